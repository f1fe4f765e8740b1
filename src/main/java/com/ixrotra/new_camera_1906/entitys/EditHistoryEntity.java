package com.ixrotra.new_camera_1906.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A second row with the same outputPath breaks the unique index. The result depends on the DAO's
 * conflict strategy.
 */
@Entity(
    tableName = "edit_history",
    indices = @Index(value = "outputPath", unique = true)
)
public class EditHistoryEntity {

    public static final String MODE_PORTRAIT = "人像美化";
    public static final String MODE_DIY = "DIY图片";

    /**
     * An id of 0 lets Room assign one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * The "" default satisfies the NOT NULL column when the setter is never called.
     */
    @NonNull
    private String outputPath = "";

    @NonNull
    private String title = "";

    private long createdAt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public @NonNull
    String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(@NonNull String outputPath) {
        this.outputPath = outputPath;
    }

    public @NonNull
    String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}

/*
 * Keeps rotation and flips as two RotationState objects: a working state that the three buttons
 * change and the host previews, and a committed state read with working set to false. onActivate
 * and onRevert copy committed into working, and onCommit copies working into committed.
 * restoreState and rotateBy90 write the committed state directly and then copy it into working.
 * The total angle is offset plus angle; every writer folds the total into angle and sets offset
 * back to 0, so offset is nonzero only inside rotateBy90. The rotate chip is never highlighted,
 * while the flip chips follow the working flags.
 */
package com.privenex.libraryv2.ui.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.privenex.libraryv2.model.EditTool;
import com.privenex.libraryv2.R;

/**
 * 旋转面板：负责旋转角度与水平/垂直翻转。
 */
public final class RotatePanelController extends PanelController {
    /**
     * Mutable, so copy() is used whenever one state is taken from the other; without it, edits to
     * working would change committed too.
     */
    private static final class RotationState {
        private int angle;
        private int offset;
        private boolean flippedH;
        private boolean flippedV;

        private static RotationState createDefault() {
            return new RotationState(0, 0, false, false);
        }

        private float getTotalAngle() {
            return offset + angle;
        }

        private RotationState copy() {
            return new RotationState(angle, offset, flippedH, flippedV);
        }

        private RotationState(int angle, int offset, boolean flippedH, boolean flippedV) {
            this.angle = angle;
            this.offset = offset;
            this.flippedH = flippedH;
            this.flippedV = flippedV;
        }
    }

    // 累计角度 = offset + angle
    private RotationState committedState = RotationState.createDefault();
    private RotationState workingState = RotationState.createDefault();

    private final View rotateButton;
    private final View flipHButton;
    private final View flipVButton;
    private final ImageView rotateIcon;
    private final TextView rotateLabel;
    private final ImageView flipHIcon;
    private final TextView flipHLabel;
    private final ImageView flipVIcon;
    private final TextView flipVLabel;

    public RotatePanelController(PanelHost host, View rotateButton, View flipHButton, View flipVButton) {
        super(host, EditTool.ROTATE);
        this.rotateButton = rotateButton;
        this.flipHButton = flipHButton;
        this.flipVButton = flipVButton;
        rotateIcon = rotateButton.findViewById(R.id.il_v2_rotate_90_icon);
        rotateLabel = rotateButton.findViewById(R.id.il_v2_rotate_90_text);
        flipHIcon = flipHButton.findViewById(R.id.il_v2_flip_h_icon);
        flipHLabel = flipHButton.findViewById(R.id.il_v2_flip_h_text);
        flipVIcon = flipVButton.findViewById(R.id.il_v2_flip_v_icon);
        flipVLabel = flipVButton.findViewById(R.id.il_v2_flip_v_text);
    }

    /**
     * 规范化角度到 0-360 之间
     */
    private int normalizeAngle(int angle) {
        // Also handles negative input. For example, -90 % 360 is -90, plus 360 gives 270, and 270
        // % 360 is 270; an input of 450 gives 90.
        return ((angle % 360) + 360) % 360;
    }

    private int snapToRightAngle(int angle) {
        int normalized = normalizeAngle(angle);
        // Rounds to the nearest quarter turn. For example, 100/90 = 1.11 rounds to 1 and gives 90,
        // while 330/90 = 3.67 rounds to 4 and gives 360.
        int snapped = Math.round(normalized / 90f) * 90;
        // Normalized inputs from 315 to 359 round up to 360, which is folded to 0 so the result
        // stays in 0..270.
        if (snapped == 360) {
            return 0;
        }
        return snapped;
    }

    private void styleChip(View chip, ImageView icon, TextView label, boolean active) {
        chip.setBackgroundResource(active
                ? R.drawable.il_v2_chip_selected_bg
                : R.drawable.il_v2_chip_normal_bg);
        // Active and inactive chips both use white; only the background drawable shows the state.
        int color = ContextCompat.getColor(host.getPanelContext(), R.color.white);
        icon.setColorFilter(color);
        label.setTextColor(color);
    }

    private void refreshChips() {
        styleChip(rotateButton, rotateIcon, rotateLabel, false);
        styleChip(flipHButton, flipHIcon, flipHLabel, workingState.flippedH);
        styleChip(flipVButton, flipVIcon, flipVLabel, workingState.flippedV);
    }

    @Override
    public void onActivate() {
        workingState = committedState.copy();
        refreshChips();
        host.applyActivePreviewState();
        showPanel();
    }

    @Override
    public void bindViews() {
        rotateButton.setOnClickListener(v -> {
            // Each tap adds a quarter turn and wraps around: a total of 270 becomes 360, which
            // normalizes to 0.
            int total = normalizeAngle(Math.round(workingState.getTotalAngle()) + 90);
            workingState.angle = total;
            // Offset is cleared because its value has already been folded into angle.
            workingState.offset = 0;
            refreshChips();
            host.applyActivePreviewState();
        });
        flipHButton.setOnClickListener(v -> {
            workingState.flippedH = !workingState.flippedH;
            refreshChips();
            host.applyActivePreviewState();
        });
        flipVButton.setOnClickListener(v -> {
            workingState.flippedV = !workingState.flippedV;
            refreshChips();
            host.applyActivePreviewState();
        });
        refreshChips();
    }

    /**
     * 获取累计旋转角度
     */
    public float getRotation(boolean working) {
        RotationState state = working ? workingState : committedState;
        return state.getTotalAngle();
    }

    @Override
    public void onCommit() {
        committedState = workingState.copy();
    }

    @Override
    public void onReset() {
        committedState = RotationState.createDefault();
        workingState = RotationState.createDefault();
        refreshChips();
    }

    public boolean isFlippedH(boolean working) {
        return (working ? workingState : committedState).flippedH;
    }

    public boolean isFlippedV(boolean working) {
        return (working ? workingState : committedState).flippedV;
    }

    public void restoreState(float angle, boolean flippedH, boolean flippedV) {
        // The float angle is rounded, then normalized. For example, -90.4 rounds to -90 and
        // becomes 270.
        committedState = new RotationState(normalizeAngle(Math.round(angle)), 0, flippedH, flippedV);
        workingState = committedState.copy();
        refreshChips();
    }

    /**
     * 把传入角度吸附到 90 度的倍数后叠加到已提交的角度上。
     */
    public void rotateBy90(int target) {
        // Adds the snapped target to the committed angle. For example, a committed angle of 90
        // with target 100 gives an offset of 90 and a total of 180, stored as angle 180 with
        // offset 0. The preview is not redrawn here.
        committedState.offset = snapToRightAngle(target);
        committedState.angle = normalizeAngle(Math.round(committedState.getTotalAngle()));
        committedState.offset = 0;
        // Resyncing working discards any uncommitted button changes.
        workingState = committedState.copy();
        refreshChips();
    }

    @Override
    public void onRevert() {
        // Drops uncommitted rotation and flip changes and redraws the preview from the committed
        // state.
        workingState = committedState.copy();
        refreshChips();
        host.applyActivePreviewState();
    }
}

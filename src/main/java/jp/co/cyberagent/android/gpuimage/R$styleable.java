/*
 * Puts both attribute ids into one array, and the index constants name each attribute's position
 * in it.
 */
package jp.co.cyberagent.android.gpuimage;

public final class R$styleable {

    public static final int[] GPUImageView;
    public static final int GPUImageView_gpuimage_show_loading = 0;
    public static final int GPUImageView_gpuimage_surface_type = 1;

    static {
        // This order must match the indices: show_loading at 0, surface_type at 1.
        GPUImageView = new int[] {
                R$attr.gpuimage_show_loading, R$attr.gpuimage_surface_type
        };
    }

    private R$styleable() {}
}

/*
 * Integer resource ids for two attributes, which R$styleable collects into an array.
 */
package jp.co.cyberagent.android.gpuimage;

public final class R$attr {

    public static final int gpuimage_show_loading = 0x7f040257;
    public static final int gpuimage_surface_type = 0x7f040258;

    private R$attr() {}
}

/*
 * Integer resource ids for two views; the private constructor blocks instances.
 */
package jp.co.cyberagent.android.gpuimage;

public final class R$id {

    public static final int surface_view = 0x7f0a05b0;
    public static final int texture_view = 0x7f0a05eb;

    private R$id() {}
}

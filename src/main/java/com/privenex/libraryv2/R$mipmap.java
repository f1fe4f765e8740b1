package com.privenex.libraryv2;

/**
 * Each value packs package 0x7f, type 0x0e and a 16-bit entry index, so 0x7f0e0004 is entry 4. The
 * IDs must match the packaged resource table; a mismatch loads the wrong drawable or throws a
 * not-found exception.
 */
public final class R$mipmap {
  public static final int aa_11 = 0x7f0e0000;

  public static final int aa_169 = 0x7f0e0001;

  public static final int aa_34 = 0x7f0e0002;

  public static final int aa_43 = 0x7f0e0003;

  public static final int aa_916 = 0x7f0e0004;

  /**
   * The index jumps from 0x0004 to 0x001d, so other mipmap entries fill those slots and these
   * numbers cannot be renumbered densely.
   */
  public static final int aa_zy = 0x7f0e001d;

  public static final int beauty_adjust_tool_icon = 0x7f0e001e;

  public static final int beauty_filter_tool_icon = 0x7f0e001f;

  public static final int beauty_sticker_tool_icon = 0x7f0e0020;

  public static final int beauty_text_tool_icon = 0x7f0e0021;

  public static final int bg_base_transparent = 0x7f0e0022;

  public static final int common_cancel_circle_icon = 0x7f0e003c;

  public static final int common_disabled_icon = 0x7f0e0044;

  public static final int diy_brush_tool_icon = 0x7f0e004d;

  public static final int diy_crop_tool_icon = 0x7f0e004e;

  public static final int diy_doodle_brush_icon = 0x7f0e004f;

  public static final int diy_doodle_brush_icon_alt = 0x7f0e0050;

  public static final int diy_doodle_eraser_icon = 0x7f0e0051;

  public static final int diy_doodle_eraser_icon_alt = 0x7f0e0052;

  public static final int diy_mosaic_tool_icon = 0x7f0e0053;

  public static final int diy_rotate_tool_icon = 0x7f0e0054;

  public static final int diy_watermark_tool_icon = 0x7f0e0055;

  public static final int ic_back_white = 0x7f0e0061;

  public static final int ic_base_title_back = 0x7f0e0062;

  public static final int ic_water_icon1 = 0x7f0e0071;

  public static final int ic_water_icon2 = 0x7f0e0072;

  public static final int ic_water_icon3 = 0x7f0e0073;

  public static final int ic_water_icon4 = 0x7f0e0074;

  public static final int il_aa_water_bg = 0x7f0e0098;

  public static final int il_icon_dw = 0x7f0e0099;

  public static final int live_loading = 0x7f0e009b;

  public static final int live_loading_cancel = 0x7f0e009c;

  public static final int resize_ratio_landscape_icon = 0x7f0e009f;

  public static final int resize_ratio_portrait_icon = 0x7f0e00a0;

  public static final int resize_rotate_canvas_icon = 0x7f0e00a1;

  public static final int vbp_ic_mosaic_1 = 0x7f0e00b7;

  public static final int vbp_ic_mosaic_2 = 0x7f0e00b8;

  public static final int vbp_ic_mosaic_3 = 0x7f0e00b9;

  public static final int vbp_ic_mosaic_4 = 0x7f0e00ba;

  public static final int vbp_ic_mosaic_5 = 0x7f0e00bb;

  public static final int vbp_ic_mosaic_6 = 0x7f0e00bc;

  /**
   * The private constructor means the class only holds constants and is never instantiated.
   */
  private R$mipmap() {
  }
}

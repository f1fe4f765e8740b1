/*
 * Builds the fixed preset lists that the ID-photo screens offer: card sizes, beauty tools and
 * colours. The private helpers card and color fill each entity through its setters. Every public
 * method returns a fresh ArrayList, so no state is shared between calls.
 */
package com.ixrotra.new_camera_1906.common;

import com.cmyxji.zs.R;
import com.ixrotra.new_camera_1906.entitys.BeautyEntity;
import com.ixrotra.new_camera_1906.entitys.Card;
import com.ixrotra.new_camera_1906.entitys.ColorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed choices of the ID-photo screens: card sizes, beauty tools and background colours.
 * Every call builds new lists, so callers may change what they get.
 */
public class PresetRepository {

    /**
     * No instances are created; only the static methods are used.
     */
    private PresetRepository() {
    }

    /**
     * Sets the print size in millimetres through setW and setH, and the pixel size through setwPx
     * and sethPx. The pairs work out to about 300 dots per inch: 25 mm / 25.4 × 300 ≈ 295 px and
     * 35 mm ≈ 413 px.
     */
    private static Card card(String name, int widthMm, int heightMm, int widthPx, int heightPx) {
        Card card = new Card();
        card.setName(name);
        card.setW(widthMm);
        card.setH(heightMm);
        card.setwPx(widthPx);
        card.sethPx(heightPx);
        return card;
    }

    /** The most asked-for specs, shown on the ID-photo tab. */
    public static List<Card> getPhotoSpecCards() {
        List<Card> list = new ArrayList<>();
        list.add(card("一寸", 25, 35, 295, 413));
        list.add(card("二寸", 35, 49, 413, 579));
        list.add(card("小一寸", 22, 32, 260, 378));
        list.add(card("身份证", 26, 32, 358, 441));
        list.add(card("护照", 33, 48, 390, 567));
        list.add(card("驾驶证", 22, 32, 260, 378));
        return list;
    }

    /**
     * Several entries repeat specs from getPhotoSpecCards with the same numbers, for example 一寸 at
     * 25 × 35 mm and 295 × 413 px.
     */
    public static List<Card> getSizeCards() {
        List<Card> list = new ArrayList<>();
        list.add(card("一寸", 25, 35, 295, 413));
        list.add(card("小一寸", 22, 32, 260, 378));
        list.add(card("大一寸", 33, 48, 390, 567));
        list.add(card("二寸", 35, 49, 413, 579));
        list.add(card("小二寸", 35, 45, 413, 531));
        list.add(card("大二寸", 35, 53, 413, 626));
        list.add(card("五寸", 89, 127, 1050, 1500));
        return list;
    }

    /**
     * Several documents share one size: 身份证 and 社保卡 are both 26 × 32 mm at 358 × 441 px.
     */
    public static List<Card> getDocumentCards() {
        List<Card> list = new ArrayList<>();
        list.add(card("身份证", 26, 32, 358, 441));
        list.add(card("护照", 33, 48, 390, 567));
        list.add(card("港澳通行证", 33, 48, 390, 567));
        list.add(card("驾驶证", 22, 32, 260, 378));
        list.add(card("社保卡", 26, 32, 358, 441));
        list.add(card("教师资格证", 25, 35, 295, 413));
        list.add(card("普通话水平测试", 33, 48, 390, 567));
        list.add(card("简历照片", 25, 35, 295, 413));
        return list;
    }

    /**
     * Each beauty tool pairs a label with its mipmap icon id.
     */
    public static List<BeautyEntity> getBeautyItems() {
        List<BeautyEntity> list = new ArrayList<>();
        list.add(new BeautyEntity("美白", R.mipmap.beauty_meibai_icon));
        list.add(new BeautyEntity("磨皮", R.mipmap.beauty_mopi_icon));
        return list;
    }

    /**
     * The hex string goes to the constructor, the code to setColorArguCode and the swatch drawable
     * id to setBg.
     */
    private static ColorEntity color(String name, String hex, String code, int swatch) {
        ColorEntity entity = new ColorEntity(hex);
        entity.setName(name);
        entity.setColorArguCode(code);
        entity.setBg(swatch);
        return entity;
    }

    /** The first colour is the red of ColorEntity.getDefault(), the one a new photo starts with. */
    public static List<ColorEntity> getBackgroundColors() {
        List<ColorEntity> list = new ArrayList<>();
        list.add(ColorEntity.getDefault());
        list.add(color("蓝色", "#438edb", "blue", R.mipmap.icon_yuan_2));
        list.add(color("白色", "#ffffff", "white", R.mipmap.icon_yuan_3));
        list.add(color("灰色", "#808080", "gray", R.mipmap.icon_yuan_4));
        return list;
    }

    /**
     * Extra solid colours, built like the background list but without the default entry.
     */
    public static List<ColorEntity> getPaletteColors() {
        List<ColorEntity> list = new ArrayList<>();
        list.add(color("深蓝", "#1b3a6b", "navy", R.mipmap.icon_yuan_5));
        list.add(color("天蓝", "#87ceeb", "sky", R.mipmap.icon_yuan_6));
        list.add(color("浅灰", "#d9d9d9", "light_gray", R.mipmap.icon_yuan_7));
        list.add(color("酒红", "#8b1a1a", "wine", R.mipmap.icon_yuan_8));
        return list;
    }

    /** The request carries one colour, so each gradient swatch sends its middle colour. */
    public static List<ColorEntity> getGradientColors() {
        List<ColorEntity> list = new ArrayList<>();
        list.add(color("渐变蓝", "#5b9bd5", "gradient_blue", R.mipmap.icon_yuan_9));
        list.add(color("渐变灰", "#a6a6a6", "gradient_gray", R.mipmap.icon_yuan_10));
        list.add(color("渐变红", "#d9534f", "gradient_red", R.mipmap.icon_yuan_11));
        return list;
    }
}

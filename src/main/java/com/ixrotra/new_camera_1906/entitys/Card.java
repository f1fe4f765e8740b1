/*
 * Serializable holder for a card option with an id, icon resource, name and two size pairs.
 * Accessors use short names such as getH and gethPx.
 */
package com.ixrotra.new_camera_1906.entitys;

import java.io.Serializable;

public class Card implements Serializable {
	private int id;
	private int resIcon;//图标
	private String name;//名字
	/**
	 * height and width are stored apart from heightPx and widthPx; nothing here converts between
	 * the two pairs.
	 */
	private int height,width;
	private int heightPx,widthPx;
	

	
	public int getId() {
		return id;
	}
	
	public int getResIcon() {
		return resIcon;
	}

	public String getName() {
		return name;
	}

	public int getH() {
		return height;
	}
	
	public int getW() {
		return width;
	}
	
	public int gethPx() {
		return heightPx;
	}
	
	public int getwPx() {
		return widthPx;
	}
	

	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setResIcon(int resIcon) {
		this.resIcon = resIcon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setH(int h) {
		this.height = h;
	}
	
	public void setW(int w) {
		this.width = w;
	}

	public void sethPx(int hPx) {
		this.heightPx = hPx;
	}
	
	public void setwPx(int wPx) {
		this.widthPx = wPx;
	}
	
	
}

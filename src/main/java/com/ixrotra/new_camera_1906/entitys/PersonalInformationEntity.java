/*
 * Holds up to six text columns for a list row, all fixed at construction with no setters. Callers
 * must handle null text5 and text6.
 */
package com.ixrotra.new_camera_1906.entitys;

/**
 * One row of the collected or shared information lists. The four-text form leaves text5 and text6
 * null.
 */
public class PersonalInformationEntity {

    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;

    /**
     * Delegates to the six-argument constructor, so both forms end in the same assignments and a
     * row built with four texts returns null from getText5 and getText6.
     */
    public PersonalInformationEntity(String text1, String text2, String text3, String text4) {
        this(text1, text2, text3, text4, null, null);
    }

    /**
     * Any argument may be null; nothing is checked or trimmed.
     */
    public PersonalInformationEntity(String text1, String text2, String text3, String text4, String text5, String text6) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }

    public String getText6() {
        return text6;
    }
}

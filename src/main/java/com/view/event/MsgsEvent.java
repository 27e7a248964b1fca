package com.view.event;

/**
 * EventBus message: a product field asks for images. num is the most images to pick, pos0 the
 * section and pos the field inside it.
 */
public class MsgsEvent {

    private int type;
    /**
     * The image count travels as text, not as a number.
     */
    private String num;
    private int pos0;
    /**
     * Field index inside section pos0; there is no child index.
     */
    private int pos;

    public MsgsEvent(int type, String num, int pos0, int pos) {
        this.type = type;
        this.num = num;
        this.pos0 = pos0;
        this.pos = pos;
    }

    public int getType() {
        return type;
    }

    public String getNum() {
        return num;
    }

    public int getPos0() {
        return pos0;
    }

    public int getPos() {
        return pos;
    }
}

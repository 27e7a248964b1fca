package com.view.event;

/**
 * EventBus message: a product attribute row asks for images. num is the most images to pick;
 * pos0, pos and position locate the row (section, field, child).
 */
public class MsgAddProductEvent {

    private int type;
    /**
     * The image count travels as text, not as a number.
     */
    private String num;
    private int pos0;
    private int pos;
    /**
     * The child row index; MsgsEvent carries the same fields without it.
     */
    private int position;

    public MsgAddProductEvent(int type, String num, int pos0, int pos, int position) {
        this.type = type;
        this.num = num;
        this.pos0 = pos0;
        this.pos = pos;
        this.position = position;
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

    public int getPosition() {
        return position;
    }
}

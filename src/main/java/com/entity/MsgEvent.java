/*
 * Carries four values that are set once in the constructor and read through getters. The class has
 * no setters, so an instance keeps its type, msg, num and pos for its whole lifetime.
 */
package com.entity;

public class MsgEvent {
    private int type;
    private String msg;
    private String num;
    private int pos;

    public MsgEvent(int type, String msg, String num, int pos) {
        this.type = type;
        this.msg = msg;
        this.num = num;
        this.pos = pos;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getNum() {
        return num;
    }

    public int getPos() {
        return pos;
    }
}

/*
 * Models the scene-handling workflow states, each with an int code from 0 to 6 and a label.
 * getType turns a stored code back into its state.
 */
package com.evnovo.highwayplatform.common;

public enum SceneType {
    wait(0, "待提交"),
    wait_unload(1, "待卸载"),
    wait_deal(2, "待处理"),
    wait_leader(3, "待分管审核"),
    wait_big_leader(4, "待领导审核"),
    wait_release(5, "待放行"),
    complete(6, "已完结");


    private int value;
    private String name;

    SceneType(int value, String name) {
        this.value=value;
        this.name=name;
    }

    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Maps a code to its constant through a fixed switch rather than by reading the value field.
     * For example, 3 gives wait_leader, and any code outside 0–6, such as 7 or -1, throws
     * IllegalArgumentException.
     */
    public static SceneType getType(int status) {
        switch (status){
            case 0: {return wait;}
            case 1: {return wait_unload;}
            case 2: {return wait_deal;}
            case 3: {return wait_leader;}
            case 4: {return wait_big_leader;}
            case 5: {return wait_release;}
            case 6: {return complete;}

            default:throw new IllegalArgumentException("type " + status + " is invalid");
        }
    }
}

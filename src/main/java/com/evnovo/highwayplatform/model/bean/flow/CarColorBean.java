/*
 * Holds one car colour entry of two int values and a display name, all supplied together by the
 * only constructor and afterwards replaceable one by one through plain setters; no value is
 * checked, converted or defaulted.
 */
package com.evnovo.highwayplatform.model.bean.flow;

public class CarColorBean {
    private int carColor;
    private int carImg;
    private String colorName;

    public CarColorBean(int carColor, int carImg, String colorName) {
        this.carColor = carColor;
        this.carImg = carImg;
        this.colorName = colorName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getCarImg() {
        return carImg;
    }

    public void setCarImg(int carImg) {
        this.carImg = carImg;
    }

    public int getCarColor() {
        return carColor;
    }

    public void setCarColor(int carColor) {
        this.carColor = carColor;
    }
}

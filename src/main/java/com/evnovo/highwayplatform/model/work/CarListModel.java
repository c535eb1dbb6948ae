package com.evnovo.highwayplatform.model.work;

/** Query of a source company's cars: company id and plate. */
public class CarListModel {
    private String id;
    private String carNumber;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarNumber() {
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}

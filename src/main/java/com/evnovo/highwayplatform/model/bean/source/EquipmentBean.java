/*
 * Holds one device's name, type name, station, supplier, contact and contact number, all as
 * Strings. Each getter returns an empty string in place of null, so the values can be displayed
 * directly.
 */
package com.evnovo.highwayplatform.model.bean.source;

/** Weighing device of a source company. */
public class EquipmentBean {
    private String equipmentName;
    private String typeName;
    /**
     * stationName is free text; nothing here links it to a station record or checks that one
     * exists.
     */
    private String stationName;
    private String supplier;
    private String contacts;
    private String contactsTel;

    public String getEquipmentName() {
        return equipmentName == null ? "" : equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStationName() {
        return stationName == null ? "" : stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getSupplier() {
        return supplier == null ? "" : supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getContacts() {
        return contacts == null ? "" : contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Returns the number as stored text with no format check; an unset number comes back as "".
     */
    public String getContactsTel() {
        return contactsTel == null ? "" : contactsTel;
    }

    public void setContactsTel(String contactsTel) {
        this.contactsTel = contactsTel;
    }
}

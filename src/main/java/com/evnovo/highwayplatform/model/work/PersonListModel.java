package com.evnovo.highwayplatform.model.work;

/** Query of a source company's employees: company id and name. */
public class PersonListModel {
    private String id;
    private String personName;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonName() {
        return personName == null ? "" : personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}

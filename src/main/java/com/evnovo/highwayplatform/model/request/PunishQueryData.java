/*
 * Pairs a record code with a record type, both fixed by the only constructor.
 */
package com.evnovo.highwayplatform.model.request;

public class PunishQueryData {
    private String recordCode;
    private String recordType;

    public PunishQueryData(String recordCode, String recordType) {
        this.recordCode = recordCode;
        this.recordType = recordType;
    }
}

package com.evnovo.highwayplatform.model.bean.caseinfo;

/** Case closing part of a case detail. */
public class CloseCaseBean {

}

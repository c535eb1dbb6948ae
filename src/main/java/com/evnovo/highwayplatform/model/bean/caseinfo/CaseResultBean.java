package com.evnovo.highwayplatform.model.bean.caseinfo;

/** Case result part of a case detail. */
public class CaseResultBean {

}

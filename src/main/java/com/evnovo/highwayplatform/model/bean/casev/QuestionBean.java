/*
 * Holds one question and its answer, tied to a case by caseId and ordered by seq. Each String
 * getter returns an empty string instead of null, so callers can show or compare the text without
 * null checks.
 */
package com.evnovo.highwayplatform.model.bean.casev;

/** Question and answer of a case inquiry record. */
public class QuestionBean {
    private String id;
    private String caseId;
    private String question;
    private String answer;
    /**
     * Position of this pair in the record; as a primitive it stays 0 until set, so a missing value
     * cannot be told apart from an explicit 0.
     */
    private int seq;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getQuestion() {
        return question == null ? "" : question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}

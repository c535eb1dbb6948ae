/*
 * Holds a parsed plate-recognition answer. The string getters return "" for null. getWords_result
 * is not guarded: when no result was set it returns null, so check it before calling getNumber.
 */
package com.evnovo.highwayplatform.model.bean;

/** Baidu plate-OCR answer: words_result.number, or error_msg on failure. */
public class BaiDuCarNumber {
    private String error_msg;
    private WordsResultBean words_result;

    public String getError_msg() {
        return error_msg == null ? "" : error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * May be null; unlike the string getters, this one has no fallback.
     */
    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * Nested result that carries the recognised plate text.
     */
    public static class WordsResultBean {
        private String number;

        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}

/*
 * Wraps a reply code and a nested result whose only field is the real-name status string.
 */
package com.seltador.bears.entity;

/**
 * Reply of the real-name state: status "0" under review, "1" verified, "2" refused, "-1" none.
 */
public class AuthorizeInfoEntity {
    private String code;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Compared as text, so a null status matches none of the listed codes, "-1" included.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

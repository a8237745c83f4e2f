/*
 * Holds the merchant application reply as a result object with two string codes, status and
 * apply_type.
 */
package com.seltador.bears.entity;

/**
 * The merchant application: status "0" none, "1" under review, "2" refused, "3" open; apply_type
 * "1" open, "2" leave, "3" update.
 */
public class BusinessRegisterEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        /**
         * Stored apart from status, and this class checks no combination of the two codes.
         */
        private String apply_type;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApply_type() {
            return apply_type;
        }

        public void setApply_type(String apply_type) {
            this.apply_type = apply_type;
        }
    }
}

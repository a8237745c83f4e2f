/*
 * Nests the bank list two levels deep, result and then bankList, and each entry holds a display
 * name and a bank code.
 */
package com.seltador.bears.entity;

import java.util.List;

/**
 * The banks an account can be at; an empty bankCode means the name is typed in.
 */
public class BankBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The list keeps the order it was given in, and nothing here sorts it or removes
         * duplicates.
         */
        private List<BankListBean> bankList;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public static class BankListBean {
            private String name;
            /**
             * A null code is not the same as an empty one, so a test meant to cover both cases
             * needs a null-or-empty check such as TextUtils.isEmpty.
             */
            private String bankCode;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }
        }
    }
}

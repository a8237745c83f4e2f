/*
 * Models the pay-account reply as result, then sub_account_list, then one bean per account, each
 * with an optional nested block of bank details. Every value is a String, status flags included,
 * so all tests compare text. Only the per-account class and its bank-detail class implement
 * Serializable, so an account can be put in an Intent or Bundle on its own, while the outer
 * wrappers cannot be serialized that way.
 */
package com.seltador.bears.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's pay accounts (also the reply of adding one, and the event that they changed).
 */
public class PayInfoEntity {
    /**
     * Null until something sets it, so code that reads the accounts must check both this field and
     * the list inside it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The list keeps the order it was given in, and nothing here makes pay_account_id values
         * unique.
         */
        private List<SubAccountListBean> sub_account_list;

        public List<SubAccountListBean> getSub_account_list() {
            return sub_account_list;
        }

        public void setSub_account_list(List<SubAccountListBean> sub_account_list) {
            this.sub_account_list = sub_account_list;
        }

        /**
         * One pay account; status "1" on, "0" off; status_buy / status_sale "1" when it serves
         * buying / selling.
         */
        public static class SubAccountListBean implements Serializable {
            /**
             * The handle of one account; because it is a String, two ids match only when their
             * text is exactly equal.
             */
            private String pay_account_id;
            /**
             * No check ties this to a known type, so any string is accepted here, null included.
             */
            private String pay_account_type;
            private String account_name;
            /**
             * Kept as a String so that leading zeros and long digit runs survive; a numeric type
             * would drop or round them.
             */
            private String account_no;
            private String account_nick;
            /**
             * Holds whatever string the reply gives for the account's QR picture, and this class
             * neither loads nor validates it.
             */
            private String account_qrcode;
            private String city;
            /**
             * Stored apart from status_buy and status_sale; each of the three flags is read and
             * written on its own, and setting one never changes the others.
             */
            private String status;
            private String status_buy;
            private String status_sale;
            /**
             * May be null because nothing here creates it, so check it before reading bank_name or
             * the codes.
             */
            private AccountExtInfoBean account_ext_info;

            public String getPay_account_id() {
                return pay_account_id;
            }

            public void setPay_account_id(String pay_account_id) {
                this.pay_account_id = pay_account_id;
            }

            public String getPay_account_type() {
                return pay_account_type;
            }

            public void setPay_account_type(String pay_account_type) {
                this.pay_account_type = pay_account_type;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAccount_no() {
                return account_no;
            }

            public void setAccount_no(String account_no) {
                this.account_no = account_no;
            }

            public String getAccount_nick() {
                return account_nick;
            }

            public void setAccount_nick(String account_nick) {
                this.account_nick = account_nick;
            }

            public String getAccount_qrcode() {
                return account_qrcode;
            }

            public void setAccount_qrcode(String account_qrcode) {
                this.account_qrcode = account_qrcode;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_buy() {
                return status_buy;
            }

            public void setStatus_buy(String status_buy) {
                this.status_buy = status_buy;
            }

            public String getStatus_sale() {
                return status_sale;
            }

            public void setStatus_sale(String status_sale) {
                this.status_sale = status_sale;
            }

            public AccountExtInfoBean getAccount_ext_info() {
                return account_ext_info;
            }

            public void setAccount_ext_info(AccountExtInfoBean account_ext_info) {
                this.account_ext_info = account_ext_info;
            }

            /**
             * Bank details of an account. It implements Serializable like its owner, because
             * serializing an account with a non-null field that is not serializable would throw
             * NotSerializableException.
             */
            public static class AccountExtInfoBean implements Serializable {
                private String bank_name;
                private String bank_sub_name;
                private String swift_code;
                /**
                 * Stored exactly as given; neither this code nor swift_code has its format checked
                 * here.
                 */
                private String ifsc_code;

                public String getBank_name() {
                    return bank_name;
                }

                public void setBank_name(String bank_name) {
                    this.bank_name = bank_name;
                }

                public String getBank_sub_name() {
                    return bank_sub_name;
                }

                public void setBank_sub_name(String bank_sub_name) {
                    this.bank_sub_name = bank_sub_name;
                }

                public String getSwift_code() {
                    return swift_code;
                }

                public void setSwift_code(String swift_code) {
                    this.swift_code = swift_code;
                }

                public String getIfsc_code() {
                    return ifsc_code;
                }

                public void setIfsc_code(String ifsc_code) {
                    this.ifsc_code = ifsc_code;
                }
            }
        }
    }
}

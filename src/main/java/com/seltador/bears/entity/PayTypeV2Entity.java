/*
 * Models the list of pay-account kinds as result, then pay_type_list, and each entry carries
 * display strings, a nested prop block and a check flag. The prop block says which editor screen
 * applies and whether a city is asked for, and hasCity turns that city text into a boolean.
 */
package com.seltador.bears.entity;

import java.util.List;

/**
 * The kinds of pay account; prop.editor names the screen that edits one: qrcode, bank, h5,
 * account_name or account_no.
 */
public class PayTypeV2Entity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The list keeps the order it was given in, and nothing here filters entries whose prop is
         * missing.
         */
        private List<PayTypeListBean> pay_type_list;

        public List<PayTypeListBean> getPay_type_list() {
            return pay_type_list;
        }

        public void setPay_type_list(List<PayTypeListBean> pay_type_list) {
            this.pay_type_list = pay_type_list;
        }

        public static class PayTypeListBean {
            private String code;
            private String nick;
            private String desc;
            private String icon_url;
            /**
             * May be null, and hasCity and the editor fields can only be reached through it, so
             * check it before reading any of them.
             */
            private PropBean prop;
            /**
             * The only field that is not a String; as a primitive it starts as false and can never
             * be null, so isCheck always returns a value on a fresh entry.
             */
            private boolean check;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public PropBean getProp() {
                return prop;
            }

            public void setProp(PropBean prop) {
                this.prop = prop;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public static class PropBean {
                /**
                 * Read as text, and this class does not reject values outside the five listed
                 * above.
                 */
                private String editor;
                /**
                 * A string kept beside editor; nothing here ties it to any particular editor
                 * value.
                 */
                private String editor_url;
                /**
                 * Raw flag text; read it through hasCity instead of comparing it by hand, so the
                 * "1" rule stays in one place.
                 */
                private String city;

                public String getEditor() {
                    return editor;
                }

                public void setEditor(String editor) {
                    this.editor = editor;
                }

                public String getEditor_url() {
                    return editor_url;
                }

                public void setEditor_url(String editor_url) {
                    this.editor_url = editor_url;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                /** Whether the account names a city ("1"). */
                public boolean hasCity() {
                    // Only the exact text "1" counts, so null, "0", " 1" and "true" all give
                    // false, and because the constant comes first in the equals call, a null city
                    // does not throw.
                    return "1".equals(city);
                }
            }
        }
    }
}

/*
 * Holds a parsed reply whose result is a list of account profiles, and each profile is a plain
 * bean of string fields with one getter and one setter per field.
 */
package com.seltador.bears.entity;

import java.util.List;

/**
 * Reply listing official accounts (Bears keeps it to tell them from people); ResultBean is also
 * one account's profile.
 */
public class AttentionBean {
    /**
     * Stays null until setResult is called, so callers must handle both a null list and an empty
     * one before they iterate.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Every field is a String, flags included, so a check on is_attention or is_name_verify
     * compares text, and an absent value reads as null rather than false.
     */
    public static class ResultBean {
        private String im_accid;
        private String type;
        private String name;
        private String avatar;
        private String desc;
        /**
         * Kept as text rather than a boolean, and this class accepts any string here, null
         * included, without checking it.
         */
        private String is_attention;
        private String mobile;
        private String sex;
        private String area;
        /**
         * Like is_attention, this is a text flag, so code that tests it must use the same spelling
         * the reply uses.
         */
        private String is_name_verify;

        public String getIm_accid() {
            return im_accid;
        }

        public void setIm_accid(String im_accid) {
            this.im_accid = im_accid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(String is_attention) {
            this.is_attention = is_attention;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getIs_name_verify() {
            return is_name_verify;
        }

        public void setIs_name_verify(String is_name_verify) {
            this.is_name_verify = is_name_verify;
        }
    }
}

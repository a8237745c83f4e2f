/*
 * Holds the signed-in user as a result bean of string fields. SPUtil writes and reads this bean as
 * JSON with fastjson, so renaming a field or its getter and setter changes the stored text, and
 * stored users then come back with that field set to null. Every flag here is a String, so tests
 * compare text, and any field the reply lacks stays null.
 */
package com.seltador.bears.entity;

/**
 * Reply of the sign-in calls; ResultBean is the signed-in user as SPUtil stores it.
 */
public class SignInEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String uid;
        /**
         * The access token belongs to the user object, so SPUtil.putUser writes it into
         * preferences along with the rest of the bean.
         */
        private String acctoken;
        private String mobile;
        private String area;
        private String nickname;
        private String avatar;
        /**
         * Both user_type and merchant_level are text codes, and this class enforces no set of
         * allowed values.
         */
        private String user_type;
        private String merchant_level;
        /**
         * Stored apart from is_gesture_passwd; each is its own string, and nothing here keeps the
         * two consistent.
         */
        private String is_gesture_on;
        private String is_gesture_passwd;
        /**
         * The verify and password flags on these lines are strings like the others and stay null
         * when they are never set.
         */
        private String is_mobile_verify;
        private String is_name_verify;
        private String is_trade_passwd;
        /**
         * Declared here but read through the getter placed at the end of the class; fastjson pairs
         * a field with its getter and setter by name, not by position.
         */
        private String add_friend_type;
        private String sex;
        private String address;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAcctoken() {
            return acctoken;
        }

        public void setAcctoken(String acctoken) {
            this.acctoken = acctoken;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getMerchant_level() {
            return merchant_level;
        }

        public void setMerchant_level(String merchant_level) {
            this.merchant_level = merchant_level;
        }

        public String getIs_gesture_on() {
            return is_gesture_on;
        }

        public void setIs_gesture_on(String is_gesture_on) {
            this.is_gesture_on = is_gesture_on;
        }

        public String getIs_gesture_passwd() {
            return is_gesture_passwd;
        }

        public void setIs_gesture_passwd(String is_gesture_passwd) {
            this.is_gesture_passwd = is_gesture_passwd;
        }

        public String getIs_mobile_verify() {
            return is_mobile_verify;
        }

        public void setIs_mobile_verify(String is_mobile_verify) {
            this.is_mobile_verify = is_mobile_verify;
        }

        public String getIs_name_verify() {
            return is_name_verify;
        }

        public void setIs_name_verify(String is_name_verify) {
            this.is_name_verify = is_name_verify;
        }

        public String getIs_trade_passwd() {
            return is_trade_passwd;
        }

        public void setIs_trade_passwd(String is_trade_passwd) {
            this.is_trade_passwd = is_trade_passwd;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The placement of this getter and setter after getAddress does not matter for
         * serialization; only the names have to match.
         */
        public String getAdd_friend_type() {
            return add_friend_type;
        }

        public void setAdd_friend_type(String add_friend_type) {
            this.add_friend_type = add_friend_type;
        }
    }
}

package com.seltador.bears.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the "result" object of a reply's text.
 */
public class DataHandler {
    public static JSONObject getData2Obj(String reply) {
        return JSON.parseObject(reply).getJSONObject("result");
    }
}

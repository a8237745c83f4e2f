package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Response: the reply text (none when the call failed).
 */
public class Response<T> {
    private T body;

    public static <T> Response<T> of(T body) {
        Response<T> response = new Response<>();
        response.body = body;
        return response;
    }

    public T body() {
        return body;
    }
}

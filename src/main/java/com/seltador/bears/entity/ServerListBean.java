package com.seltador.bears.entity;

/**
 * Reply of the server-list call, kept in Bears.mServerListBean.
 */
public class ServerListBean {
}

/*
 * Lookup body pairing a proxy_id with its proxy_id_type; both are plain strings and neither is
 * checked here.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 代理id请求
 */
public class ProxyIdQueryRequest implements Serializable {

    private String proxy_id_type;
    private String proxy_id;

    public void setProxy_id_type(String proxy_id_type) {
        this.proxy_id_type = proxy_id_type;
    }

    public void setProxy_id(String proxy_id) {
        this.proxy_id = proxy_id;
    }
}

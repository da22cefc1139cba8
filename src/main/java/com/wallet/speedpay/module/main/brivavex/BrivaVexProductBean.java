package com.wallet.speedpay.module.main.brivavex;

/**
 * 首页产品入口: type 0 充值, 1 转账, 2 交易记录, 3 卡申请; resource is the icon mipmap id.
 */
public class BrivaVexProductBean {

    private int type;
    private String name;
    private int resource;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}

package com.wallet.speedpay.module.event_bus;

import java.io.Serializable;

/**
 * MessageEvent 传递事件
 */
public class MessageEvent implements Serializable {
}

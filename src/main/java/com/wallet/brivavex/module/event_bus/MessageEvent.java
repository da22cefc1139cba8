package com.wallet.brivavex.module.event_bus;

import java.io.Serializable;

/**
 * MessageEvent 传递事件
 */
public class MessageEvent implements Serializable {
}

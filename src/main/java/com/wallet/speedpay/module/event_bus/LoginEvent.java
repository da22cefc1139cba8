/*
 * A Serializable event with one success flag that starts false and is public as well as exposed
 * through accessors.
 */
package com.wallet.speedpay.module.event_bus;

import java.io.Serializable;

public class LoginEvent implements Serializable {
    public boolean isSuccess;


    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}

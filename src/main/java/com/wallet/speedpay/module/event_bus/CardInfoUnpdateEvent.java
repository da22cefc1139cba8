/*
 * A Serializable event with one flag, read by isUpdate and written by setUpdate; it starts false.
 */
package com.wallet.speedpay.module.event_bus;

import java.io.Serializable;

public class CardInfoUnpdateEvent implements Serializable {
    private boolean isUpdate;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}

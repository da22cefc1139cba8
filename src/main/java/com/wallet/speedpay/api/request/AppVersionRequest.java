/*
 * Request body whose only field, platform, is fixed to android.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class AppVersionRequest implements Serializable {

    private String platform = "android";
}

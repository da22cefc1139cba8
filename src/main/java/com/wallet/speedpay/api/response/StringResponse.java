/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class StringResponse implements Serializable {
}

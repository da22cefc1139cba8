/*
 * Inherits all FileProvider behaviour unchanged and adds no members.
 */
package com.wallet.speedpay;

import androidx.core.content.FileProvider;

public class FProvider extends FileProvider {
}

/*
 * Captures the list-of-string-maps generic type so Gson can deserialize it.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.qrcode

import com.google.gson.reflect.TypeToken

class CurrencyListType : TypeToken<List<HashMap<String, String>>>()

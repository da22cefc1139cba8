/*
 * Signs request parameters. generateRequetParams sorts the map by key and joins the non-empty
 * entries as key=value pairs with &. It then appends &key= and sdkPaySecret, hashes that text with
 * SHA-256, and stores the uppercase hex digest back into the same map under sign. SHA256 hashes
 * the UTF-8 bytes of a string and returns lowercase hex. sdkPaySecret is shared mutable state, and
 * it is read at the moment each signature is built.
 */
package com.wallet.speedpay.module.sdk

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object BrivaVexUtil {

    /**
     * Appended after key= in every signature; whatever value was last assigned here is the one
     * used.
     */
    var sdkPaySecret: String = ""
    val RETURN_MSG_USER_CANCEL = "USER_CANCEL"

    fun SHA256(strText: String): String {
        return SHA(strText, "SHA-256")
    }

    //传入加密得类型，和文本，返回加密得字符串
    //加密类别：SHA-256
    private fun SHA(
        strText: String,
        strType: String
    ): String {
        var strResult = ""
        // Empty input skips hashing and returns an empty string.
        if (strText.isNotEmpty()) {
            try { // 返回实现指定摘要算法的 副本对象MessageDigest

                // strType：指定需要的 算法名称
                val messageDigest = MessageDigest.getInstance(strType)
                // 调用此 MessageDigest使用指定的字节更新“摘要”
                messageDigest.update(strText.toByteArray())
                // 通过执行诸如填充之类的最终操作完成哈希计算
                val digestArray = messageDigest.digest()
                //创建一个字符串缓冲区
                val stringBuffer = StringBuffer()
                // 遍历哈希数组
                for (i in digestArray.indices) {
                    //取此哈希数组每一位无符号值，并转换成整数
                    val sHex = digestArray[i].toInt() and 0xff
                    // 将此整数转换为十六进制字符串
                    val strHex = Integer.toHexString(sHex)
                    if (strHex.length == 1) { // 十六进制字符串只有一位时补零
                        // 将此"0"字符追加到此字符中
                        stringBuffer.append('0')
                    }
                    //  追加此十六进制字符串
                    stringBuffer.append(strHex)
                }
                // 返回此序列中数据的字符串表示形式
                strResult = stringBuffer.toString()
            } catch (e: NoSuchAlgorithmException) {
                // An unknown algorithm name leaves strResult empty, so the caller gets an empty
                // string instead of an exception.
                e.printStackTrace()
            }
        }
        return strResult
    }

    fun generateRequetParams(requestMap: HashMap<String, Any>): HashMap<String, Any> {
        // Sorting by key gives a fixed order, e.g. {b=2, a=1} becomes a=1&b=2. The comparison is
        // by character code, so uppercase keys come before lowercase ones.
        val sortMap = requestMap.toList().sortedBy {
            it.first
        }.toMap()
        var value = ""
        for (entry in sortMap) {
            // Entries whose value prints as empty are left out of the signed text but stay in the
            // map.
            if (entry.value.toString().isNotEmpty()) {
                value = value + "&" + entry.key + "=" + entry.value
            }
        }
        // Removes the leading & added before the first pair. If every value is empty, value is
        // empty, and substring(1, 0) throws StringIndexOutOfBoundsException.
        val valueSub = value.substring(1, value.length)
        println(valueSub)
        val key = sdkPaySecret
        val valueKey = "$valueSub&key=$key"
        // Example: with a=1 and b=2 the hashed text is a=1&b=2&key= followed by the secret.
        val valueSign = SHA256(valueKey)
        val valueSignUpperCase = valueSign.uppercase()
        println(valueSignUpperCase)
        // The caller's map is changed in place, so the argument also gains the sign entry.
        requestMap["sign"] = valueSignUpperCase
        return requestMap
    }
}

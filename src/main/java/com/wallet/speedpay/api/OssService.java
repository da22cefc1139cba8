/*
 * Wraps an OSS client and a fixed bucket to download or upload objects asynchronously. Each
 * request turns on CRC64 checking and logs its progress as a percent, and an upload also carries
 * server callback parameters when a callback address is set. After a successful upload the
 * listener gets a URL built from the bucket, endPoint and object key. On failure the listener gets
 * one fixed message, and the details go only to the log. Downloads report nothing back to the
 * caller.
 */
package com.wallet.speedpay.api;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.wallet.speedpay.util.L;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * @description 阿里云相关类
 */
public class OssService {

    /**
     * Read only when the URL is built after a successful upload.
     */
    public String endPoint;
    /**
     * mOss and mBucket are read each time a request is created, so initOss and setBucketName
     * affect only the requests made after them.
     */
    public OSS mOss;
    private String mBucket;
    /**
     * While this is null, uploads are sent without callback parameters.
     */
    private String mCallbackAddress;

    public OssService(OSS ossClient, String bucket, String endPoint) {
        this.mOss = ossClient;
        this.mBucket = bucket;
        this.endPoint = endPoint;
    }

    public void setBucketName(String bucket) {
        this.mBucket = bucket;
    }

    public void initOss(OSS ossClient) {
        this.mOss = ossClient;
    }

    public void setCallbackAddress(String callbackAddress) {
        this.mCallbackAddress = callbackAddress;
    }

    /**
     * A null or empty key only logs a warning and sends no request.
     */
    public void asyncGetImage(String object) {
        OSSLog.logDebug("get start");
        if (object != null && !object.equals("")) {
            OSSLog.logDebug("create GetObjectRequest");
            GetObjectRequest get = new GetObjectRequest(mBucket, object);
            // 设置CRC校验
            get.setCRC64(OSSRequest.CRC64Config.YES);
            // 设置进度回调
            get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    Log.d("GetObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    // The multiplication is done in long before the division, so a partial size
                    // keeps integer precision. For example, 512 of 2048 bytes gives 51200 / 2048 =
                    // 25.
                    int percent = (int) (currentSize * 100 / totalSize);
                    L.d("++++++++++++下载进度：" +percent);
                }
            });
            OSSLog.logDebug("asyncGetObject");
            // This returns immediately, and the outcome arrives later through the callback.
            mOss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                @Override
                public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                    // 请求成功
                    InputStream content = result.getObjectContent();
                    try {
                        // The downloaded stream is closed without any bytes being read from it.
                        content.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        clientExcepion.toString();
                    }
                    // The client and service exceptions are checked separately, so either one, or
                    // both, can be logged.
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        serviceException.toString();
                    }
                }
            });
        } else {
            Log.w("AsyncGetImage", "ObjectNull");
        }
    }

    /**
     * object must not be null, because equals is called on it. An empty key or a missing local
     * file returns after logging, and ossLisenter is never called in either case.
     */
    public void asyncPutImage(final String object, String localFile, OssLisenter ossLisenter) {
        System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        if (!object.equals("")) {
            File file = new File(localFile);
            // This is an early return, so the caller gets no onSuccess or onFailed for a missing
            // file.
            if (!file.exists()) {
                Log.w("AsyncPutImage", "FileNotExist");
                Log.w("LocalFile", localFile);
                return;
            }
            OSSLog.logDebug("create PutObjectRequest ");
            PutObjectRequest put = new PutObjectRequest(mBucket, object, localFile);
            // 设置文件校验
            put.setCRC64(OSSRequest.CRC64Config.YES);
            if (mCallbackAddress != null) {
                // 传入对应的上传回调参数
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put("callbackUrl", mCallbackAddress);
                        // The ${object} text is not Java interpolation. It is passed exactly as
                        // written inside the callback parameters.
                        put("callbackBody", "filename=${object}");
                    }
                });
            }
            // 设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    // Uses the same long arithmetic as the download progress. For example, 300 of
                    // 1200 bytes gives 30000 / 1200 = 25.
                    int percent = (int) (currentSize * 100 / totalSize);
                    L.d("++++++++++++上传进度：" +percent);
                }
            });

            mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // For bucket "pics", endPoint "ep" and object "u/1.png", the host part is
                    // "pics.ep" and the path is "/u/1.png", after the https scheme.
                    String url = "https://" + mBucket + "." + endPoint + "/" + object;
                    ossLisenter.onSuccess(url);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The listener is told first, with one fixed message, whichever exception
                    // occurred. The details below are only logged.
                    ossLisenter.onFailed("上傳圖片失敗");
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        L.d("+++++++++++++++本地网络异常");
                    }
                    if (serviceException != null) {
                        // 服务异常
                        L.d("++++ErrorCode", serviceException.getErrorCode());
                        L.d("++++RequestId", serviceException.getRequestId());
                        L.d("++++HostId", serviceException.getHostId());
                        L.d("++++RawMessage", serviceException.getRawMessage());
                        L.d("++++info:" + serviceException.toString());
                    }
                }
            });
        } else {
            // An empty key is reported only in the log, and ossLisenter is not called.
            Log.w("AsyncPutImage", "ObjectNull");
        }


    }

}

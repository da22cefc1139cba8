package com.wallet.speedpay;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.common.HttpProtocol;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.x;

import stubserver.SharedServer;

/**
 * Robolectric as the app's host: the stand-in server runs (and the app's base-URL setting points at
 * it) before the application is created, the crash-report service, which this host cannot reach,
 * is not started, the OSS SDK reaches the stand-in's plain-http bucket, and each test's application
 * counts as a new process.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        SharedServer.SERVER.baseUrl();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .addInstrumentedPackage("com.tencent.bugly")
                .addInstrumentedPackage("org.xutils")
                .addInstrumentedClass(ClientConfiguration.class.getName())
                .build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[] {ShadowCrashReport.class, ShadowXutilsExt.class, ShadowOssConfiguration.class};
    }

    /**
     * xUtils keeps the first Application it is given for the whole process. This host makes a new
     * Application (a new process, as far as the app can tell) for each test, so each one is kept.
     */
    @Implements(x.Ext.class)
    public static class ShadowXutilsExt {
        @Implementation
        protected static void init(Application app) {
            ReflectionHelpers.setStaticField(x.Ext.class, "app", null);
            Shadow.directlyOn(x.Ext.class, "init", ReflectionHelpers.ClassParameter.from(Application.class, app));
        }
    }

    /**
     * The OSS SDK puts https:// before the bare endpoint the config gives (host:port); the stand-in's
     * bucket on 127.0.0.1 speaks plain http.
     */
    @Implements(ClientConfiguration.class)
    public static class ShadowOssConfiguration {
        @Implementation
        protected HttpProtocol getHttpProtocol() {
            return HttpProtocol.HTTP;
        }
    }

    /** Bugly's crash reporting needs its own servers; in this host it stays off. */
    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        @Implementation
        protected static void initCrashReport(Context context, String appId, boolean debug) {
        }
    }
}

package com.wallet.speedpay;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.SharedServer;

/**
 * Robolectric as the app's host: the stand-in server runs (and the app's base-URL setting points at
 * it) before the application is created, and the crash-report service, which this host cannot
 * reach, is not started.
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
                .build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return new Class<?>[] {ShadowCrashReport.class};
    }

    /** Bugly's crash reporting needs its own servers; in this host it stays off. */
    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        @Implementation
        protected static void initCrashReport(Context context, String appId, boolean debug) {
        }
    }
}

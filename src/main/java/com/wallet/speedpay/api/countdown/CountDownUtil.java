/*
 * Builds once-per-second countdown streams with RxJava 1. The input is clamped to 0..60, and each
 * stream emits that value first, then one less each second, ending with 0.
 */
package com.wallet.speedpay.api.countdown;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 倒计时
 */
public class CountDownUtil {

    public static Observable<Integer> countdown(int time) {
        // Clamp example: 90 becomes 60, giving 61 items from 60 down to 0; -5 becomes 0, giving a
        // single 0.
        if (time >= 60)
            time = 60;
        if (time < 0)
            time = 0;
        final int countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)//0延迟，每隔一秒发送一条数据
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(@androidx.annotation.NonNull Long increaseTime) {
                        // interval emits 0, 1, 2 and so on, so the first value is the full count.
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(time + 1);

    }

    /**
     * Same as countdown but with long values; the clamp keeps time small enough that the int cast
     * in take cannot overflow.
     */
    public static Observable<Long> longCountdown(long time) {
        if (time >= 60) {
            time = 60;
        }
        if (time < 0) {
            time = 0;
        }
        final long countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)//0延迟，每隔一秒发送一条数据
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(@androidx.annotation.NonNull Long increaseTime) {
                        // Each tick emits countTime minus the elapsed seconds; the take below
                        // limits by item count, time + 1 values down to 0.
                        return countTime - increaseTime;
                    }
                })
                .take((int) (time + 1));

    }

}

/*
 * Measures how far the local clock is from network time by querying a list of NTP hosts on an
 * RxJava io thread. The first host that answers sets sTimeDif to network time minus
 * System.currentTimeMillis(). Adding getTimeDif() to the local clock gives the corrected time, and
 * the offset stays 0 until initTimeDif succeeds.
 */
package com.telroro.kanjiaestate.utils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 获取网络时间
 */
public class NtpUtil {

    private static String[] NTP_SERVER_HOST = {"ntp1.aliyun.com", "ntp2.aliyun.com", "ntp3.aliyun.com", "cn.pool.ntp.org"};

    private static long sTimeDif;

    public static long getTimeDif() {
        return sTimeDif;
    }

    /**
     * 初始化网络时间差
     */
    public static void initTimeDif() {
        Observable.create((Subscriber<? super Long> subscriber) -> {
            // Hosts are tried in order and the loop stops at the first answer; an error is emitted
            // only when the last host also fails.
            for (int i = 0; i < NTP_SERVER_HOST.length; i++) {
                long time = getTimeFromNtpServer(NTP_SERVER_HOST[i]);
                if (time != -1) {
                    subscriber.onNext(time);
                    break;
                } else if (i == NTP_SERVER_HOST.length - 1) {
                    subscriber.onError(new RuntimeException("getTimeFromNtpServer error"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long time) {
                        // For example, a network time of 1,000,500 ms and a local time of
                        // 1,000,000 ms give an offset of 500, which is added back to the local
                        // clock.
                        sTimeDif = time - System.currentTimeMillis();
                    }
                });
    }

    /**
     * 请求NTP服务器获取网络时间
     *
     * @return long
     */
    private static long getTimeFromNtpServer(String hostAddress) {
        SntpClient sntpClient = new SntpClient();
        // Each host gets a 3000 ms timeout, and -1 marks a failed request for the loop above.
        if (sntpClient.requestTime(hostAddress, 3000)) {
            return sntpClient.getNtpTime();
        }

        return -1;
    }
}

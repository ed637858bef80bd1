package com.telroro.kanjiaestate.utils;

/**
 * 接口加解密：由原生库实现。库在第一次 getInstance() 时才加载，只有开启加密
 * （Constants.isEncrypt）的构建和 Flutter 页面的加解密调用会走到这里。
 */
public class NDKManager {

    /** 原生库名（lib&lt;名&gt;.so） */
    private static final String LIBRARY_NAME = "native-lib";

    private static NDKManager sInstance;

    private NDKManager() {
    }

    /**
     * Loads the native library on the first call. Where it is missing, System.loadLibrary throws
     * UnsatisfiedLinkError and no instance is kept, so a later call tries again.
     */
    public static synchronized NDKManager getInstance() {
        if (sInstance == null) {
            System.loadLibrary(LIBRARY_NAME);
            sInstance = new NDKManager();
        }
        return sInstance;
    }

    /**
     * 解密服务端返回的密文
     */
    public native String decrypt(String cipherText);

    /**
     * 加密上行数据
     */
    public native String encrypt(String plainText);

    /**
     * 加密用的密钥（已编码，供 Flutter 端拼接）
     */
    public native String getEncryptKey();

    /**
     * 加密用的初始向量，Base64 编码
     */
    public native String getBase64IV();
}

package com.telroro.kanjiaestate.bean.response;

/**
 * Whole answer of a comment picture upload, envelope included: code 0 is success and data holds
 * the stored path.
 */
public class UpLoadPicResponse {

    public int code;
    public PicInfo data;

    public static class PicInfo {
        public String file_src;
    }
}

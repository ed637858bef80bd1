package com.telroro.kanjiaestate.video.model.entity;

/**
 * 点赞返回
 */
public class FavorEntity {

    public FavorInfo favor;

    public static class FavorInfo {
        //1 已点赞 2 已取消
        public int isFavor;
        //点赞总数
        public int likeNum;
        //列表中的位置, 本地设置
        public int position;
    }
}

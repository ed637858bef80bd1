package com.telroro.kanjiaestate.presenter;

import android.content.Context;
import android.os.Bundle;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter contracts of the older screens, one nested interface per screen (or per group of
 * screens that make the same requests). Paging arguments are 1-based page numbers; like
 * arguments are 1 to like and 2 to take the like back.
 */
public interface IPresenter {

    /**
     * Screens whose only request takes no argument.
     */
    interface IEmptyReqPresenter extends IBasePresenter {
        void emptyReq();
    }

    interface IAllPicturesPresenter extends IBasePresenter {
        /**
         * Reads the screen's intent extras; may be given null.
         */
        void getIntentData(Bundle bundle);
    }

    interface IHousePicPresenter extends IBasePresenter {
        void getIntentData(Bundle bundle);

        /**
         * Moves the screen to the photo asked for in the intent.
         */
        void changeImage();

        int getImageTotal();

        void startAllPicturesActivity();

        void onDestroy();
    }

    interface IDealStoryListPresenter extends IBasePresenter {
        void dealStoryListUpLoad(int page);
    }

    interface IEastatePresent extends IBasePresenter {
        void eastate(String projectId, int cityId);

        void eastatePic(String projectId, int type);

        void netWorkPrice(String projectId);

        void consultLike(String id, int status);

        void userLike(String id, int status);

        void questionLike(String id, int status);
    }

    interface IForgetPassWordPresenter extends IBasePresenter {
        void getCaptrue(String phone);

        void forgetPassWord(String phone, String code, String password);
    }

    interface IHeadLineListReqPresenter extends IBasePresenter {
        void headLineListReq(int page);
    }

    interface ILoginPresenter extends IBasePresenter {
        void getCapture(String phone);

        /**
         * userInfo is the WeChat profile of a WeChat login, otherwise null.
         */
        void login(Context context, int type, String phone, String password, String code, HashMap<String, Object> userInfo);
    }

    interface IMyHouseCommentPresenter extends IBasePresenter {
        void myHouseCommentReq(int page);
    }

    interface INewsContentPresenter extends IBasePresenter {
        void newsContent(String projectId);
    }

    interface INewsDetailPresenter extends IBasePresenter {
        void newsDetailReq(String id, int type);
    }

    interface IQADetailPresenter extends IBasePresenter {
        void getQADetail(String qaId, String projectId);

        void questionLike(String answerId, int status);
    }

    interface IQuestionPresenter extends IBasePresenter {
        void question(String searchContent, String projectId, String type, int page);

        void questionLike(String answerId, int status);
    }

    interface IRegisterPresenter extends IBasePresenter {
        void getCaptrue(String phone);

        void hasRegist(String phone);

        void register(String phone, String code, String password);
    }

    interface IServiceDetailPresenter extends IBasePresenter {
        void serviceDetail(String orderId);
    }

    interface IServiceListPresenter extends IBasePresenter {
        void serviceList(int page);
    }

    interface ISubHousePrsenter extends IBasePresenter {
        void subHouse(int page);
    }

    interface ITripDetailPresenter extends IBasePresenter {
        void tripDetail(String orderId);
    }

    interface ITripListPresenter extends IBasePresenter {
        void tripList(int page);
    }

    interface IWriteCommentPresenter extends IBasePresenter {
        void writeComment(String projectId, String userStatus, String content, String rate, List<String> images);
    }
}

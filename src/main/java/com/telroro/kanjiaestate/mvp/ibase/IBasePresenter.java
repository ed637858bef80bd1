package com.telroro.kanjiaestate.mvp.ibase;

/**
 * Marker of the old MVP presenters: the type that MvpActivity and MvpFragment hold in mPresenter.
 */
public interface IBasePresenter {
}

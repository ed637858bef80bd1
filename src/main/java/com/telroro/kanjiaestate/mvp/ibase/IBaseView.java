package com.telroro.kanjiaestate.mvp.ibase;

/**
 * Marker of the old MVP views. MvpActivity and MvpFragment hand themselves to createPresenter as
 * an IBaseView, and each screen's view interface extends this one.
 */
public interface IBaseView {
}

package com.telroro.kanjiaestate.app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the page of an activity or fragment for page-view tracking, e.g.
 * {@code @EPageView(pageName = "p_user_subscription")}. Kept at run time so it can be read from
 * the class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EPageView {

    String pageName();
}

package com.evdavio.baselibrary.base.presenter;

/**
 * Base of the screens' presenters; also the presenter type of screens that need none.
 */
public class BasePresenter {
}

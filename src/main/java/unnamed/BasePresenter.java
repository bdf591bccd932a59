/*
 * Base for presenters: keeps the callback object, plus a Context that stays null when the
 * one-argument constructor is used.
 */
package unnamed;

import android.content.Context;

import com.beanu.arad.base.d;

/**
 * Presenter基类
 *
 */
public abstract class BasePresenter {
	protected d callback;
	protected Context context;

	BasePresenter(d callback) {
		this.callback = callback;
	}

	BasePresenter(d callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

}

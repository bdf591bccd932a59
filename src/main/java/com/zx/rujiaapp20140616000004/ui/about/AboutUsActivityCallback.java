/*
 * Keeps its AboutUsActivity and implements both interface methods with empty bodies.
 */
package com.zx.rujiaapp20140616000004.ui.about;

class AboutUsActivityCallback implements com.beanu.arad.base.a {

	final AboutUsActivity activity;

	AboutUsActivityCallback(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void b() {
	}

	@Override
	public void a() {

	}

}

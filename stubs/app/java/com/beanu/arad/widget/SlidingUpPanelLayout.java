// Stand-in for the arad framework's sliding-up panel: a vertical layout of a main view (the
// first child, which takes the free height) and a panel (the last child). Collapsed, the panel
// shows only its part holding the drag view; a click on the drag view opens or closes it.
package com.beanu.arad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Main view above a panel that opens from its drag view.
 */
public class SlidingUpPanelLayout extends LinearLayout {

	private View dragView;
	private boolean collapsed;

	public SlidingUpPanelLayout(Context context) {
		this(context, null);
	}

	public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 1) {
			// The main view fills what the panel leaves.
			getChildAt(0).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		}
	}

	/**
	 * Sets the panel's handle: clicking it opens or closes the panel. Starts collapsed.
	 */
	public void setDragView(View view) {
		dragView = view;
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show(collapsed);
			}
		});
		c();
	}

	/** Collapses the panel to its drag view. */
	public void c() {
		show(false);
	}

	/** Opens (all of the panel) or collapses (only the part holding the drag view). */
	private void show(boolean open) {
		collapsed = !open;
		if (getChildCount() < 2 || !(getChildAt(getChildCount() - 1) instanceof ViewGroup)) {
			return;
		}
		ViewGroup panel = (ViewGroup) getChildAt(getChildCount() - 1);
		for (int i = 0; i < panel.getChildCount(); i++) {
			View child = panel.getChildAt(i);
			child.setVisibility(open || holdsDragView(child) ? VISIBLE : GONE);
		}
	}

	private boolean holdsDragView(View child) {
		for (View v = dragView; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v == child) {
				return true;
			}
		}
		return false;
	}
}

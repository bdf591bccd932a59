/*
 * Binds transit plans to transplan_item rows: the title view is hidden when a plan has no title,
 * and the content is always shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.TransPlan;

import java.util.List;

/**
 * 线路适配器: a transit plan shows its title and lines, a driving step only its content.
 */
public class TransPlanAdapter extends DataListAdapter<TransPlan> {

	public TransPlanAdapter(Context context, List<TransPlan> plans) {
		super(context, plans, R.layout.transplan_item);
	}

	/**
	 * This only swaps the list; the adapter must still be notified of the change before its rows
	 * refresh.
	 */
	public void setPlans(List<TransPlan> plans) {
		setData(plans);
	}

	@Override
	void bind(View row, TransPlan plan) {
		TextView title = (TextView) row.findViewById(R.id.transplan_item_title);
		// Null and "" both count as no title; a title made only of spaces is still shown.
		boolean hasTitle = plan.getTitle() != null && !plan.getTitle().equals("");
		title.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
		title.setText(plan.getTitle());
		((TextView) row.findViewById(R.id.transplan_item_content)).setText(plan.getContent());
	}
}

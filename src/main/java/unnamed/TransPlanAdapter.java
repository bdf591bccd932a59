package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.entity.TransPlan;

import java.util.List;

/**
 * 线路适配器: a transit plan shows its title and lines, a driving step only its content.
 */
public class TransPlanAdapter extends BaseAdapter {

	private Context context;
	private List<TransPlan> plans;

	public TransPlanAdapter(Context context, List<TransPlan> plans) {
		this.context = context;
		this.plans = plans;
	}

	public void setPlans(List<TransPlan> plans) {
		this.plans = plans;
	}

	@Override
	public int getCount() {
		return plans == null ? 0 : plans.size();
	}

	@Override
	public Object getItem(int i) {
		return plans.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.transplan_item, parent, false);
		}
		TransPlan plan = plans.get(i);
		TextView title = (TextView) convertView.findViewById(R.id.transplan_item_title);
		boolean hasTitle = plan.getTitle() != null && !plan.getTitle().equals("");
		title.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
		title.setText(plan.getTitle());
		((TextView) convertView.findViewById(R.id.transplan_item_content)).setText(plan.getContent());
		return convertView;
	}
}

package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters: one row of the given layout per item, a null list counting as empty.
 */
public abstract class DataListAdapter<T> extends BaseAdapter {

	protected Context context;
	private List<T> data;
	private int rowLayout;

	DataListAdapter(Context context, List<T> data, int rowLayout) {
		this.context = context;
		this.data = data;
		this.rowLayout = rowLayout;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(rowLayout, parent, false);
		}
		bind(convertView, data.get(i));
		return convertView;
	}

	/**
	 * Shows one item in its row.
	 */
	abstract void bind(View row, T item);
}

/*
 * Holds one menu row's icon and title views, kept as its tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class MemberMenuViewHolder {

	ImageView icon;
	TextView title;
}

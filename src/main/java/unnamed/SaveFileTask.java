/*
 * Writes a string to a private app file off the main thread; execute takes the content first and
 * the file name second, and nothing is reported back.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public class SaveFileTask extends AsyncTask<String, Void, Void> {

	Context context;

	@Override
	protected Void doInBackground(String[] params) {
		return writeFile(params);
	}

	public SaveFileTask(Context context) {
		this.context = context;
	}

	protected Void writeFile(String... params) {
		FileHelper.writeFile(context, params[0],
				params[1], Context.MODE_PRIVATE);
		return null;
	}

}

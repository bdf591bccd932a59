/*
 * Builds one guide page. newInstance stores the asset file name and whether this is the last page
 * in the fragment arguments. onCreateView shows that image and, on the last page, a start button.
 * Pressing start opens HomeActivity, applies the transition and finishes the hosting activity.
 */
package com.zx.rujiaapp20140616000004.ui.guide;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zx.rujiaapp20140616000004.R;
import com.zx.rujiaapp20140616000004.ui.home.HomeActivity;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ActivityUtils;

public class GuideItemFragment extends Fragment {

	String fileName;

	public static GuideItemFragment newInstance(String fileName,
			boolean showStart) {
		// 创建Fragment对象
		GuideItemFragment fragment = new GuideItemFragment();
		Bundle args = new Bundle();
		args.putString("fileName", fileName);
		// The key is "lastOne" while the parameter is showStart; onCreateView reads this same key
		// to decide whether the start button appears.
		args.putBoolean("lastOne", showStart);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the name falls back to "", which onCreateView treats as no image to
		// load.
		fileName = getArguments() != null ? getArguments()
				.getString("fileName") : "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// It is inflated with a null parent, so the layout_ attributes on the item's root element
		// are not applied.
		View view = inflater.inflate(R.layout.guide_item, null);

		if (getArguments().getBoolean("lastOne")) {
			final Button button = (Button) view
					.findViewById(R.id.guide_item_start);
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					com.beanu.arad.a.e.a("_pdee", false);
					com.beanu.arad.a.e.a();
					Intent intent = new Intent(getActivity(),
							HomeActivity.class);
					startActivity(intent);
					ActivityUtils.applyTransition(getActivity());
					getActivity().finish();
				}
			});

		}

		if (!fileName.equals("")) {

			ImageView imageView = (ImageView) view
					.findViewById(R.id.guide_item_img);
			Bitmap image = loadBitmap(fileName);
			imageView.setImageBitmap(image);
		}

		return view;
	}

	private Bitmap loadBitmap(String assetName) {
		Bitmap image = null;
		try {

			AssetManager assetManager = getResources().getAssets();
			InputStream inputStream;
			// The path is relative to the same "guide" asset folder that GuideActivity lists; for
			// example, a name "1.png" opens "guide/1.png".
			inputStream = assetManager.open("guide/" + assetName);
			image = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (IOException e) {
			// 读取asset资源文件失败的错误处理代码
			e.printStackTrace();
		}
		// This is null when opening fails or BitmapFactory cannot decode the stream;
		// setImageBitmap(null) then leaves the image view empty.
		return image;
	}

}

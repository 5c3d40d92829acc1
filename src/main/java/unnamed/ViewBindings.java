/*
 * Data binding adapters and a conversion for plain views: they map booleans to visibility,
 * throttle click listeners, and set backgrounds, images and right-hand drawables from layout
 * attributes. Each static method runs when the layout binds the matching attribute.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class ViewBindings {
	private static final String TAG = "MapItemBindings";

	/**
	 * true gives VISIBLE and false GONE, so a hidden view takes no space; the value must not be
	 * null, because unboxing it throws.
	 */
	@BindingConversion
	public static int boolToVisibility(Boolean show) {
		return show ? View.VISIBLE : View.GONE;
	}

	@BindingAdapter("android:onClick")
	public static void bindOnClick(final View view, final View.OnClickListener onClickListener) {
		// throttleFirst passes the first click and drops any others for the next 600 ms: clicks at
		// 0, 300 and 700 ms reach the listener at 0 and 700 only.
		RxView.clicks(view).throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe(new ValueCallback2<Void>() {
			@Override
			public void call(Void aVoid) {
				Logger.debug(TAG, "call: android:onClick");
				onClickListener.onClick(view);
			}
		});
	}

	//android:background
	@BindingAdapter("android:background")
	public static void setBackgroundRes(View iv,int res){
		iv.setBackgroundResource(res);
	}
	/**
	 * Needs both attributes; the radius is used as a raw pixel value, and an unknown color
	 * resource is caught, leaving the view's earlier background as it was.
	 */
	@BindingAdapter({"backgroundRadius", "backgroundColor"})
	public static void setRoundBackground(View iv, int backgroundRadius, @ColorRes int backgroundColor) {
		try {
			GradientDrawable background = new GradientDrawable();
			background.setColor(iv.getResources().getColor(backgroundColor));
			background.setCornerRadius(backgroundRadius);
			background.setShape(GradientDrawable.RECTANGLE);
			iv.setBackground(background);
		} catch (Resources.NotFoundException e) {
		}
	}

	@BindingAdapter(value = {"imageView"})
	public static void loadImage(ImageView imageView, String url) {
		Glide.with(imageView.getContext()).load(url)
				.into(imageView);
	}
	@BindingAdapter(value = "android:src")
	public static void setSrcRes(ImageView iv, int resId) {
		Logger.debug(TAG,"setSrc: ");
		iv.setImageResource(resId);
	}

	@BindingAdapter("bitmap")
	public static void setBitmap(ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
	}


	/**
	 * The arrow icon after the route-plan tactics text.
	 */
	@BindingAdapter("timeFlag")
	public static void setTimeFlag(TextView textView, int iconRes) {
		setRightDrawable(textView, iconRes);
	}

		@BindingAdapter("rightDrawable")
	public static void setRightDrawable(TextView textView, int rightDrawable) {
		// Zero in the other slots clears the left, top and bottom drawables, and a resource of
		// zero clears the right one too.
		textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
	}


}

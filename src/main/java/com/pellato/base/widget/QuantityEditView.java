/*
 * A decimal number field that drops keystrokes which would add a second dot, a leading zero, a
 * third decimal digit or a value above maxValue, and reads its text back as a float. The filter
 * runs on every edit and returns an empty string to drop the input, or null to keep it. getNum
 * adds the zeros that a leading or trailing dot leaves out.
 */
package com.pellato.base.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 限量
 */

public class QuantityEditView extends EditText {
	private float maxValue = 1E15F;

	public QuantityEditView(Context context) {
		super(context);
		initView();
	}

	public QuantityEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public QuantityEditView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public static float getMaxValue(QuantityEditView view) {
		return view.maxValue;
	}

	private void initView() {
		// Digits and a decimal point only, with no sign flag.
		this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		this.setFilters(new InputFilter[]{new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				if (!TextUtils.isEmpty(dest.toString())) {
					if ((dest.toString().contains(".")) && (source.equals("."))) {
						return "";
					}

					String str = dest.toString();
					if (str.startsWith(".")) {
						str = "0" + str;
					}

					// The candidate is dest with source inserted at dstart: "12." plus "5" gives
					// 12.5, which is kept unless it is above maxValue.
					float f = Float.valueOf(str.substring(0, dstart) + source + str.substring(dstart));
					if (f > QuantityEditView.getMaxValue(QuantityEditView.this)) {
						return "";
					}
				}
				if ("0".equals(source) && dstart == 0) {
					return "";
				}
				if ((source.equals(".")) && (dest.toString().length() == 0)) {
					return "0.";
				}
				if (dest.toString().contains(".")) {
					int index = dest.toString().indexOf(".");
					int len = dest.toString().substring(index).length();
					// With two decimals already present, only inserts at or before the dot pass:
					// in "12.34" (length 5, dot at 2) dstart 3, 4 or 5 is dropped, while dstart 0
					// to 2 passes.
					if ((len == 3) && (dstart > dest.toString().length() - 3)) {
						return "";
					}
				}
				return null;
			}
		}});
		this.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0)
					QuantityEditView.this.requestFocus(s.toString().length() - 1);
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
	}

	public String getNumStr() {
		Editable localEditable = getEditableText();
		if (localEditable != null) {
			return localEditable.toString();
		}
		return "";
	}

	/**
	 * Empty text gives 0; ".5" becomes 0.5 and "3." becomes 3.0 before parsing.
	 */
	public float getNum() {
		float f = 0F;
		String str = getNumStr();
		if (!TextUtils.isEmpty(str)) {
			if (str.startsWith(".")) {
				str = "0" + str;
			}
			if (str.endsWith(".")) {
				str = str + "0";
			}
			f = Float.valueOf(str).floatValue();
		}
		return f;
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		if (id == android.R.id.paste) {
			ClipboardManager clipboard = (ClipboardManager) this.getContext().getSystemService( Context.CLIPBOARD_SERVICE);
			// Emptying the clipboard before the superclass paste means a paste inserts nothing,
			// and the clipboard stays empty afterwards.
			clipboard.setText("");
		}
		return super.onTextContextMenuItem(id);
	}
}

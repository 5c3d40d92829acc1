/*
 * A text field for phone numbers: an 11-character LengthFilter is passed to
 * PasswordValidator.addInputFilter, the text is checked with ValidateUtils.isMobileNumber, and
 * pasted text has spaces and hyphens removed.
 */
package com.pellato.base.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.PasswordValidator;
import unnamed.ValidateUtils;

/**
 * 手机号输入框
 */

public class PhoneEditView extends EditText {
	public PhoneEditView(Context context) {
		super(context);
		initView();
	}

	public PhoneEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PhoneEditView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		PasswordValidator.addInputFilter(this, new InputFilter.LengthFilter(11));
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() > 0)
					PhoneEditView.this.requestFocus(s.toString().length() - 1);
			}
		});
	}

	public boolean isValidNumber(){
		return ValidateUtils.isMobileNumber(getNumStr());
	}

	/**
	 * Returns an empty string, not null, when there is no editable text, so isValidNumber always
	 * passes a string.
	 */
	public String getNumStr() {
		Editable localEditable = getEditableText();
		if (localEditable != null) {
			return localEditable.toString();
		}
		return "";
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		// The cleaned text is written back to the clipboard before the superclass paste reads it,
		// so both the field and the clipboard get it: "123 456-7890" becomes "1234567890".
		if (id == android.R.id.paste) {
			ClipboardManager clipboard = (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			String temp = "" + clipboard.getText();
			temp = temp.replace(" ", "").replace("-", "");
			clipboard.setText(temp);
		}
		return super.onTextContextMenuItem(id);
	}

}

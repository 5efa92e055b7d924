// Replacement for the credit card view library's CardNumberEditText: a number field that keeps
// the typed digits in groups of four (at most 19 digits).
package com.aq.creditcardview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CardNumberEditText extends AppCompatEditText {
    private boolean formatting;

    public CardNumberEditText(Context context) {
        this(context, null);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (digits.length() > 19) digits = digits.substring(0, 19);
                String grouped = digits.replaceAll("(\\d{4})(?=\\d)", "$1 ");
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    /** The digits typed, without the spaces. */
    public String getCardNumber() {
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }
}

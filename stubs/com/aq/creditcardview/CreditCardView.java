// Replacement for the credit card view library's CreditCardView: a LinearLayout with the card
// number field (mCardNumberEditText), an expiry field (MM/YY) and a CVC field, all made here.
// getCard() returns the card they hold, or null while one of them is empty or invalid (number:
// 12 to 19 digits passing the Luhn check; month 01-12; CVC 3 or 4 digits).
package com.aq.creditcardview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditCardView extends LinearLayout {
    private static final Pattern EXPIRY = Pattern.compile("(\\d{2})\\s*/?\\s*(\\d{2})");

    public CardNumberEditText mCardNumberEditText;
    private final EditText expiryEditText;
    private final EditText cvcEditText;

    public CreditCardView(Context context) {
        this(context, null);
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCardNumberEditText = new CardNumberEditText(context);
        mCardNumberEditText.setHint("Card number");
        addView(mCardNumberEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        expiryEditText = new EditText(context);
        expiryEditText.setHint("MM/YY");
        expiryEditText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        expiryEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        cvcEditText = new EditText(context);
        cvcEditText.setHint("CVC");
        cvcEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        cvcEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        row.addView(expiryEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(cvcEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Card getCard() {
        String number = mCardNumberEditText.getCardNumber();
        if (number.length() < 12 || number.length() > 19 || !passesLuhn(number)) return null;
        Matcher expiry = EXPIRY.matcher(expiryEditText.getText().toString().trim());
        if (!expiry.matches()) return null;
        int month = Integer.parseInt(expiry.group(1));
        if (month < 1 || month > 12) return null;
        int year = 2000 + Integer.parseInt(expiry.group(2));
        String cvc = cvcEditText.getText().toString().trim();
        if (!cvc.matches("\\d{3,4}")) return null;
        return new Card(number, month, year, cvc);
    }

    private static boolean passesLuhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}

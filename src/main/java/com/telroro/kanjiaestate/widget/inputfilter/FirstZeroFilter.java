package com.telroro.kanjiaestate.widget.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 手机号输入过滤: keeps at most maxLength characters and refuses a 0 as the first character,
 * e.g. typing "013" into an empty field gives "13".
 */
public class FirstZeroFilter extends InputFilter.LengthFilter {

    public FirstZeroFilter(int maxLength) {
        super(maxLength);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean changed = false;
        // Zeros that would land at the start of the text are dropped.
        if (dstart == 0) {
            int from = start;
            while (from < end && source.charAt(from) == '0') {
                from++;
            }
            if (from != start) {
                source = source.subSequence(from, end);
                start = 0;
                end = source.length();
                changed = true;
            }
        }
        CharSequence limited = super.filter(source, start, end, dest, dstart, dend);
        if (limited != null) {
            return limited;
        }
        // null keeps the typed text as it is.
        return changed ? source : null;
    }
}

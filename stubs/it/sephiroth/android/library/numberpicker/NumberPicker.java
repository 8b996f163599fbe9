package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in (the it.sephiroth NumberPicker is not served): a minus button, the value and a plus
 * button. The value (progress) stays within min..max. Layout attributes: android:min and
 * android:max (default 0 and 100), android:progress (the first value, default min).
 */
public class NumberPicker extends LinearLayout {
    // ascending attribute ids, as obtainStyledAttributes wants them
    private static final int[] ATTRS = {android.R.attr.max, android.R.attr.progress, android.R.attr.min};

    private final int min;
    private final int max;
    private final TextView valueText;
    private int progress;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        max = a.getInt(0, 100);
        min = a.getInt(2, 0);
        int first = a.getInt(1, min);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> setProgress(progress - 1));
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        valueText.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> setProgress(progress + 1));
        // square 48dp buttons: a Button's minimum width of 88dp put the picker under the Save
        // button beside it
        int side = Math.round(48 * getResources().getDisplayMetrics().density);
        for (Button button : new Button[] {minus, plus}) {
            button.setMinWidth(side);
            button.setMinimumWidth(side);
        }
        addView(minus);
        addView(valueText);
        addView(plus);
        setProgress(first);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The library's picker also tells its change listener of a new value, while this one keeps no
     * listener, so only the shown text follows the value.
     */
    public void setProgress(int value) {
        progress = Math.max(min, Math.min(max, value));
        valueText.setText(String.valueOf(progress));
    }
}

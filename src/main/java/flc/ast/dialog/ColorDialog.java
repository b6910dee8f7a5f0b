/*
 * Offers seven hex colour strings as choices, paints each button in its own colour, and passes the
 * chosen string to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;

public class ColorDialog extends ListDialog<ColorDialog.Listener> {
    private static final String[] COLORS = {"#000000", "#FF0000", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0"};

    public interface Listener {
        void onSelectColor(String color);
    }

    public ColorDialog(Context context) {
        super(context, COLORS);
        // Index i matches COLORS[i] because ListDialog adds the buttons in array order.
        for (int i = 0; i < COLORS.length; i++) {
            mChoices.getChildAt(i).setBackgroundColor(Color.parseColor(COLORS[i]));
        }
    }

    @Override
    void onChoose(int position) {
        mListener.onSelectColor(COLORS[position]);
    }
}

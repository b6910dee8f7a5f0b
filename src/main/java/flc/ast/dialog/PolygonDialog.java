/*
 * Offers seven shape names and reports the chosen index, 0 to 6, to onSelect.
 */
package flc.ast.dialog;

import android.content.Context;

public class PolygonDialog extends ListDialog<PolygonDialog.Listener> {

    public interface Listener {
        void onSelect(int type);
    }

    public PolygonDialog(Context context) {
        super(context, "Polygon", "Line", "Rectangle", "Rounded rectangle", "Circle", "Ellipse", "Centre circle");
    }

    /**
     * pos must be 0 to 6; any other value finds no child and fails.
     */
    public void setCurrentPos(int pos) {
        mChoices.getChildAt(pos).setSelected(true);
    }

    @Override
    void onChoose(int position) {
        mListener.onSelect(position);
    }
}

/*
 * Shows each FrameBean as a swatch in R.id.ivSplitItem and highlights a row with the apintuxuanz
 * background when its bean reports itself selected.
 */
package kb;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fxlfloat.yymhyy.R;

import flc.ast.bean.FrameBean;

public class FrameAdapter extends BaseQuickAdapter<FrameBean, BaseViewHolder> {

    public FrameAdapter() {
        super(R.layout.item_split);
    }

    @Override
    protected void convert(BaseViewHolder holder, FrameBean item) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // bean's colour must be in a form it accepts, such as #RRGGBB.
        holder.setImageDrawable(R.id.ivSplitItem, new ColorDrawable(Color.parseColor(item.getFrameColor())));
        // Resource 0 removes the background, so a rebound row that is no longer selected loses its
        // highlight.
        holder.itemView.setBackgroundResource(item.isSelected() ? R.drawable.apintuxuanz : 0);
    }
}

/*
 * Binds StkResBean items to the platform's activity_list_item row on every bind: the name goes to
 * text1, and Glide loads the thumbnail URL into the icon view.
 */
package kb;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.bean.StkResBean;

public class ResAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public ResAdapter() {
        super(android.R.layout.activity_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, StkResBean item) {
        holder.setText(android.R.id.text1, item.getName());
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) holder.getView(android.R.id.icon));
    }
}

/*
 * Binds a list of CopyBean items to item_copy rows, setting each row's ivCopyItem image from the
 * bean's resource id every time a row is bound.
 */
package kb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fxlfloat.yymhyy.R;

import flc.ast.bean.CopyBean;

public class CopyAdapter extends BaseQuickAdapter<CopyBean, BaseViewHolder> {

    public CopyAdapter() {
        super(R.layout.item_copy);
    }

    @Override
    protected void convert(BaseViewHolder holder, CopyBean item) {
        holder.setImageResource(R.id.ivCopyItem, item.getCopyIcon());
    }
}

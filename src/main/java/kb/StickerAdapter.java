/*
 * Binds StickerBean items to item_sticker rows, setting each row's ivStickerItem image from the
 * bean's drawable resource id on every bind.
 */
package kb;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fxlfloat.yymhyy.R;

import flc.ast.bean.StickerBean;

public class StickerAdapter extends BaseQuickAdapter<StickerBean, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    @Override
    protected void convert(BaseViewHolder holder, StickerBean item) {
        holder.setImageResource(R.id.ivStickerItem, item.getStickerIcon());
    }
}

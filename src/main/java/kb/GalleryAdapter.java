/*
 * Binds GalleryBean items to item_gallery cells: Glide loads the path into the cell image, and the
 * checkbox mirrors the bean's selected flag.
 */
package kb;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fxlfloat.yymhyy.R;

import flc.ast.bean.GalleryBean;

public class GalleryAdapter extends BaseQuickAdapter<GalleryBean, BaseViewHolder> {
    /** 1 to browse, 2 to select. */
    public int mode;

    public GalleryAdapter() {
        super(R.layout.item_gallery);
    }

    @Override
    protected void convert(BaseViewHolder holder, GalleryBean item) {
        Glide.with(getContext()).load(item.getGalleryPath()).into((ImageView) holder.getView(R.id.ivGalleryItem));
        // Hidden for any mode but 2, the default 0 included; the check state is rewritten on each
        // bind because cells are reused.
        holder.setGone(R.id.cbGalleryItem, mode != 2);
        ((CheckBox) holder.getView(R.id.cbGalleryItem)).setChecked(item.isSelected());
    }
}

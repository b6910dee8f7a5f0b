/*
 * Loads the image at the static seePicPath, which must be set before launch, into the binding's
 * image view; tapping the back view closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fxlfloat.yymhyy.R;

import flc.ast.BaseAc;

import lb.SeePicBinding;

public class SeePicActivity extends BaseAc<SeePicBinding> {
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(seePicPath).into(mDataBinding.b);
    }

    /**
     * Replaces BaseAc's routing, so any view using this listener finishes the activity.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}

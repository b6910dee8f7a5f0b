/*
 * Base activity for screens that use a view binding. A subclass gives its layout id from the
 * no-argument onCreate, and the Bundle onCreate inflates that layout. It then builds the binding
 * object named as the type argument by calling that class's View constructor with the inflated
 * root. After that it runs initView and then initData, so both can already use mDataBinding.
 * Clicks and list item clicks arrive through the listener methods and go on to callbacks that
 * subclasses override.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

public abstract class BaseAc<T> extends Activity implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mLoadingDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        try {
            // Works only for a class that extends BaseAc<X> directly with a concrete class X, e.g.
            // SeePicActivity gives SeePicBinding; any other shape fails these casts.
            Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (T) type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    protected void showDialog(String text) {
        mLoadingDialog = ProgressDialog.show(this, null, text);
    }

    /**
     * Call only after showDialog, which sets the field.
     */
    protected void dismissDialog() {
        mLoadingDialog.dismiss();
    }

    protected void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /** The banner-ad slot: there is no ad service, so the container stays empty. */
    protected void getStartEvent1(View container) {
    }
}

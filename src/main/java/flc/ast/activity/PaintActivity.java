/*
 * Drawing screen built on a DrawingView, with a pen, an eraser and a set of shape brushes, plus a
 * draggable thumbnail of the picture in the static paintIcon. Color, size and shape choices are
 * kept in fields so brushes created later inherit them. Each tool change passes through onClick,
 * which resets the tool buttons with initControl before selecting one. Undo/redo state changes
 * mark the canvas as drawn on, which makes back press ask whether to exit or save. save renders
 * the canvas to PNG files and closes the screen once the album copy is written.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.fxlfloat.yymhyy.R;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.CenterCircleBrush;
import com.vilyever.drawingview.brush.drawing.CircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import flc.ast.BaseAc;
import flc.ast.dialog.ColorDialog;
import flc.ast.dialog.MoreDialog;
import flc.ast.dialog.PolygonDialog;
import flc.ast.dialog.SeeDialog;
import flc.ast.dialog.TipsDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import lb.ActivityPaintBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

public class PaintActivity extends BaseAc<ActivityPaintBinding> {

    /**
     * Drawable resource id shown in the thumbnail and in SeeDialog. setImageResource in initView
     * unboxes it, so it must be set before the activity starts or that call throws
     * NullPointerException.
     */
    public static Integer paintIcon;

    /**
     * Set by the undo/redo delegate and checked in onBackPressed to decide whether leaving needs
     * the exit-or-save prompt.
     */
    private boolean hasDraw;
    public PenBrush mPenBrush;
    public String mSelectColor;
    /**
     * Starts as a PolygonBrush in initView so the size slider, color picker and eraser can update
     * it before any shape is chosen.
     */
    public ShapeBrush mSelectBrush;
    /**
     * Index last chosen in PolygonDialog, handed back through setCurrentPos so the dialog opens on
     * the same shape.
     */
    public int mSelectPolygonPos;
    /**
     * Kept so a shape brush built later in the polygon dialog gets the slider's size; starts at
     * 15.
     */
    public int mSelectSize;

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initData() {
        // Fires h's click listener so the starting tool is selected through the same onClick path
        // a user tap takes.
        mDataBinding.h.performClick();
    }

    @Override
    public void initView() {
        // This value and the strings from ColorDialog go through Color.parseColor, which accepts
        // forms such as #RRGGBB and throws IllegalArgumentException on text it does not know.
        mSelectColor = "#000000";
        hasDraw = false;
        mSelectPolygonPos = 0;
        mSelectBrush = PolygonBrush.defaultBrush();
        mSelectSize = 15;
        mDataBinding.f.setImageResource(paintIcon);

        mDataBinding.d.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);

        mDataBinding.b.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);

        mDataBinding.m.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both brushes get the new size so switching between pen and shape keeps the same
                // width; mSelectSize covers shape brushes not yet created.
                mSelectSize = progress;
                mPenBrush.setSize(progress);
                mSelectBrush.setSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.a.setBrush(mPenBrush);
        mDataBinding.a.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                // Any undo/redo state change counts as drawing for the back-press prompt. The two
                // buttons are marked selected only while their action is available.
                hasDraw = true;
                mDataBinding.k.setSelected(canUndo);
                mDataBinding.j.setSelected(canRedo);
            }
        });
        // The thumbnail follows the finger, and a short tap on it opens a preview instead; see
        // DragTouchListener.
        mDataBinding.c.setOnTouchListener(new DragTouchListener());
    }

    /**
     * Clears the selected state of the three tool buttons and turns the pen back from eraser, so
     * each tool case starts from the same state before marking its own button.
     */
    public final void initControl() {
        mDataBinding.h.setSelected(false);
        mDataBinding.e.setSelected(false);
        mDataBinding.i.setSelected(false);
        mPenBrush.setIsEraser(false);
    }

    @Override
    public void onClick(View v) {
        // Cases that open a dialog store it here, and it is shown once after the switch; all other
        // cases leave it null.
        BaseSmartDialog dialog = null;
        switch (v.getId()) {
            case R.id.ivPaintBack:
                onBackPressed();
                break;
            case R.id.ivPaintMore:
                dialog = new MoreDialog(mContext);
                ((MoreDialog) dialog).setListener(new MoreDialog.Listener() {
                    @Override
                    public void onRotate180() {
                        ToastUtils.showShort(R.string.rotate_180);
                        mDataBinding.a.setRotation(180);
                    }

                    @Override
                    public void onClear() {
                        save();
                    }
                });
                break;
            case R.id.flPaintCurrentColor:
            case R.id.ivPaintSelectColor:
                dialog = new ColorDialog(mContext);
                ((ColorDialog) dialog).setListener(new ColorDialog.Listener() {
                    @Override
                    public void onSelectColor(String color) {
                        mSelectColor = color;
                        // The pen, the shape brush and the color swatch are updated together so
                        // all three show the same color.
                        mPenBrush.setColor(Color.parseColor(mSelectColor));
                        mSelectBrush.setColor(Color.parseColor(mSelectColor));
                        mDataBinding.b.setBackgroundColor(Color.parseColor(mSelectColor));
                    }
                });
                break;
            case R.id.ivPaintPaint:
                initControl();
                mDataBinding.h.setSelected(true);
                mDataBinding.a.setBrush(mPenBrush);
                break;
            case R.id.ivPaintEraser:
                initControl();
                mDataBinding.e.setSelected(true);
                // Eraser mode is a flag on the existing brushes, so the brush already on the
                // canvas keeps its size and switches to erasing.
                mPenBrush.setIsEraser(true);
                mSelectBrush.setIsEraser(true);
                break;
            case R.id.ivPaintPolygon:
                PolygonDialog polygonDialog = new PolygonDialog(mContext);
                polygonDialog.setListener(new PolygonDialog.Listener() {
                    @Override
                    public void onSelect(int type) {
                        initControl();
                        mDataBinding.i.setSelected(true);
                        // Maps dialog index 0 to 6 onto a new default brush. For example, type 2
                        // builds a RectangleBrush, which then gets the stored color and size
                        // before being set on the canvas. An index outside 0 to 6 keeps the
                        // previous shape brush and only reapplies color and size.
                        switch (type) {
                            case 0:
                                mSelectBrush = PolygonBrush.defaultBrush();
                                break;
                            case 1:
                                mSelectBrush = LineBrush.defaultBrush();
                                break;
                            case 2:
                                mSelectBrush = RectangleBrush.defaultBrush();
                                break;
                            case 3:
                                mSelectBrush = RoundedRectangleBrush.defaultBrush();
                                break;
                            case 4:
                                mSelectBrush = CircleBrush.defaultBrush();
                                break;
                            case 5:
                                mSelectBrush = EllipseBrush.defaultBrush();
                                break;
                            case 6:
                                mSelectBrush = CenterCircleBrush.defaultBrush();
                                break;
                        }
                        mSelectPolygonPos = type;
                        mSelectBrush.setColor(Color.parseColor(mSelectColor));
                        mSelectBrush.setSize(mSelectSize);
                        mDataBinding.a.setBrush(mSelectBrush);
                    }
                });
                polygonDialog.setCurrentPos(mSelectPolygonPos);
                dialog = polygonDialog;
                break;
            case R.id.ivPaintRecover:
                mDataBinding.a.redo();
                break;
            default:
                super.onClick(v);
                break;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivPaintRevocation) {
            mDataBinding.a.undo();
        }
    }

    @Override
    public void onBackPressed() {
        // Only a canvas that has seen an undo/redo change gets the prompt; otherwise back closes
        // at once.
        if (hasDraw) {
            TipsDialog tipsDialog = new TipsDialog(this);
            tipsDialog.setListener(new TipsDialog.Listener() {
                @Override
                public void onExit() {
                    // Calls the base implementation directly, so leaving from the prompt does not
                    // reopen it.
                    PaintActivity.super.onBackPressed();
                }

                @Override
                public void onSave() {
                    save();
                }
            });
            tipsDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Drags its view inside the parent by rewriting FrameLayout margins, and treats a release
     * close to the press point as a tap.
     */
    public class DragTouchListener implements View.OnTouchListener {

        public int lastX;
        public int lastY;
        public int downX;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw screen coordinates are used because the view moves under the finger, which would
            // shift coordinates taken relative to the view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                downX = (int) event.getRawX();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // lastX and lastY are updated after every move, so dx and dy are the step since
                // the previous event, not since the press.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;
                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                //设置不能出界
                if (left >= ((ViewGroup) v.getParent()).getWidth() - v.getWidth()) {
                    left = ((ViewGroup) v.getParent()).getWidth() - v.getWidth();
                }
                if (top >= ((ViewGroup) v.getParent()).getHeight() - v.getHeight()) {
                    top = ((ViewGroup) v.getParent()).getHeight() - v.getHeight();
                }
                if (left <= 0) {
                    left = 0;
                }
                if (top <= 0) {
                    top = 0;
                }
                // The cast needs FrameLayout.LayoutParams, or it throws ClassCastException. Width
                // and height are pinned to the current size so only the margins change the
                // position.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                layoutParams.height = v.getHeight();
                layoutParams.width = v.getWidth();
                layoutParams.leftMargin = left;
                layoutParams.topMargin = top;
                v.setLayoutParams(layoutParams);
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only horizontal travel is checked: a release less than 6 px left or right of the
                // press opens the preview and returns false. Every other event returns true so the
                // listener keeps getting the gesture.
                if (Math.abs((int) event.getRawX() - downX) < 6) {
                    SeeDialog seeDialog = new SeeDialog(mContext);
                    seeDialog.setIcon(paintIcon);
                    seeDialog.show();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Shows a loading dialog, then in doBackground renders the canvas to a bitmap and writes it as
     * PNG to a generated path under /appGallery and to the album. accept receives the album File,
     * closes the dialog, shows a toast and finishes the activity.
     */
    final void save(){
        showDialog(getString(R.string.save_loading));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                String pathName = "/appGallery";
                String fileName = FileUtil.generateFilePath(pathName, ".png");
                ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.a), fileName, Bitmap.CompressFormat.PNG);
                emitter.onNext(ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.a), Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_album_success);
                finish();
            }
        });
    }
}

/*
 * Builds a title bar from XML attributes. The constructor inflates layout_title_bar into itself
 * through view binding. It then reads the TitleBar styleable once to set the icons, texts, colours
 * and sizes, recycling the attributes in a finally block even if a read throws. Nothing re-reads
 * those attributes later, so changes after construction go straight to the views returned by the
 * getters or through setTitle.
 */
package com.mileno.reportigunfollow.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mileno.reportigunfollow.R;
import com.mileno.reportigunfollow.databinding.LayoutTitleBarBinding;

/**
 * Title bar built from layout_title_bar: a left icon (back_iv, which BaseActivity/BaseFragment
 * wire to navigate back), a centred title, and a right icon and a right text. The right icon and
 * text show only when tb_right_src / tb_right_text are set; the left icon follows tb_left_visible.
 * Written in Java so Kotlin callers can use both rightIv and getRightIv().
 */
public class TitleBar extends FrameLayout {

    private final LayoutTitleBarBinding mBinding;

    public TitleBar(@NonNull Context context) {
        // Every constructor chains to the three-argument one, so the binding and the attributes
        // are always applied.
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is inflated before the attributes are read, because every attribute below
        // writes to one of its views.
        mBinding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        try {
            Drawable leftSrc = a.getDrawable(R.styleable.TitleBar_tb_left_src);
            if (leftSrc != null) {
                // Without tb_left_src, back_iv keeps the drawable given in layout_title_bar.
                mBinding.backIv.setImageDrawable(leftSrc);
            }
            // Tints, colours and sizes are applied only when their attribute is present, so the
            // layout's own values stay otherwise and the 0 defaults are never used.
            if (a.hasValue(R.styleable.TitleBar_tb_left_color)) {
                mBinding.backIv.setColorFilter(a.getColor(R.styleable.TitleBar_tb_left_color, 0));
            }
            mBinding.backIv.setVisibility(
                a.getBoolean(R.styleable.TitleBar_tb_left_visible, true) ? View.VISIBLE : View.GONE);

            // A missing tb_title makes getText return null, which leaves the title empty.
            mBinding.titleTv.setText(a.getText(R.styleable.TitleBar_tb_title));
            if (a.hasValue(R.styleable.TitleBar_tb_title_color)) {
                mBinding.titleTv.setTextColor(a.getColor(R.styleable.TitleBar_tb_title_color, 0));
            }
            if (a.hasValue(R.styleable.TitleBar_tb_title_size)) {
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX;
                // otherwise it would be scaled a second time as sp.
                mBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.TitleBar_tb_title_size, 0f));
            }

            Drawable rightSrc = a.getDrawable(R.styleable.TitleBar_tb_right_src);
            // This is set even when null, so a missing tb_right_src clears any drawable from the
            // layout as well as hiding the icon.
            mBinding.rightIv.setImageDrawable(rightSrc);
            mBinding.rightIv.setVisibility(rightSrc != null ? View.VISIBLE : View.GONE);

            CharSequence rightText = a.getText(R.styleable.TitleBar_tb_right_text);
            mBinding.rightTv.setText(rightText);
            // An empty tb_right_text hides the text exactly as a missing one does.
            mBinding.rightTv.setVisibility(rightText != null && rightText.length() > 0 ? View.VISIBLE : View.GONE);
            if (a.hasValue(R.styleable.TitleBar_tb_right_color)) {
                mBinding.rightTv.setTextColor(a.getColor(R.styleable.TitleBar_tb_right_color, 0));
            }
            if (a.hasValue(R.styleable.TitleBar_tb_right_size)) {
                mBinding.rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.TitleBar_tb_right_size, 0f));
            }
        } finally {
            // recycle must come after the last read from a.
            a.recycle();
        }
    }

    /**
     * Each getter returns the live view, so callers can attach click listeners or restyle it after
     * construction.
     */
    @NonNull
    public ImageView getLeftIv() {
        return mBinding.backIv;
    }

    @NonNull
    public ImageView getRightIv() {
        return mBinding.rightIv;
    }

    @NonNull
    public TextView getRightTv() {
        return mBinding.rightTv;
    }

    @NonNull
    public TextView getTitleTv() {
        return mBinding.titleTv;
    }

    public void setTitle(@Nullable CharSequence title) {
        // Only the text changes; the colour and size from XML stay.
        mBinding.titleTv.setText(title);
    }
}

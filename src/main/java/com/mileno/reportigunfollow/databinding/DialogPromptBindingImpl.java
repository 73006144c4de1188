/*
 * Binds five nullable strings to the text views of the prompt dialog layout, and gives the root
 * layout and the negative, neutral and positive views rectangle backgrounds. Each setter stores
 * its string, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears the flags under the instance lock and updates only the views whose bit, or the
 * full-pass bit 0x20, is set. Each updated view gets its text and a goneUnless call with whether
 * that string is non-empty. Backgrounds are applied only when 0x20 is set, which invalidateAll
 * does, including from the constructor.
 */
package com.mileno.reportigunfollow.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mileno.core.databinding.DataBindingAdapter;
import com.mileno.reportigunfollow.R;

public class DialogPromptBindingImpl extends DialogPromptBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	@NonNull
	public final ConstraintLayout mboundView0;

	// bits 0-4: neutral, positive, negative, message, title; bit 5: static backgrounds
	public long mDirtyFlags = -1L;

	public DialogPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the root layout at 0 and the five text views at 1 to 5, all found by tag
		// since sViewsWithIds is null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public DialogPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);

		// Construction fails without a component because every background and visibility update
		// goes through mBindingComponent.getDataBindingAdapter().
		ensureBindingComponentIsNotNull(DataBindingAdapter.class);

		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.messageTv.setTag(null);
		this.negativeTv.setTag(null);
		this.neutralTv.setTag(null);
		this.positiveTv.setTag(null);
		this.titleTv.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 0x20 alone is enough for a full pass, because it matches every mask in
			// executeBindings: 0x21, 0x22, 0x24, 0x28, 0x30 and 0x20.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (8 == variableId) {
			setNeutral((String) variable);
		} else if (9 == variableId) {
			setPositive((String) variable);
		} else if (7 == variableId) {
			setNegative((String) variable);
		} else if (5 == variableId) {
			setMessage((String) variable);
		} else if (10 == variableId) {
			setTitle((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setNeutral(@Nullable String Neutral) {
		this.mNeutral = Neutral;
		// Setting the bit under the lock pairs with the read-and-clear in executeBindings, so a
		// change that arrives after a pass has cleared the flags keeps its bit for the next pass.
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setPositive(@Nullable String Positive) {
		this.mPositive = Positive;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	public void setNegative(@Nullable String Negative) {
		this.mNegative = Negative;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setMessage(@Nullable String Message) {
		this.mMessage = Message;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void setTitle(@Nullable String Title) {
		this.mTitle = Title;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String Neutral = this.mNeutral;
		String Positive = this.mPositive;
		String Negative = this.mNegative;
		String Message = this.mMessage;
		String Title = this.mTitle;

		boolean Neutralboolean = false;
		boolean Positiveboolean = false;
		boolean Negativeboolean = false;
		boolean Messageboolean = false;
		boolean Titleboolean = false;

		if ((dirtyFlags & 0x21L) != 0) {
			// TextUtils.isEmpty is true for null and for a zero-length string, so setNeutral(null)
			// leads to goneUnless(neutralTv, false) below.
			Neutralboolean = !TextUtils.isEmpty(Neutral);
		}
		if ((dirtyFlags & 0x22L) != 0) {
			Positiveboolean = !TextUtils.isEmpty(Positive);
		}
		if ((dirtyFlags & 0x24L) != 0) {
			Negativeboolean = !TextUtils.isEmpty(Negative);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			Messageboolean = !TextUtils.isEmpty(Message);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			Titleboolean = !TextUtils.isEmpty(Title);
		}
		// Backgrounds depend on no variable, so only a full pass builds them; setTitle alone sets
		// 0x10 and skips this block.
		if ((dirtyFlags & 0x20L) != 0) {
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_16), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, 0xff242a37, 0);
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.negativeTv, this.negativeTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, 0x26ffffff, this.negativeTv.getResources().getDimension(R.dimen.dp_1), null, 0);
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.neutralTv, this.neutralTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, 0xff60eff7, 0);
			mBindingComponent.getDataBindingAdapter().rectangleDrawable(this.positiveTv, this.positiveTv.getResources().getDimension(R.dimen.dp_24), 0f, 0f, 0f, 0f, 0, null, 0, 0, null, 0f, 0xff60eff7, 0);
		}
		if ((dirtyFlags & 0x28L) != 0) {
			// Example: after setMessage("Hi") alone, dirtyFlags is 0x8 and 0x8 & 0x28 is nonzero,
			// so only this block and its isEmpty check run, setting the text and passing true to
			// goneUnless; the other four views are untouched.
			TextViewBindingAdapter.setText(this.messageTv, Message);

			mBindingComponent.getDataBindingAdapter().goneUnless(this.messageTv, Messageboolean);
		}
		if ((dirtyFlags & 0x24L) != 0) {
			TextViewBindingAdapter.setText(this.negativeTv, Negative);

			mBindingComponent.getDataBindingAdapter().goneUnless(this.negativeTv, Negativeboolean);
		}
		if ((dirtyFlags & 0x21L) != 0) {
			TextViewBindingAdapter.setText(this.neutralTv, Neutral);

			mBindingComponent.getDataBindingAdapter().goneUnless(this.neutralTv, Neutralboolean);
		}
		if ((dirtyFlags & 0x22L) != 0) {
			TextViewBindingAdapter.setText(this.positiveTv, Positive);

			mBindingComponent.getDataBindingAdapter().goneUnless(this.positiveTv, Positiveboolean);
		}
		if ((dirtyFlags & 0x30L) != 0) {
			TextViewBindingAdapter.setText(this.titleTv, Title);

			mBindingComponent.getDataBindingAdapter().goneUnless(this.titleTv, Titleboolean);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing observable is tracked, since the local field count passed up is 0, so this never
		// requests a rebind.
		return false;
	}
}

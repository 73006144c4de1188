/*
 * Bindings are handed an object of this type when inflated or bound, and they call
 * getDataBindingAdapter on it to reach the adapter methods.
 */
package androidx.databinding;

import com.mileno.core.databinding.DataBindingAdapter;

/**
 * The component interface that the data-binding compiler generates from the app's instance binding
 * adapters: the bindings reach {@link DataBindingAdapter} through it.
 */
public interface DataBindingComponent {
    DataBindingAdapter getDataBindingAdapter();
}

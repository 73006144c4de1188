/*
 * Shows the subscription products as a single-choice list and reports the product id of the chosen
 * row. A tap stores the row's position and redraws every row, so only the selected row shows the
 * check icon.
 */
package com.mileno.reportigunfollow.ui.billing

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mileno.reportigunfollow.R
import com.mileno.reportigunfollow.databinding.ItemBillingBinding
import com.mileno.reportigunfollow.ui.base.BaseAdapter
import com.mileno.reportigunfollow.ui.billing.viewmodel.ProductModel

class BillingAdapter(mContext: Context) : BaseAdapter<ProductModel, ItemBillingBinding>(mContext) {

    override fun getLayoutId(): Int = R.layout.item_billing

    /**
     * Starts at 0, so the first product is selected before any tap.
     */
    private var mSelectedPos: Int = 0

    init {
        setOnItemClickListener { _, _, position ->
            mSelectedPos = position
            // A full refresh is needed because the previously selected row must also lose its
            // highlight and icon.
            notifyDataSetChanged()
        }
    }

    override fun bind(
        holder: BaseDataBindingHolder<ItemBillingBinding>,
        binding: ItemBillingBinding,
        item: ProductModel,
    ) {
        val currentPosition = holder.adapterPosition
        val isSelected = mSelectedPos == currentPosition
        holder.itemView.isSelected = isSelected
        binding.selectIv.setImageResource(if (isSelected) R.drawable.ic_vip_choose else R.color.transparent)
        // Only a 12-month term is priced per year; every other term is shown per month.
        val unit = if (item.term == 12) " / year" else " / month"
        binding.priceTv.text = item.price + unit
        binding.termTv.text = "${item.term} month subscription"
    }

    /**
     * Returns an empty string when no item exists at the stored position, for example while the
     * list is still empty.
     */
    fun getProductId(): String = getItemOrNull(mSelectedPos)?.productId.orEmpty()
}

/*
 * Renders a fixed list of card-face products as tappable rows. The list and the tap action are
 * given at construction, and each bind fills one row from its product and wires the row's click to
 * that product.
 */
package com.alteria.studentcard.reportloss.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alteria.studentcard.databinding.ItemCardProductBinding
import com.bumptech.glide.Glide
import com.common.res.http.bean.studentcard.StudentCardProduct
import unnamed.Action
import unnamed.MoneyFormatter

/**
 * Card faces of one card type: first image, name and price (totalFee, the whole price). A tap
 * hands the product to the action.
 */
class ProductsListAdapter(
    private val products: List<StudentCardProduct>,
    private val action: Action<StudentCardProduct>
) : RecyclerView.Adapter<ProductsListAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: ItemCardProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ItemCardProductBinding.inflateInto(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.binding.nameText.text = product.productName
        // A null or non-numeric totalFee is shown as the formatted value of 0.
        val price = product.totalFee?.toLongOrNull() ?: 0L
        holder.binding.feeText.text = "￥" + MoneyFormatter.getInstance().format(price)
        // imgUrl may hold several comma-separated URLs and only the first is loaded, so
        // "a.png,b.png" shows a.png.
        val firstImage = product.imgUrl?.split(",")?.firstOrNull()
        Glide.with(holder.binding.faceImage.context).load(firstImage).into(holder.binding.faceImage)
        // The listener is set again on every bind, so a recycled row passes its current product.
        holder.binding.containerLayout.setOnClickListener { action.action(product) }
    }
}

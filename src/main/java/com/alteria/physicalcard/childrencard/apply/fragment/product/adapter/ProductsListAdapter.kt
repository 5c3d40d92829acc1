/*
 * Binds each children's card product into a row through ItemChildrencardProductBinding, loads the
 * first image with Glide and passes row clicks to itemClick.
 */
package com.alteria.physicalcard.childrencard.apply.fragment.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alteria.physicalcard.bindcard.databinding.ItemChildrencardProductBinding
import com.bumptech.glide.Glide
import com.common.res.http.bean.childrencard.ChildrenCardProduct
import unnamed.MoneyFormatter

/**
 * 儿童卡卡面列表：第一张图片、名称、价格（服务费 + 卡费）；点击交给 itemClick
 */
class ProductsListAdapter(
    private val productList: List<ChildrenCardProduct>,
    private val itemClick: (ChildrenCardProduct) -> Unit
) : RecyclerView.Adapter<ProductsListAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: ItemChildrencardProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ItemChildrencardProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = productList[position]
        holder.binding.nameTextView.text = product.productName
        // The shown price is the sum of both fees; a service fee of 500 and a card fee of 2000
        // give 2500 before formatting.
        val price = product.serviceFee + product.totalFee
        holder.binding.feeTextView.text = "￥" + MoneyFormatter.getInstance().format(price)
        // imgUrl is comma-separated, so "a.jpg,b.jpg" gives "a.jpg", and a null imgUrl passes null
        // to Glide.
        val firstImage = product.imgUrl?.split(",")?.firstOrNull()
        Glide.with(holder.binding.faceImageView.context).load(firstImage).into(holder.binding.faceImageView)
        // Each bind replaces the listener, so a recycled row always reports the product now at its
        // position.
        holder.binding.containerLayout.setOnClickListener { itemClick(product) }
    }
}

package me.charity.core.aop

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.charity.core.GlideApp
import me.charity.core.R

class PermissionAdapter : BaseQuickAdapter<PermissionItem, BaseViewHolder>(R.layout.item_permission_layout){

    override fun convert(holder: BaseViewHolder, item: PermissionItem){
        holder.getView<AppCompatImageView>( R.id.image).run {
            holder.getView<TextView>(R.id.title1).text =  item.title
            holder.getView<TextView>(R.id.des1).text =  item.des

            GlideApp.with(this).load(item.icon).into(this)
        }
    }
}

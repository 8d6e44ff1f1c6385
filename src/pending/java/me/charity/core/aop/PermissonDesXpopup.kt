package me.charity.core.aop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R
import me.charity.core.databinding.XpopupPermissionMessageBinding

/**
 * Explains, while the system asks, why each permission is needed: one row per PermissionItem.
 */
class PermissonDesXpopup(context: Context) : CenterPopupView(context) {
    private val adapter = PermissionAdapter()

    override fun getImplLayoutId(): Int = R.layout.xpopup_permission_message

    fun setData(items: List<PermissionItem>) {
        adapter.setList(items)
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupPermissionMessageBinding.bind(popupImplView)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }
}

/*
 * Input filter that strips characters outside an allowed set (ASCII letters and digits, CJK
 * ideographs and some punctuation) from each inserted text, and shows a toast when it removes any.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.text.InputFilter
import android.text.Spanned
import com.hjq.toast.Toaster
import java.util.regex.Matcher
import java.util.regex.Pattern

class SpecialCharFilter internal constructor() : InputFilter {
    var pattern: Pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\[\\]【】,，:：<>。.\\-\" \"]")
    override fun filter(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        spanned: Spanned,
        i2: Int,
        i3: Int,
    ): String? {
        val matcher: Matcher = pattern.matcher(charSequence)
        // Returning null keeps the inserted text as it is. Otherwise the returned string replaces
        // it, so typing "a#b" yields "ab".
        if (!matcher.find())
            return null
        Toaster.show("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！")

        return charSequence.toString().replace(Regex("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\[\\]【】,，:：<>。.\\-\" \"]"), "")
    }
}

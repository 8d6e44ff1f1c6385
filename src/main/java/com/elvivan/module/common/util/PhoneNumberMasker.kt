/*
 * Builds 30 masked mobile numbers of the form prefix****suffix. It starts from a random entry in a
 * fixed table of three-digit prefixes and steps through the table, wrapping around at the end.
 */
package com.elvivan.module.common.util

import java.util.Random

object PhoneNumberMasker {

    // 手机号运营商号段前缀
    private val telPrefixes: Array<String> =
        "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153".split(",")
            .toTypedArray()

    fun randomMaskedPhones(): List<String> {
        val rand = Random()
        // With 19 prefixes this picks a start index from 0 to 17.
        var prefixIndex = rand.nextInt(telPrefixes.size - 1)

        val maskedPhones = mutableListOf<String>()
        // 从随机号段开始依次轮换，共生成30个掩码号码

        for (i in 0 until 30) {
            // 确保前缀和后缀新起点没有超出数组边界
            if (prefixIndex >= telPrefixes.size) {
                prefixIndex = 0
            }
            var prefix = telPrefixes[prefixIndex]
            // 生成一个五位数并去掉最高位的数字，确保生成的后缀数字长度为4位。
            var suffix = (rand.nextInt(19100) + 10000 + (prefixIndex)).toString().substring(1)

            // 将前缀和后缀合并成一个掩码号码
            val maskedPhone = "$prefix****$suffix"
            maskedPhones.add(maskedPhone)

            prefixIndex++
       }

        return maskedPhones
    }

}

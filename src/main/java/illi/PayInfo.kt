package illi

/**
 * @desc 支付参数基类
 */
interface PayInfo {
}

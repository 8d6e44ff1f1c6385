package illi

/**
 * @desc: 分享参数基类
 */
interface ShareInfo {

}

package illi

/**
 * @desc: 登录参数基类
 */
interface LoginInfo {
}

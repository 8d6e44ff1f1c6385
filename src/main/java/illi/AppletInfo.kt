package illi

/**
 * @desc: 其他应用参数基类
 */
interface AppletInfo {
}

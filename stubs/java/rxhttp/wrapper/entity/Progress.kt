/* Stand-in for RxHttp's rxhttp.wrapper.entity.Progress: how far a download is, in percent. */
package rxhttp.wrapper.entity

class Progress(val progress: Int)

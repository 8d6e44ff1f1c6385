/*
 * Stand-in for RxHttp's CookieStore (rxhttp.wrapper.cookie.CookieStore), under the name the code
 * uses: an OkHttp CookieJar that keeps the cookies of each host in a file under the given folder.
 */
package cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

class FileCookieJar(private val directory: File) : CookieJar {
    private val cache = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val stored = load(url)
        for (cookie in cookies) {
            stored.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            stored.add(cookie)
        }
        stored.removeAll { it.expiresAt < System.currentTimeMillis() }
        directory.mkdirs()
        File(directory, url.host).writeText(stored.filter { it.persistent }.joinToString("\n"))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        load(url).filter { it.expiresAt >= System.currentTimeMillis() && it.matches(url) }

    private fun load(url: HttpUrl): MutableList<Cookie> = cache.getOrPut(url.host) {
        val file = File(directory, url.host)
        if (!file.isFile) mutableListOf()
        else file.readLines().mapNotNull { Cookie.parse(url, it) }.toMutableList()
    }
}

// Part of the backend stand-in (stubs/server): holds one API request as a path's handler reads it.
package stubserver;

import com.sun.net.httpserver.Headers;

import java.util.Map;

/** One API request: query, form and JSON-body fields merged into {@link #params}. */
public final class Req {
    /** A failed answer: the envelope gets this code and message. */
    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final String method;
    /** Normalised, lower-cased path. */
    public final String path;
    public final Map<String, String> params;
    private final Headers headers;
    private final BackendServer server;
    /** Success message for the envelope; null = the default. */
    public String msg;

    Req(BackendServer server, String method, String path, Headers headers, Map<String, String> params) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.params = params;
    }

    public Store store() {
        return server.store();
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    public BackendServer server() {
        return server;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A trimmed parameter, or null when absent or blank. */
    public String str(String name) {
        String v = params.get(name);
        return v == null || v.isBlank() ? null : v.trim();
    }

    public String str(String name, String def) {
        String v = str(name);
        return v == null ? def : v;
    }

    /** A required parameter; a missing one fails with code 400 and {@code msg}. */
    public String need(String name, String msg) {
        String v = str(name);
        if (v == null) throw new ApiError(400, msg);
        return v;
    }

    public long num(String name, long def) {
        String v = str(name);
        if (v == null) return def;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数" + name + "格式错误");
        }
    }

    /** The token from the {@code token} header, else from a {@code token} field; null if blank. */
    public String token() {
        String t = header("token");
        if (t == null || t.isBlank()) t = str("token");
        return t == null || t.isBlank() ? null : t.trim();
    }

    /** The logged-in user; code 401 when the token is missing, unknown or expired. */
    public Store.User user() {
        String t = token();
        if (t == null) throw new ApiError(401, "请先登录");
        Store.User u = store().userByToken(t);
        if (u == null) throw new ApiError(401, "登录已失效，请重新登录");
        return u;
    }

    /** The user when a token is sent (401 if it is invalid), or null when none is sent. */
    public Store.User optUser() {
        return token() == null ? null : user();
    }
}

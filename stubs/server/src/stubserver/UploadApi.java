// Part of the backend stand-in (stubs/server): serves the OSS upload credentials.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/** OSS upload credentials (index/upload/stsAuth). */
final class UploadApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private UploadApi() {}

    static void register(BackendServer s) {
        s.route("/index/upload/stsAuth", UploadApi::stsAuth);
    }

    /** Fresh temporary keys for one hour on this server (bucket "aipaint", pictures served from
     *  here), sent the way the app's TextDecoder reads them: base64(reverse(base64(json))). */
    private static Object stsAuth(Req r) {
        Store.User u = r.optUser();
        String owner = u == null ? "visitor" : String.valueOf(u.id);
        String base = r.baseUrl().replaceAll("/$", "");
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "STS." + owner + "." + random(8));
        o.addProperty("accessKeySecret", random(24));
        o.addProperty("securityToken", random(32));
        o.addProperty("endpoint", base);
        o.addProperty("bucket", BackendServer.OSS_BUCKET);
        o.addProperty("cdnHost", base);
        o.addProperty("expiration", r.store().now() / 1000 + 3600);
        return encode(BackendServer.GSON.toJson(o));
    }

    static String encode(String json) {
        Base64.Encoder b64 = Base64.getEncoder();
        String inner = b64.encodeToString(json.getBytes(StandardCharsets.UTF_8));
        return b64.encodeToString(new StringBuilder(inner).reverse().toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}

/*
 * Holds the material-center endpoint pieces and builds the base URL, choosing the test or
 * production host by a compile-time flag.
 */
package app.meltenor;

public class MaterialApiConfig {

    private static final boolean DEBUG = false;

    public static final String TEST_HOST = "testeditor.meishesdk.com:18080";
    public static final String HOST_API = "creative.meishesdk.com/api";

    public static final String SCHEME = "https";

    public static final String PATH_LIST_ALL = "meltenor/appSdkApi/material/listAll";
    public static final String PATH_LIST_JOB_TYPE = "meltenor/appSdkApi/listJobType";
    public static final String PATH_LIST_TYPE_AND_CATEGORY = "meltenor/appSdkApi/listTypeAndCategory";

    public static String getApiBaseUrl() {
        // DEBUG is false, so HOST_API is always used; the result has no trailing slash before any
        // path.
        String host = DEBUG ? TEST_HOST : HOST_API;

        return new StringBuilder().append(SCHEME)
                .append("://")
                .append(host)
                .toString();
    }

}

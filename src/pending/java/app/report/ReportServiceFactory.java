/*
 * Static entry points that return the two reporter singletons; both give null instead of a
 * reporter when the context is null.
 */
package app.report;

import android.content.Context;

public class ReportServiceFactory {

    public static ReportService getReporter(Context context, String appKey) {
        if (context == null) return null;
        // Later calls reuse the first instance, so a different appKey is then ignored.
        ReportService reporter = ReportServiceImpl.getInstance(context, appKey);
        return reporter;
    }


    public static report.client.ReportService getDataReporter(Context context, String appKey) {
        if (context == null) return null;
        report.client.ReportService dataReporter = report.client.ReportServiceImpl.getInstance(context, appKey);
        return dataReporter;
    }

    public static String getDefaultKey() {
        return null;
    }

}

/*
 * Merges two JSON objects into a new one, copying ob0's keys and then ob1's, so ob1 wins on
 * duplicates: {a:1} and {a:2,b:3} give {a:2,b:3}.
 */
package app.util4;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json工具
 */
public class JsonUtils {

    public static JSONObject merge(JSONObject ob0, JSONObject ob1) {
        JSONObject merged = new JSONObject();
        try {
            JSONObject[] objs = new JSONObject[]{ob0, ob1};
            for (JSONObject obj : objs) {
                if (obj == null) continue;
                Iterator it = obj.keys();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    merged.put(key, obj.get(key));
                }
            }
        } catch (JSONException e) {
            // Null inputs are skipped, and keys copied before a failure stay in the returned
            // object.
            Logger.logException(e);
        }
        return merged;
    }
}

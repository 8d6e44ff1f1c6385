/*
 * Wraps one named private SharedPreferences file, batching writes in a lazily created editor that
 * only commit persists. Writes and removals ignore empty keys and the reserved key "t", which only
 * commit writes. Reads return an empty string when the value is missing or empty, or when no
 * context was given.
 */
package app.storage;

import crypto.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore{
    public String name;
    public Context context;
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public boolean timestampEnabled;


    public PrefsStore(Context context,String sid, String name, boolean isCreate, boolean timestampEnabled){
        this.timestampEnabled = timestampEnabled;
        this.name = name;
        this.context = context;
        if(context != null){
            prefs = context.getSharedPreferences(name,Context.MODE_PRIVATE);
        }
    }

    /**
     * The editor is created on the first write and reused afterwards, so puts and removes pile up
     * until commit; with no context it stays null and writes are dropped.
     */
    private void ensureEditor(){
        if (this.editor == null && prefs != null) {
            this.editor = prefs.edit();
        }
    }

    public void remove(String name){
        if(!StringUtils.isEmpty(name)){
            if(!name.equals("t")){
                ensureEditor();
                if (this.editor != null) {
                    this.editor.remove(name);
                }
            }
        }
    }

    public String getString(String name){
        if(prefs != null){
            // A missing key and a stored empty value both yield an empty string, so callers cannot
            // tell them apart.
            String result = prefs.getString(name,"");
            if(!StringUtils.isEmpty(result)){
                return result;
            }
        }
        return "";
    }

    public boolean commit(){
        long now = System.currentTimeMillis();
        boolean success;

        if(editor != null){
            // "t" holds the time of the last commit unless disabled
            if(timestampEnabled && prefs != null){
                this.editor.putLong("t",now);
            }
            // The write is synchronous and reports success; with no pending editor there is
            // nothing to write and the result is true.
            success = editor.commit();
        }else{
            success = true;
        }
        if(prefs != null && context != null){
            prefs = context.getSharedPreferences(this.name,Context.MODE_PRIVATE);
        }
        return success;
    }

    public void putString(String name,String value){
        if(!StringUtils.isEmpty(name)){
            if(!name.equals("t")){
                ensureEditor();
                if (this.editor != null) {
                    this.editor.putString(name,value);
                }
            }
        }

    }


}

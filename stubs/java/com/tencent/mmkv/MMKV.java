/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose served build is Android-native only.
 * Keeps the API the code calls. Each instance (mmapID) is a typed key-value map kept in the file
 * <rootDir>/<mmapID>, read on first use and written again after every change. rootDir is
 * <files dir>/mmkv of the context given to initialize(); without that call, of the application
 * (ActivityThread.currentApplication()).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /**
     * Without an earlier initialize() this stub falls back to the application's files dir, whereas
     * MMKV itself throws an IllegalStateException asking for initialize() to be called first.
     */
    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            String root = rootDir != null ? rootDir
                    : new File(android.app.ActivityThread.currentApplication().getFilesDir(), "mmkv").getAbsolutePath();
            File f = new File(root, mmapID);
            MMKV kv = INSTANCES.get(f.getAbsolutePath());
            if (kv == null) {
                kv = new MMKV(f);
                INSTANCES.put(f.getAbsolutePath(), kv);
            }
            return kv;
        }
    }

    // ---- write ----

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value); }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new LinkedHashSet<>(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    /** Removes the key; returns this store so that a chained apply() reads as on an editor. */
    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    /** Writes happen on every change already. */
    public void apply() {
    }

    // ---- read ----

    public boolean containsKey(String key) {
        synchronized (this) {
            return values.containsKey(key);
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public double decodeDouble(String key, double defaultValue) { return get(key, Double.class, defaultValue); }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public byte[] decodeBytes(String key) { return get(key, byte[].class, null); }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> set = get(key, Set.class, null);
        return set == null ? defaultValue : new LinkedHashSet<>(set);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) return defaultValue;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no CREATOR in " + tClass, e);
        } finally {
            parcel.recycle();
        }
    }

    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    public int getInt(String key, int defValue) { return decodeInt(key, defValue); }
    public long getLong(String key, long defValue) { return decodeLong(key, defValue); }
    public float getFloat(String key, float defValue) { return decodeFloat(key, defValue); }
    public String getString(String key, String defValue) { return decodeString(key, defValue); }

    // ---- storage ----

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, Class<?> type, T defaultValue) {
        // A value stored under another type gives the default here, whereas MMKV keeps no type
        // with a value and reads the stored bytes as whatever type is asked for.
        Object v = values.get(key);
        return type.isInstance(v) ? (T) v : defaultValue;
    }

    private synchronized boolean put(String key, Object value) {
        if (key == null) return false;
        if (value == null) values.remove(key);
        else values.put(key, value);
        return save();
    }

    private static final int BOOL = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING = 6, BYTES = 7, SET = 8;

    /**
     * Every change rewrites the whole store through a .tmp file in this stub's own format, unlike
     * MMKV, which appends changes to a memory-mapped file.
     */
    private boolean save() {
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Boolean) { out.writeByte(BOOL); out.writeBoolean((Boolean) v); }
                else if (v instanceof Integer) { out.writeByte(INT); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeByte(LONG); out.writeLong((Long) v); }
                else if (v instanceof Float) { out.writeByte(FLOAT); out.writeFloat((Float) v); }
                else if (v instanceof Double) { out.writeByte(DOUBLE); out.writeDouble((Double) v); }
                else if (v instanceof String) { out.writeByte(STRING); writeString(out, (String) v); }
                else if (v instanceof byte[]) { out.writeByte(BYTES); out.writeInt(((byte[]) v).length); out.write((byte[]) v); }
                else {
                    Set<?> set = (Set<?>) v;
                    out.writeByte(SET);
                    out.writeInt(set.size());
                    for (Object s : set) writeString(out, (String) s);
                }
            }
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    private void load() {
        if (!file.isFile()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                switch (in.readByte()) {
                    case BOOL: values.put(key, in.readBoolean()); break;
                    case INT: values.put(key, in.readInt()); break;
                    case LONG: values.put(key, in.readLong()); break;
                    case FLOAT: values.put(key, in.readFloat()); break;
                    case DOUBLE: values.put(key, in.readDouble()); break;
                    case STRING: values.put(key, readString(in)); break;
                    case BYTES: {
                        byte[] b = new byte[in.readInt()];
                        in.readFully(b);
                        values.put(key, b);
                        break;
                    }
                    case SET: {
                        int size = in.readInt();
                        Set<String> set = new LinkedHashSet<>();
                        for (int j = 0; j < size; j++) set.add(readString(in));
                        values.put(key, set);
                        break;
                    }
                    default: throw new IOException("bad entry in " + file);
                }
            }
        } catch (IOException e) {
            values.clear();
        }
    }

    /** writeUTF is limited to 64 KB; stored JSON strings may be longer. */
    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, java.nio.charset.StandardCharsets.UTF_8);
    }
}

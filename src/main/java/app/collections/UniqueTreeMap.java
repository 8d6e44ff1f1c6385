/*
 * Sorted map that throws rather than replace the value when an existing key is put again.
 */
package app.collections;

import java.util.TreeMap;

public class UniqueTreeMap<K,V> extends TreeMap<K,V> {
    private String tipText;

    public UniqueTreeMap(String tip) {
        super();
        tipText = tip;
    }

    @Override
    public V put(K key, V value) {
        if (containsKey(key)) {
            // Tip text is a format pattern, and the duplicate key fills it.
            throw new RuntimeException(String.format(tipText, key));
        } else {
            return super.put(key, value);
        }
    }
}

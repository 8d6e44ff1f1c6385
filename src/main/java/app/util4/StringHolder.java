/*
 * Wraps one mutable string in an object that can be serialized and shared.
 */
package app.util4;

import java.io.Serializable;

public class StringHolder implements Serializable {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}

/*
 * Contract for converters that report which raw classes they handle and turn a source object into
 * a value of the given type.
 */
package app.convert;

import java.lang.reflect.Type;

public interface TypeConverter {
    boolean supports(Class<?> rawType);

    Object convert(Object src, Type elementType);
}

// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of the data at a location
// (or of a query's result, children in the query's order). getValue(Class) fills a model's fields by
// the names of its properties, converting numbers and strings to the field types.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value; // Map (ordered), Long, Double, String, Boolean or null

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    /** The data as Map / Long / Double / String / Boolean (a fresh copy), or null. */
    public Object getValue() {
        return copy(value);
    }

    public <T> T getValue(Class<T> valueType) {
        @SuppressWarnings("unchecked")
        T t = (T) convert(value, valueType);
        return t;
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        Object v = value;
        for (String key : childRef.path.subList(ref.path.size(), childRef.path.size())) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
        }
        return new DataSnapshot(childRef, v);
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }

    // ---- conversion --------------------------------------------------------------------------

    private static Object copy(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        return Object.class;
    }

    private static Type typeArgument(Type type, int i) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[i] : Object.class;
    }

    /**
     * Failures throw IllegalArgumentException in this stub, where Firebase throws
     * DatabaseException.
     */
    private static IllegalArgumentException mismatch(Object v, Class<?> c) {
        return new IllegalArgumentException("Failed to convert a value of type " + v.getClass().getName()
                + " to " + c.getName());
    }

    static Object convert(Object v, Type type) {
        Class<?> c = rawClass(type);
        if (v == null) return null;
        if (c == Object.class) return copy(v);
        if (c == String.class) {
            if (v instanceof Map) throw mismatch(v, c);
            // Any non-Map value becomes its string in this stub, so a number 42 reads as "42";
            // Firebase throws when a non-String value is read as a String.
            return String.valueOf(v);
        }
        // This stub also turns strings and numbers into booleans, where Firebase accepts only
        // Boolean values.
        if (c == Boolean.class || c == boolean.class) {
            if (v instanceof Boolean) return v;
            if (v instanceof String) return Boolean.parseBoolean((String) v);
            if (v instanceof Number) return ((Number) v).doubleValue() != 0;
            throw mismatch(v, c);
        }
        // Numeric strings are parsed and out-of-range numbers are narrowed silently here, while
        // Firebase rejects strings for numeric types and throws on values outside the int range.
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            Number n;
            if (v instanceof Number) n = (Number) v;
            else if (v instanceof String) {
                try {
                    n = Double.parseDouble(((String) v).trim());
                } catch (NumberFormatException e) {
                    throw mismatch(v, c);
                }
            } else throw mismatch(v, c);
            if (c == Integer.class || c == int.class) return n.intValue();
            if (c == Long.class || c == long.class) return n.longValue();
            if (c == Double.class || c == double.class) return n.doubleValue();
            if (c == Float.class || c == float.class) return n.floatValue();
            if (c == Short.class || c == short.class) return n.shortValue();
            if (c == Byte.class || c == byte.class) return n.byteValue();
            if (c == Character.class || c == char.class) throw mismatch(v, c);
            return n;
        }
        if (c.isEnum()) {
            for (Object constant : c.getEnumConstants()) if (((Enum<?>) constant).name().equals(v)) return constant;
            throw mismatch(v, c);
        }
        if (Map.class.isAssignableFrom(c)) {
            if (!(v instanceof Map)) throw mismatch(v, c);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                out.put((String) e.getKey(), convert(e.getValue(), typeArgument(type, 1)));
            }
            return out;
        }
        if (Collection.class.isAssignableFrom(c)) {
            // A Map's values become the list in this stub; Firebase expects a List for collection
            // types and throws on a Map.
            if (!(v instanceof Map)) throw mismatch(v, c);
            List<Object> out = new ArrayList<>();
            for (Object item : ((Map<?, ?>) v).values()) out.add(convert(item, typeArgument(type, 0)));
            return out;
        }
        if (!(v instanceof Map)) throw mismatch(v, c);
        return toBean((Map<?, ?>) v, c);
    }

    private static Object toBean(Map<?, ?> data, Class<?> c) {
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (Map.Entry<?, ?> e : data.entrySet()) {
                String name = (String) e.getKey();
                Field f = findField(c, name);
                if (f != null) {
                    Object converted = convert(e.getValue(), f.getGenericType());
                    if (converted != null || !f.getType().isPrimitive()) {
                        f.setAccessible(true);
                        f.set(bean, converted);
                    }
                    continue;
                }
                Method setter = findSetter(c, name);
                if (setter != null) {
                    Object converted = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.setAccessible(true);
                        setter.invoke(bean, converted);
                    }
                }
                // other keys (e.g. category flags on a shop) have no property: ignored, as the real mapper does
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + c.getName() + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize " + c.getName(), e);
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (f.getName().equals(name) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !Modifier.isFinal(mod)) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Method findSetter(Class<?> c, String name) {
        if (name.isEmpty()) return null;
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                if (m.getName().equals(setter) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) return m;
            }
        }
        return null;
    }
}

// Stand-in for Firebase Realtime Database's FirebaseDatabase: owns one in-memory JSON tree
// (nested maps of String/Long/Double/Boolean leaves) and the value listeners registered on it.
// Listener calls are posted to the main thread, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    static final Object LOCK = new Object();
    private static Map<String, Object> root = new HashMap<>();
    private static final List<Registration> registrations = new ArrayList<>();
    private static int generation;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        // Segments are taken as given; the real getReference throws a DatabaseException for a path
        // with '.', '#', '$', '[' or ']'.
        return new DatabaseReference(split(Collections.<String>emptyList(), path));
    }

    /** Clears all data and drops every listener (including calls already posted but not yet run). */
    public static void reset() {
        // The real FirebaseDatabase has no public reset.
        synchronized (LOCK) {
            root = new HashMap<>();
            for (Registration r : registrations) r.active = false;
            registrations.clear();
            generation++;
        }
    }

    // ---- paths -------------------------------------------------------------------------------

    static List<String> split(List<String> base, String path) {
        List<String> out = new ArrayList<>(base);
        if (path != null) {
            for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        }
        return Collections.unmodifiableList(out);
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    // ---- tree access -------------------------------------------------------------------------

    /** Deep copy of the node at path, every map ordered by key the way Firebase orders keys; null if absent. */
    static Object read(List<String> path) {
        synchronized (LOCK) {
            Object node = root;
            for (String key : path) {
                if (!(node instanceof Map)) return null;
                node = ((Map<?, ?>) node).get(key);
            }
            return copySorted(node);
        }
    }

    @SuppressWarnings("unchecked")
    static Object copySorted(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> m = (Map<String, Object>) node;
        if (m.isEmpty()) return null;
        List<String> keys = new ArrayList<>(m.keySet());
        keys.sort(Query::compareKeys);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, copySorted(m.get(k)));
        return out;
    }

    /** Applies writes (path -> normalized value, null = delete) together, then notifies listeners. */
    @SuppressWarnings("unchecked")
    static void write(Map<List<String>, Object> writes) {
        synchronized (LOCK) {
            for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
                List<String> path = w.getKey();
                Object value = w.getValue();
                if (path.isEmpty()) {
                    // A non-map value written at the root empties the tree, whereas the real
                    // database stores that leaf value at the root.
                    root = value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
                    continue;
                }
                if (value == null) {
                    remove(root, path, 0);
                    continue;
                }
                Map<String, Object> node = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object next = node.get(key);
                    if (!(next instanceof Map)) {
                        next = new HashMap<String, Object>();
                        node.put(key, next);
                    }
                    node = (Map<String, Object>) next;
                }
                node.put(path.get(path.size() - 1), value);
            }
            for (Registration r : new ArrayList<>(registrations)) {
                if (!r.active) continue;
                boolean touched = false;
                for (List<String> p : writes.keySet()) touched |= related(p, r.query.path);
                if (!touched) continue;
                Object now = r.query.compute();
                if (!Objects.equals(now, r.last)) {
                    r.last = now;
                    deliver(r, now);
                }
            }
        }
    }

    /** Removes path below node; returns true when node became empty (so the caller drops it too). */
    @SuppressWarnings("unchecked")
    private static boolean remove(Map<String, Object> node, List<String> path, int i) {
        String key = path.get(i);
        if (i == path.size() - 1) {
            node.remove(key);
        } else {
            Object child = node.get(key);
            if (child instanceof Map && remove((Map<String, Object>) child, path, i + 1)) node.remove(key);
        }
        return node.isEmpty();
    }

    // ---- listeners ---------------------------------------------------------------------------

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        Object last;
        boolean active = true;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }

    static void addListener(Query query, ValueEventListener listener, boolean once) {
        synchronized (LOCK) {
            Registration r = new Registration(query, listener, once);
            r.last = query.compute();
            if (!once) registrations.add(r);
            deliver(r, r.last);
        }
    }

    static void removeListener(Query query, ValueEventListener listener) {
        synchronized (LOCK) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration r = it.next();
                if (r.listener == listener && r.query.path.equals(query.path)) {
                    r.active = false;
                    it.remove();
                }
            }
        }
    }

    private static void deliver(Registration r, Object value) {
        final int gen = generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (LOCK) {
                if (gen != generation || !r.active) return;
                if (r.once) r.active = false;
            }
            // Only onDataChange is ever called; the real client also calls onCancelled, for
            // example when security rules deny a read.
            r.listener.onDataChange(new DataSnapshot(r.query.getRef(), value));
        });
    }

    // ---- values written by the app -----------------------------------------------------------

    /** Turns what setValue/updateChildren accept into tree values: maps, Long, Double, String, Boolean. */
    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        // Characters and enums become their toString text; the real client rejects Character
        // values and writes an enum by its name().
        if (v instanceof Character || v instanceof Enum) return v.toString();
        if (v instanceof Number) {
            Number n = (Number) v;
            if (v instanceof Double || v instanceof Float || v instanceof java.math.BigDecimal) {
                double d = n.doubleValue();
                if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
                return d;
            }
            return n.longValue();
        }
        if (v instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) v;
            if (m.size() == 1 && "timestamp".equals(m.get(".sv"))) return System.currentTimeMillis();
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : m.entrySet()) {
                Object c = normalize(e.getValue());
                // Keys of any type become strings and no key characters are checked; the real
                // client throws for non-string map keys and for keys holding '.', '#', '$', '/',
                // '[' or ']'.
                if (c != null) out.put(String.valueOf(e.getKey()), c);
            }
            return out.isEmpty() ? null : out;
        }
        // Arrays are written like lists here; the real client refuses to serialize arrays.
        if (v instanceof Collection || v.getClass().isArray()) {
            List<?> list = v instanceof Collection ? new ArrayList<>((Collection<?>) v) : arrayToList(v);
            Map<String, Object> out = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                Object c = normalize(list.get(i));
                if (c != null) out.put(String.valueOf(i), c);
            }
            return out.isEmpty() ? null : out;
        }
        return normalize(beanToMap(v));
    }

    private static List<Object> arrayToList(Object array) {
        if (array instanceof Object[]) return Arrays.asList((Object[]) array);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < java.lang.reflect.Array.getLength(array); i++) out.add(java.lang.reflect.Array.get(array, i));
        return out;
    }

    /** A model object's properties, read through its public getters (getX/isX) and public fields. */
    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> out = new HashMap<>();
        try {
            // Annotations such as @Exclude and @PropertyName are not consulted; the real
            // serializer honours them.
            for (java.lang.reflect.Field f : bean.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) out.put(f.getName(), f.get(bean));
            }
            for (java.lang.reflect.Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                if (m.getParameterCount() != 0 || java.lang.reflect.Modifier.isStatic(m.getModifiers())
                        || m.getDeclaringClass() == Object.class) continue;
                String prop;
                if (name.startsWith("get") && name.length() > 3) prop = name.substring(3);
                else if (name.startsWith("is") && name.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) prop = name.substring(2);
                else continue;
                char[] c = prop.toCharArray();
                for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
                out.put(new String(c), m.invoke(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize " + bean.getClass().getName(), e);
        }
        return out;
    }
}

// Stand-in for Firebase Realtime Database's Query: a location plus ordering (by priority, key, child
// or value), range filters (startAt/endAt/equalTo) and a limit, evaluated against the in-memory tree
// with Firebase's ordering rules; value listeners are kept by FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    private static final int BY_PRIORITY = 0, BY_KEY = 1, BY_CHILD = 2;

    final List<String> path;
    /**
     * Only key and child ordering can be chosen here: there is no orderByValue or orderByPriority,
     * and no priority is ever stored, so a query left at this default sorts its children by key.
     */
    private int orderBy = BY_PRIORITY;
    private List<String> orderChild;
    private boolean hasStart, hasEnd;
    private Object start, end;
    private int limitFirst = -1, limitLast = -1;

    Query(List<String> path) {
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(path);
        q.orderBy = orderBy;
        q.orderChild = orderChild;
        q.hasStart = hasStart;
        q.hasEnd = hasEnd;
        q.start = start;
        q.end = end;
        q.limitFirst = limitFirst;
        q.limitLast = limitLast;
        return q;
    }

    public Query orderByChild(String path) {
        Query q = copy();
        // Calling an orderBy method again just replaces the ordering; the real Query throws
        // IllegalArgumentException when a second orderBy call is combined with the first.
        q.orderBy = BY_CHILD;
        q.orderChild = FirebaseDatabase.split(new ArrayList<>(), path);
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderBy = BY_KEY;
        return q;
    }

    public Query startAt(String value) {
        return range(true, false, value);
    }

    public Query startAt(double value) {
        return range(true, false, value);
    }

    public Query startAt(boolean value) {
        return range(true, false, value);
    }

    public Query endAt(String value) {
        return range(false, true, value);
    }

    public Query endAt(double value) {
        return range(false, true, value);
    }

    public Query endAt(boolean value) {
        return range(false, true, value);
    }

    public Query equalTo(String value) {
        return range(true, true, value);
    }

    public Query equalTo(double value) {
        return range(true, true, value);
    }

    public Query equalTo(boolean value) {
        return range(true, true, value);
    }

    private Query range(boolean setStart, boolean setEnd, Object value) {
        Query q = copy();
        // A second startAt or equalTo quietly replaces the bound; the real Query throws when a
        // start or end is set twice, and also checks the bound's type under orderByKey.
        if (setStart) {
            q.hasStart = true;
            q.start = value;
        }
        if (setEnd) {
            q.hasEnd = true;
            q.end = value;
        }
        return q;
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        // Any int is taken and a limit set before is dropped; the real Query throws for a limit of
        // zero or less and for setting a second limit.
        q.limitFirst = limit;
        q.limitLast = -1;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitLast = limit;
        q.limitFirst = -1;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.addListener(this, listener, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.addListener(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.removeListener(this, listener);
    }

    // ---- evaluation --------------------------------------------------------------------------

    private boolean filtered() {
        return orderBy != BY_PRIORITY || hasStart || hasEnd || limitFirst >= 0 || limitLast >= 0;
    }

    /** The value this query sees now: children ordered, filtered and limited; null when nothing matches. */
    @SuppressWarnings("unchecked")
    Object compute() {
        Object node = FirebaseDatabase.read(path);
        if (!filtered() || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        children.sort((a, b) -> {
            int c = orderBy == BY_KEY ? 0 : compareValues(index(a), index(b));
            return c != 0 ? c : compareKeys(a.getKey(), b.getKey());
        });
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : children) {
            if (hasStart && compareToBound(e, start) < 0) continue;
            if (hasEnd && compareToBound(e, end) > 0) continue;
            kept.add(e);
        }
        if (limitFirst >= 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (limitLast >= 0 && kept.size() > limitLast) kept = kept.subList(kept.size() - limitLast, kept.size());
        if (kept.isEmpty()) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kept) out.put(e.getKey(), e.getValue());
        return out;
    }

    private Object index(Map.Entry<String, Object> child) {
        switch (orderBy) {
            case BY_KEY:
                return child.getKey();
            case BY_CHILD:
                Object v = child.getValue();
                for (String k : orderChild) v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
                return v;
            default:
                return null; // no priorities are ever set
        }
    }

    private int compareToBound(Map.Entry<String, Object> child, Object bound) {
        if (orderBy == BY_KEY) return compareKeys(child.getKey(), bound == null ? "" : String.valueOf(bound));
        return compareValues(index(child), bound);
    }

    /** Firebase value order: null, false, true, numbers (ascending), strings (lexicographic), objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    /** Firebase key order: keys that are 32-bit integers first (numerically), then the rest as strings. */
    static int compareKeys(String a, String b) {
        if (a.equals(b)) return 0;
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) {
            int c = Integer.compare(ia, ib);
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        int i = key.startsWith("-") ? 1 : 0;
        if (key.length() == i || key.length() > 11) return null;
        for (int j = i; j < key.length(); j++) if (key.charAt(j) < '0' || key.charAt(j) > '9') return null;
        long n = Long.parseLong(key);
        return n < Integer.MIN_VALUE || n > Integer.MAX_VALUE ? null : (int) n;
    }
}

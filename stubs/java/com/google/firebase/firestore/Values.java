// Stand-in for Cloud Firestore (not served by any registry here): only the members this app calls.
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns app objects into stored values (maps, lists, String, Boolean, Long, Double, Date) and back.
 * A class maps through its public getters (getX, or isX for booleans, name x) and public fields.
 */
final class Values {
    private Values() {}

    static Object encode(Object v) {
        // Date values stay Date here, whereas Firestore stores them as Timestamp, so reading the
        // field back with get gives a Timestamp there.
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long
                || v instanceof Double || v instanceof Date || v instanceof FieldValue) return v;
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Number) v).doubleValue();
        // Character values, maps with non-String keys and arrays are converted here, whereas
        // Firestore's mapper rejects all three.
        if (v instanceof Character) return v.toString();
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(String.valueOf(e.getKey()), encode(e.getValue()));
            return m;
        }
        List<Object> list = new ArrayList<>();
        if (v instanceof Collection) {
            for (Object o : (Collection<?>) v) list.add(encode(o));
            return list;
        }
        if (v.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(v); i++) list.add(encode(Array.get(v, i)));
            return list;
        }
        return encodeBean(v);
    }

    private static Map<String, Object> encodeBean(Object bean) {
        Map<String, Object> m = new LinkedHashMap<>();
        Class<?> c = bean.getClass();
        try {
            for (Method g : c.getMethods()) {
                String p = property(g);
                if (p == null) continue;
                Object x = g.invoke(bean);
                // The time comes from the device clock at encoding, whereas Firestore leaves the
                // value for the server to fill in with its own time.
                if (x == null && (g.isAnnotationPresent(ServerTimestamp.class) || field(c, p) != null
                        && field(c, p).isAnnotationPresent(ServerTimestamp.class))) x = new Date();
                m.put(p, encode(x));
            }
            for (Field f : c.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !m.containsKey(f.getName())) {
                    Object x = f.get(bean);
                    if (x == null && f.isAnnotationPresent(ServerTimestamp.class)) x = new Date();
                    m.put(f.getName(), encode(x));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + c.getName(), e);
        }
        return m;
    }

    /** The property a public getter reads, or null for any other method. */
    private static String property(Method g) {
        // Annotations such as Exclude and PropertyName are not looked at here, so every public
        // getter becomes a property.
        if (Modifier.isStatic(g.getModifiers()) || g.getParameterTypes().length > 0
                || g.getDeclaringClass() == Object.class || g.getReturnType() == void.class) return null;
        String n = g.getName();
        Class<?> r = g.getReturnType();
        String p = n.startsWith("get") && n.length() > 3 ? n.substring(3)
                : n.startsWith("is") && n.length() > 2 && (r == boolean.class || r == Boolean.class) ? n.substring(2) : null;
        return p == null ? null : Character.toLowerCase(p.charAt(0)) + p.substring(1);
    }

    private static Field field(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    static <T> T toBean(Map<String, Object> data, Class<T> c) {
        try {
            Constructor<T> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            T bean = k.newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String n = e.getKey();
                if (n.isEmpty()) continue;
                String setterName = "set" + Character.toUpperCase(n.charAt(0)) + n.substring(1);
                Method setter = null;
                for (Method m : c.getMethods()) {
                    if (m.getName().equals(setterName) && m.getParameterTypes().length == 1
                            && !Modifier.isStatic(m.getModifiers())) setter = m;
                }
                if (setter != null) {
                    Object x = decode(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (x != null || !setter.getParameterTypes()[0].isPrimitive()) setter.invoke(bean, x);
                    continue;
                }
                // Any declared field is set here, private ones included, whereas Firestore fills
                // only public fields or setters.
                Field f = field(c, n);
                if (f != null && !Modifier.isStatic(f.getModifiers())) {
                    Object x = decode(e.getValue(), f.getGenericType());
                    f.setAccessible(true);
                    if (x != null || !f.getType().isPrimitive()) f.set(bean, x);
                }
            }
            return bean;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new RuntimeException("Could not deserialize object to " + c.getName(), e);
        }
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        return Object.class;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object decode(Object v, Type t) {
        Class<?> c = raw(t);
        if (v == null || c == Object.class) return v;
        // A non-String value is turned into text here, whereas Firestore fails to convert it into
        // a String property.
        if (c == String.class) return v instanceof String ? v : String.valueOf(v);
        if (v instanceof Number) {
            Number n = (Number) v;
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            if (c == short.class || c == Short.class) return n.shortValue();
            if (c == Date.class) return new Date(n.longValue());
            return v;
        }
        if (c.isEnum() && v instanceof String) return Enum.valueOf((Class<Enum>) c, (String) v);
        if (v instanceof List && (c.isAssignableFrom(ArrayList.class))) {
            Type e = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) v) list.add(decode(o, e));
            return list;
        }
        if (v instanceof Map && Map.class.isAssignableFrom(c)) return new LinkedHashMap<>((Map<?, ?>) v);
        if (v instanceof Map) return toBean((Map<String, Object>) v, c);
        return v;
    }

    /** Ordering across types: null, booleans, numbers, dates, strings, then the rest. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a != null && b != null && a.getClass() == b.getClass() && a instanceof Comparable)
            return ((Comparable) a).compareTo(b);
        return Integer.compare(rank(a), rank(b));
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Date ? 3 : v instanceof String ? 4 : 5;
    }
}

/*
 * Static helpers for reflection, charset conversion and small array tasks. classesOf uses the
 * wrapperToPrimitive map to turn boxed argument values back into primitive parameter types, which
 * newInstanceOf then uses to look up a public constructor by exact signature; invokeStatic instead
 * matches a method by name alone.
 */
package app.reflectutil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class JavaUtils {

    /**
     * Keys are wrapper classes and values the matching primitive classes, e.g. Integer.class to
     * int.class; classesOf reads it.
     */
    public static final Map<Class, Class> wrapperToPrimitive = new HashMap<Class, Class>();

    static {
        wrapperToPrimitive.put(Void.class, Void.TYPE);
        wrapperToPrimitive.put(Byte.class, Byte.TYPE);
        wrapperToPrimitive.put(Short.class, Short.TYPE);
        wrapperToPrimitive.put(Character.class, Character.TYPE);
        wrapperToPrimitive.put(Integer.class, Integer.TYPE);
        wrapperToPrimitive.put(Long.class, Long.TYPE);
        wrapperToPrimitive.put(Float.class, Float.TYPE);
        wrapperToPrimitive.put(Double.class, Double.TYPE);
    }

    public static String arrayToString(Object[] array) {
        return Arrays.toString(array);
    }

    public static Class[] classesOf(Object[] objects) {
        Class[] types = new Class[objects.length];
        for (int i = 0; i < objects.length; i++) {
            Class<? extends Object> currentClass = objects[i].getClass();
            // A boxed value such as Integer 5 maps to int.class, so constructors declared with
            // primitive parameters can be found; a null element throws NullPointerException at
            // getClass.
            if (wrapperToPrimitive.containsKey(currentClass)) {
                types[i] = wrapperToPrimitive.get(currentClass);
            } else {
                types[i] = currentClass;
            }
        }
        return types;
    }

    public static int[] copyRange(int[] arr, int from, int to) {
        return Arrays.copyOfRange(arr, from, to);
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public static byte[] getIso8859Bytes(String input) {
        try {
            // Each char becomes one byte; characters outside Latin-1 become '?'.
            return input.getBytes("iso8859-1");
        } catch (UnsupportedEncodingException e) {
            // ignored
        }
        return null;
    }

    public static byte[] getBytesWithCharset(String text, String charsetName) {
        return text.getBytes(Charset.forName(charsetName));
    }

    /**
     * Invokes the first declared static method with the given name.
     */
    public static <T> T invokeStatic(Class<?> cls, String method, Object[] args) {
        try {
            // Matching is by name only; an instance method with that name makes invoke(null, ...)
            // throw, and that and every other failure, including no match, is rethrown wrapped in
            // RuntimeException.
            for (Method m : cls.getDeclaredMethods()) {
                if (m.getName().equals(method)) {
                    return (T) m.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(cls + "." + method);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isAssignable(Class to, Class from) {
        // True when from is the same class as to, a subclass of it, or an implementer of it.
        return (to == from || to.equals(from) || to.isAssignableFrom(from));
    }

    public static <T> T newInstanceOf(Class<T> cls, Object[] args) {
        try {
            // getConstructor needs exact parameter types and a public constructor, so an argument
            // of a subclass type does not match a constructor declared with its supertype.
            return cls.getConstructor(classesOf(args)).newInstance(args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static long unsignedInt(int i32) {
        // Masks off sign extension, e.g. -1 becomes 4294967295.
        return ((long) i32) & 0xffffffffL;
    }

    /**
     * @param bytes bytes to decode
     * @return ISO-8859-1 bytes converted to String.
     */
    public static String toIso8859String(byte[] bytes) {
        try {
            return new String(bytes, "iso8859-1");
        } catch (UnsupportedEncodingException e) {
            // ignore - this should never happen, as iso8859-1 is mandatory
            return null;
        }
    }

    public static String decodeString(byte[] bytes, String charset) {
        // Charset.forName throws on an unknown or illegal name rather than returning null.
        return new String(bytes, Charset.forName(charset));
    }

    public static String decodeRange(byte[] bytes, int offset, int len, String charset) {
        // Decodes len bytes starting at offset; out-of-range values throw
        // IndexOutOfBoundsException.
        return new String(bytes, offset, len, Charset.forName(charset));
    }
}

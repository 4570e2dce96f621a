package app.storage;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Test stand-in for MMKV's native store (its .so does not load on the test JVM): each MMKV id is an
 * in-memory map. Use with @Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv").
 */
@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {

    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    @RealObject
    private MMKV real;

    /** Forgets every stored value (call between tests). */
    public static synchronized void reset() {
        STORES.clear();
        HANDLES.clear();
    }

    private static synchronized MMKV open(String id) {
        Long handle = HANDLES.get(id);
        if (handle == null) {
            handle = (long) (HANDLES.size() + 1);
            HANDLES.put(id, handle);
            STORES.put(handle, new HashMap<>());
        }
        return ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, handle));
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        return open("mmkv.default");
    }

    @Implementation
    protected static MMKV mmkvWithID(String id) {
        return open(id);
    }

    private Map<String, Object> map() {
        long handle = ReflectionHelpers.getField(real, "nativeHandle");
        synchronized (ShadowMMKV.class) {
            return STORES.get(handle);
        }
    }

    private boolean put(String key, Object value) {
        map().put(key, value);
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String key, T def) {
        Object v = map().get(key);
        return v == null ? def : (T) v;
    }

    @Implementation protected boolean encode(String key, boolean value) { return put(key, value); }
    @Implementation protected boolean encode(String key, int value) { return put(key, value); }
    @Implementation protected boolean encode(String key, long value) { return put(key, value); }
    @Implementation protected boolean encode(String key, float value) { return put(key, value); }
    @Implementation protected boolean encode(String key, double value) { return put(key, value); }
    @Implementation protected boolean encode(String key, String value) { return put(key, value); }
    @Implementation protected boolean encode(String key, Set<String> value) { return put(key, value); }
    @Implementation protected boolean encode(String key, byte[] value) { return put(key, value); }
    @Implementation protected boolean encode(String key, Parcelable value) { return put(key, value); }

    @Implementation protected boolean decodeBool(String key, boolean def) { return get(key, def); }
    @Implementation protected int decodeInt(String key, int def) { return get(key, def); }
    @Implementation protected long decodeLong(String key, long def) { return get(key, def); }
    @Implementation protected float decodeFloat(String key, float def) { return get(key, def); }
    @Implementation protected double decodeDouble(String key, double def) { return get(key, def); }
    @Implementation protected String decodeString(String key) { return get(key, null); }
    @Implementation protected String decodeString(String key, String def) { return get(key, def); }
    @Implementation protected Set<String> decodeStringSet(String key, Set<String> def) { return get(key, def); }
    @Implementation protected byte[] decodeBytes(String key, byte[] def) { return get(key, def); }

    @Implementation
    protected <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T def) {
        return get(key, def);
    }

    @Implementation protected boolean containsKey(String key) { return map().containsKey(key); }
    @Implementation protected void removeValueForKey(String key) { map().remove(key); }
    @Implementation protected String getString(String key, String def) { return get(key, def); }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        put(key, value);
        return real;
    }
}

/*
 * Routes a call to a patch's RedirectTarget. isSupport asks the target whether it handles a method
 * name, and proxy then calls accessDispatch and packs the flag and return value into a
 * ProxyResult. Both paths build the argument array through getObjects, which appends the receiver
 * for instance calls. createChangeQuickRedirect reflectively installs a patch instance into an
 * object's RedirectTarget field.
 */
package com.daltato.hotfix;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import patch.ProxyResult;

import redirect.RedirectTarget;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@Keep
public class PatchProxy {

    /**
     * Returns false rather than throwing: a null target, an empty name or any Throwable from the
     * target's own check all read as unsupported.
     */
    public static boolean isSupport(Object[] objs, Object target, RedirectTarget redirectTarget, String name, boolean isStatic) {
        if (redirectTarget == null) {
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Object[] objects = getObjects(objs, target, isStatic);
        try {
            return redirectTarget.isSupport(name, objects);
        } catch (Throwable e) {
            return false;
        }
    }

    public static ProxyResult proxy(Object[] objs, Object target, RedirectTarget redirectTarget, String name, boolean isStatic) {
        ProxyResult result = new ProxyResult();
        // isSupport swallows failures but accessDispatch does not, so an exception raised during
        // dispatch leaves proxy uncaught; the argument array is built afresh for each of the two
        // calls.
        if (isSupport(objs, target, redirectTarget, name, isStatic)) {
            result.isSupported = true;
            result.result = accessDispatch(objs, target, redirectTarget, name, isStatic);
        }
        return result;
    }

    public static Object accessDispatch(Object[] objs, Object target, RedirectTarget redirectTarget, String name, boolean isStatic) {
        if (redirectTarget == null) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return redirectTarget.accessDispatch(name, getObjects(objs, target, isStatic));
    }

    //这个方法主要用于组装 被替换方法的入参
    private static Object[] getObjects(Object[] objs, Object target, boolean isStatic) {
        // A null argument array yields null even for an instance call, so the target is not passed
        // on in that case.
        if (objs == null) {
            return null;
        }
        int length = objs.length;
        // Example: two arguments on an instance call give a three-slot array, with the arguments
        // at 0 and 1 and the target at 2.
        Object[] objects = isStatic ? new Object[length] : new Object[length + 1];
        int i;
        for (i = 0; i < length; i++) {
            objects[i] = objs[i];
        }
        if (!isStatic) {
            // Non-static calls get the target instance appended as the last argument
            objects[i] = target;
        }
        return objects;
    }

    // Looks up the patch class constructor that takes the patched instance
    private static Constructor<Object> getInsCQRConstructor(Class<Object> patchClass) throws NoSuchMethodException {
        // getConstructor finds only public constructors, so the patch class needs a public
        // constructor taking exactly one parameter of type Object.
        return patchClass.getConstructor(Object.class);
    }

    // Assigns a new patch instance to the first non-static RedirectTarget field of the given object
    public static void createChangeQuickRedirect(Class<Object> patchClass, RedirectTarget existingRedirect, @NonNull Object changeQuickRedirect) {
        if (patchClass == null) {
            return;
        }

        // A redirect that is already present is left in place, so calling this again does not
        // replace it.
        if (existingRedirect != null) {
            return;
        }
        try {
            // getDeclaredFields sees only the fields of the object's runtime class, not inherited
            // ones.
            Field[] fields = changeQuickRedirect.getClass().getDeclaredFields();
            if (fields.length == 0) {
                return;
            }

            for (Field field : fields) {
                // 8 is Modifier.STATIC, so static fields are skipped and the patch is attached to
                // this instance only.
                if ((field.getModifiers() & 8) == 0) {
                    // The field type must equal RedirectTarget exactly; fields of a subtype or a
                    // supertype are passed over.
                    if (field.getType() == RedirectTarget.class) {
                        field.setAccessible(true);
                        //通过RedirectTarget的构造函数创建一个RedirectTarget实例
                        field.set(changeQuickRedirect, (RedirectTarget) getInsCQRConstructor(patchClass).newInstance(changeQuickRedirect));
                        return;
                    }
                }
            }

        } catch (Exception e) {
            // Reflection failures, including a constructor that throws or an instance that is not
            // a RedirectTarget, are printed and otherwise ignored, which leaves the field unset.
            e.printStackTrace();
        }

    }
}

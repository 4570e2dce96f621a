/*
 * Creates objects through their no-argument declared constructors and finds a class among the type
 * arguments of a direct generic superclass. For the failures they handle, both methods return null
 * instead of throwing.
 */
package app.helper

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

object ReflectUtils {
    /**
     * 通过声明的构造器反射创建实例，失败时返回 null
     */
    fun <T> newInstance(clazz: Class<*>): T? {
        var obj: T? = null
        try {
            if (clazz.isMemberClass && !Modifier.isStatic(clazz.modifiers)) {
                val declaredConstructor = clazz.getDeclaredConstructor(ReflectUtils::class.java)
                declaredConstructor.isAccessible = true
                return declaredConstructor.newInstance() as T
            }
            // Forcing accessibility first lets private constructors be used too.
            val declaredConstructor = clazz.getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            return declaredConstructor.newInstance() as T
        } catch (noSuchMethodException: NoSuchMethodException) {
            noSuchMethodException.printStackTrace()
            return obj
        } catch (illegalAccessException: IllegalAccessException) {
            illegalAccessException.printStackTrace()
            return obj
        } catch (instantiationException: InstantiationException) {
            instantiationException.printStackTrace()
            return obj
        } catch (invocationTargetException: InvocationTargetException) {
            invocationTargetException.printStackTrace()
            return obj
        }
    }

    /**
     * 在父类的泛型参数中查找第一个可赋值给 cls 的类型
     */
    fun findSuperclassTypeArgument(clazz: Class<*>, cls: Class<*>): Class<*>? {
        // Only the immediate superclass is read, so for class A : Base<String, Foo>() and cls Foo
        // the result is Foo. An argument such as List<Foo> is skipped because it is not a plain
        // Class.
        val superclass = clazz.genericSuperclass
        if (superclass is ParameterizedType) {
            for (type in superclass.actualTypeArguments) {
                if (type is Class<*>) {
                    if (cls.isAssignableFrom(type)) {
                        return type
                    }
                }
            }
        }
        return null
    }
}

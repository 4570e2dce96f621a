/*
 * Value descriptor that adds a compile-time initializer and const, lateinit and var flags.
 */
package descriptor;

public interface VariableDescriptor extends ValueDescriptor {
    jp.g_2<?> getCompileTimeInitializer();

    boolean isConst();

    boolean isLateInit();

    boolean isVar();

    @Override
    vp.e0 getType();
}

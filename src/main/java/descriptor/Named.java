/*
 * Anything that exposes a name through getName, typed dp.f_2.
 */
package descriptor;

public interface Named {
    dp.f_2 getName();
}

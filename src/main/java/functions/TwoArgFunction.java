/*
 * Fixes Kotlin's Function2 to Object types; PackagesLoadCoroutine implements it to start its body.
 */
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}

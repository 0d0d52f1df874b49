/*
 * Fixes Kotlin's Function1 to Object in and out, redeclaring its one-argument invoke.
 */
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
    Object invoke(Object obj);
}

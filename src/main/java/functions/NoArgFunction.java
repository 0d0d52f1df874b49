/*
 * Fixes Kotlin's Function0 to an Object result and redeclares its no-argument invoke.
 */
package functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
    Object invoke();
}

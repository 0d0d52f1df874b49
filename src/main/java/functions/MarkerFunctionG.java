/*
 * Marker interface over Kotlin's Function, adding no methods or type parameters.
 */
package functions;

import kotlin.Function;

public interface MarkerFunctionG extends Function {
}

package functions;

import core.FunctionType;

/**
 * Marker subtype of FunctionType that declares no methods of its own.
 */
public interface MarkerFunctionQ extends FunctionType {
}

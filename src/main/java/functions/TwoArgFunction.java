package functions;

import core.FunctionType;

/**
 * Function type taking two untyped arguments; PackagesLoadCoroutine implements it.
 */
public interface TwoArgFunction extends FunctionType {
    Object invoke(Object obj, Object obj2);
}

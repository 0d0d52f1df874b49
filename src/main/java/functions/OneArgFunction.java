package functions;

import core.FunctionType;

/**
 * Function type taking one untyped argument and returning an untyped result.
 */
public interface OneArgFunction extends FunctionType {
    Object invoke(Object obj);
}

package functions;

import core.FunctionType;

/**
 * Function type taking no arguments and returning an untyped result.
 */
public interface NoArgFunction extends FunctionType {
    Object invoke();
}

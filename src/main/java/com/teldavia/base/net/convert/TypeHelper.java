package com.teldavia.base.net.convert;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Type token: an anonymous subclass {@code new TypeHelper<X>() {}} yields the full generic type X.
 */
public abstract class TypeHelper<T> {

    private final Type type;

    protected TypeHelper() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeHelper needs a type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}

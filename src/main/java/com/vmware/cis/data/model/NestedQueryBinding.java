package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field whose type is itself a binding: its {@link Property} fields are read from the
 * same object as the enclosing binding (or, where the nested type carries its own
 * {@link QueryBinding} and the field holds an array, from the objects of that type).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NestedQueryBinding {
}

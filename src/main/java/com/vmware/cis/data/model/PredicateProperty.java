package com.vmware.cis.data.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static method of a query model that gives a predicate over the model's properties; the
 * property it defines (the method name without "get", "isLocalLibrary") is true for the objects
 * that match it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PredicateProperty {
}

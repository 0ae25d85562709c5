package com.vmware.vise.data.query.commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A {@link DataModel} field read through a relationship: alone, the field holds the related
 * objects; with a {@link Property}, it holds that property of the related object.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Relationship {
   String name();
}

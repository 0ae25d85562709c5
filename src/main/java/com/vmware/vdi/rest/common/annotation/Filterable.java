/*
 * Runtime-retained field annotation that marks a field as filterable, with its accepted
 * Filter.FieldFilters classes and a nested-filtering flag.
 */
package com.vmware.vdi.rest.common.annotation;

import com.vmware.vdi.rest.common.model.Filter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This Annotation is used to make a Field Filterable.
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Filterable {
    /**
     * Holds an empty array unless it is set explicitly.
     */
    Class<? extends Filter.FieldFilters>[] filterTypes() default {};
    boolean nestedFiltering() default false;
}

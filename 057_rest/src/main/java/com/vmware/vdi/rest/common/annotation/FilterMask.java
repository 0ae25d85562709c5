/*
 * Runtime-retained type annotation that lists which Filter.BaseFilter subclasses a bean allows.
 * When no value is given, filterMasks holds all nine filter classes listed below.
 */
package com.vmware.vdi.rest.common.annotation;

import com.vmware.vdi.rest.common.model.Filter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This Annotation can be used to specify the allowed filters on a Java Bean
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FilterMask {
    /**
     * Supplying this element replaces the whole default set rather than adding to it, so leaving a
     * class out excludes it.
     */
    Class<? extends Filter.BaseFilter>[] filterMasks()  default {
        Filter.AndFilter.class,
        Filter.OrFilter.class,
        Filter.NotFilter.class,
        Filter.BetweenFilter.class,
        Filter.ContainsFilter.class,
        Filter.EqualsFilter.class,
        Filter.NotEqualsFilter.class,
        Filter.StartsWithFilter.class,
        Filter.EndsWithFilter.class
    };
}

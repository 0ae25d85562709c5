package com.vmware.h4.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * A request mapping of the service's API, of every API version: a plain {@link RequestMapping} by
 * method and path.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RequestMapping
public @interface H4RequestMapping {

   @AliasFor(annotation = RequestMapping.class)
   RequestMethod[] method() default {};

   @AliasFor(annotation = RequestMapping.class)
   String[] value() default {};
}

package com.vmware.vise.data.mutation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a provider method that validates or applies the edits of a property of an object type
 * (the rows a client edited in that property's table).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MutationMapping {
   /** The object type whose property is edited. */
   String type();

   /** The edited property. */
   String property();
}

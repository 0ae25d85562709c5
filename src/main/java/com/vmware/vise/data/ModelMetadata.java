package com.vmware.vise.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a property-provider method as the provider of one property of a model type: the type
 * ("HostSystem"), the namespace of the property and its name. The host reads it to route property
 * requests for "namespace:property" of that type to the method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ModelMetadata {
   /** The model types whose objects have the property (one or several). */
   String[] type();

   String propertyNamespace() default "";

   String property() default "";
}

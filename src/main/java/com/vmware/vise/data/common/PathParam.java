package com.vmware.vise.data.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a provider method's parameter to the part of the edited property's path that the
 * mapping's {@code {name*}} placeholder matched.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PathParam {
   /** The placeholder's name. */
   String value();
}

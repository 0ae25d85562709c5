package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes the class of a type in a specific version where this class has been changed.
 * Written as {@code @versionClass(X.class)}, {@code @versionClass({X.class})} or
 * {@code @versionClass(version = X.class)}; the first class of value, else version, counts.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface versionClass {
   Class <?>[] value() default {};

   Class <?> version() default void.class;
}

/*
 * Runtime-retained annotation whose single string value may be left out where it is applied.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface localizable {
   String value() default "";
}

/*
 * Runtime annotation holding an ordered array of property names, as in MethodNotFound's
 * {"receiver", "method"}.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface propertyOrder {
   String [] value();
}

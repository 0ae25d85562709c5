/*
 * Runtime annotation carrying two required strings, name and namespace, neither with a default.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface service {
   String name();  
   String namespace(); 
}

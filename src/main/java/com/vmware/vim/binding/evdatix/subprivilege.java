/*
 * The empty @Target forbids direct use on any declaration, so it serves only as an array element
 * inside subprivileges.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface subprivilege {
   String className(); 
   String privilegeId();   
}

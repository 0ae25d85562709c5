/*
 * Runtime annotation for methods only, wrapping an array of subprivilege entries, each with a
 * required className and privilegeId.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface subprivileges {
   subprivilege [] value();
}

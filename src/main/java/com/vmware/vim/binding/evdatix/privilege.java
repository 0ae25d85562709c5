package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime. The value member has no default, so every use must supply one: a privilege
 * id, or several in braces.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface privilege {
   String[] value();
}

package com.vmware.vim.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The privilege a method needs on objects of one class. */
@Retention(RetentionPolicy.RUNTIME)
public @interface subprivilege {
   String className();

   String privilegeId();
}

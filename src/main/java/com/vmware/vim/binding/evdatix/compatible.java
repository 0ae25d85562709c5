/*
 * Runtime-retained annotation carrying a required array of classes, which reflection can read.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface compatible {
	Class[] value();
}

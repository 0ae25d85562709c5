/*
 * Runtime-retained marker annotation, applied here to the managed object interface.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface managed {
}

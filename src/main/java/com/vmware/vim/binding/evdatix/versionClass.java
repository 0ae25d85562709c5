package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes the class of a type in a specific version where this class has been changed.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface versionClass {
   Class <?> value();
}

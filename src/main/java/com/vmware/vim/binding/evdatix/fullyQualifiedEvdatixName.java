package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The fully qualified API name of a binding type, for instance "vim.fault.NotFound". Retained at
 * runtime: the tracing code reports it as the error type of a fault.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface fullyQualifiedEvdatixName {
   String value();
}

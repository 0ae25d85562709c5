/*
 * Runtime annotation with one required string; every fault class here sets it to its own simple
 * name, e.g. InvalidRequest.
 */
package com.vmware.vim.binding.evdatix;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface wsdlName{
   String value();
}

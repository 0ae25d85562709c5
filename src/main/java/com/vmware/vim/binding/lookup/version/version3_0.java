/*
 * Defines the lookup API version marker with id 3.0, the top of the compatible chain, retained at
 * runtime for reflection.
 */
package com.vmware.vim.binding.lookup.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible names version2, so 3.0 links down through 2.0 and 1.5 to 1.0.
 */
@versionId("3.0")
@displayName("Lookup Service API 3.0")
@wsdlName("lookup")
@compatible(version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3_0 {
}

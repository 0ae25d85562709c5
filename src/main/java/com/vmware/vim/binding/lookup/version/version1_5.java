/*
 * Defines the lookup API version marker with id 1.5, kept at runtime so reflection can read it
 * from tagged types.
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
 * Compatible points to version1, and version2 in turn points here.
 */
@versionId("1.5")
@displayName("Lookup Service API 1.5")
@wsdlName("lookup")
@compatible(version1.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1_5 {
}

/*
 * Defines the lookup API version marker with id 2.0, kept at runtime for reflection;
 * EntryExistsFault and its name member carry it.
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
 * Compatible names version1_5, one link in the chain 3.0, 2.0, 1.5, 1.0.
 */
@versionId("2.0")
@displayName("Lookup Service API 2.0")
@wsdlName("lookup")
@compatible(version1_5.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}

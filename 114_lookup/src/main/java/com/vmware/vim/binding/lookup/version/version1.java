/*
 * Marker annotation with no members that stands for version 1.0 of the lookup API; the fault
 * classes name it in their @versionClass annotations.
 */
package com.vmware.vim.binding.lookup.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.version.version2;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps it readable through reflection.
 */
@versionId("1.0")
@displayName("Lookup Service API 1.0")
@wsdlName("lookup")
@compatible(version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

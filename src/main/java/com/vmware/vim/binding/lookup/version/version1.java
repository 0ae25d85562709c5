package com.vmware.vim.binding.lookup.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The oldest lookup version, id "1.0". Its compatible target is the evdatix version2, not the lookup
 * version2 of the same simple name.
 */
@versionId("1.0")
@displayName("Lookup Service API 1.0")
@wsdlName("lookup")
@compatible(com.vmware.vim.binding.evdatix.version.version2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

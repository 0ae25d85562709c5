package com.vmware.vim.binding.cis.metadata.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is the public version 1.0 of the cis.metadata API
 */
@versionId("1.0")
@displayName("CIS Metadata API 1.0")
@wsdlName("cis.metadata")
@compatible(com.vmware.vim.binding.evdatix.version.version1.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

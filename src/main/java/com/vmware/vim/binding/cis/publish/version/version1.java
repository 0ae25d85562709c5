package com.vmware.vim.binding.cis.publish.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version 1.0 of the cis.publish API, compatible with evdatix version1.
 */
@versionId("1.0")
@displayName("CIS Publish API 1.0")
@wsdlName("cis.publish")
@compatible(com.vmware.vim.binding.evdatix.version.version1.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

package com.vmware.vim.binding.license.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version 1 namespace for this services.
 *
 */
@versionId("1.0")
@wsdlName("license")
@compatible(com.vmware.vim.binding.evdatix.version.version1.class)
@service(
   name="licenseservices",
   namespace="licenseservices"
)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface version1 {
}

package com.vmware.vim.binding.license.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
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
@wsdlName("internallicense")
@internal
@compatible({
    // The internal namespace is compatible with both the base evdatix version 1 and the public
    // license version 1, sharing its service name and namespace.
    com.vmware.vim.binding.evdatix.version.version1.class,
    com.vmware.vim.binding.license.version.version1.class })
@service(
   name="licenseservices",
   namespace="licenseservices"
)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface version1 {
}

/*
 * Marks version 2.0 of the internal license binding, flagged internal and sharing the
 * licenseservices service name and namespace with the public binding.
 */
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
 * Version 2 namespace for this services.
 *
 */
@versionId("2.0")
@wsdlName("internallicense")
@internal
@compatible({
    // Unlike internal version 1, this lists public versions 2 and 1 as compatible and does not
    // list the base evdatix version.
    com.vmware.vim.binding.license.version.version2.class,
    com.vmware.vim.binding.license.version.version1.class
})
@service(
   name="licenseservices",
   namespace="licenseservices"
)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface version2 {
}

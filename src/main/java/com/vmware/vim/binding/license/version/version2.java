package com.vmware.vim.binding.license.version;

import com.vmware.vim.binding.evdatix.compatible;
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
@wsdlName("license")
@compatible({
    // Version 2 lists only version 1 of this service as compatible, while version 1 points at the
    // base evdatix version.
    version1.class
})
@service(
   name="licenseservices",
   namespace="licenseservices"
)
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface version2 {
}

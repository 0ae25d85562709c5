/*
 * Declares the vasa stable version marker as an empty annotation type kept at runtime. Its
 * metadata gives its version id, WSDL name and service, and lists the compatible versions.
 */
package com.vmware.vim.binding.vasa.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("s2A995")
@displayName("vasa stable version")
@wsdlName("vasa")
@compatible({
    // The other services' stable versions are fully qualified, while version1 is unqualified and
    // so names a type in this package.
    com.vmware.vim.binding.sms.version.stable.class,
    com.vmware.vim.binding.vim.version.stable.class,
    com.vmware.vim.binding.pbm.version.stable.class,
    version1.class
    })
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {
}

/*
 * Declares an empty annotation type that marks the vasa legacy version. Metadata annotations give
 * its version id, display name, WSDL name and service, and runtime retention lets reflection read
 * them.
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

@versionId("legacy")
@displayName("vasa legacy version")
@wsdlName("vasa")
@compatible({
    // Compatible versions are listed as class literals. The unqualified unstable resolves to this
    // package.
    com.vmware.vim.binding.vim.version.legacy.class,
    unstable.class,
    com.vmware.vim.binding.pbm.version.legacy.class,
    com.vmware.vim.binding.sms.version.legacy.class
    })
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy {
}

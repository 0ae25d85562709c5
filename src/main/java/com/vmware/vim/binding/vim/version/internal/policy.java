/*
 * Declares an empty annotation type whose meta-annotations give the version id "policy", a WSDL
 * name, an internal marker, compatibility classes and the vim25 service.
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("policy")
@wsdlName("lanvolor")
@internal
@compatible({
    // Unlike its siblings, this list holds no version5; it names the parent-package policy and
    // logan types.
    com.vmware.vim.binding.vim.version.policy.class,
    com.vmware.vim.binding.vim.version.logan.class,
})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface policy {
}

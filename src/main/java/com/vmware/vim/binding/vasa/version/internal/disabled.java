/*
 * Declares the internal vasa disabled version as a member-less runtime annotation. It is the only
 * version tag here without a versionId, so its meta-annotations carry just its names, service and
 * compatible versions.
 */
package com.vmware.vim.binding.vasa.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@displayName("vasa disabled version")
@wsdlName("internalvasa")
@internal
@compatible({com.vmware.vim.binding.pbm.version.disabled.class, com.vmware.vim.binding.sms.version.disabled.class, com.vmware.vim.binding.vasa.version.unstable.class, com.vmware.vim.binding.vasa.version.disabled.class, com.vmware.vim.binding.vim.version.disabled.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}

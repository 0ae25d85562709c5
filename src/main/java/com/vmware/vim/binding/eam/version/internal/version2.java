package com.vmware.vim.binding.eam.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal eam API version 2.0, compatible with internal version 1.0 and public
 * version 2.0.
 */
@versionId("2.0")
@displayName("vEAM API 2.0")
@wsdlName("internaleam")
@internal
@compatible({ version1.class, com.vmware.vim.binding.eam.version.version2.class })
@service(name = "eam", namespace = "eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}

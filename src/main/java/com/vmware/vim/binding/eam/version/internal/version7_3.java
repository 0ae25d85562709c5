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
 * Internal eam API version 7.3, compatible with internal version 7.2 and public
 * version 7.3.
 */
@versionId("7.3")
@displayName("vEAM API 7.3")
@wsdlName("internaleam")
@internal
@compatible({ version7_2.class, com.vmware.vim.binding.eam.version.version7_3.class })
@service(name = "eam", namespace = "eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7_3 {
}

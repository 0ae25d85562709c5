package com.vmware.vim.binding.eam.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Public eam API version 2.5, compatible with version 2.0.
 */
@versionId("2.5")
@displayName("vEAM API 2.5")
@wsdlName("eam")
@compatible({ version2.class })
@service(name = "eam", namespace = "eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2_5 {
}

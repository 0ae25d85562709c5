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
 * Public eam API version 6.0, compatible with version 3.0.
 */
@versionId("6.0")
@displayName("vEAM API 6.0")
@wsdlName("eam")
@compatible({ version3.class })
@service(name = "eam", namespace = "eam")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}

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
 * Public eam API version 6.7, compatible with version 6.5.
 */
@versionId("6.7")
@displayName("vEAM API 6.7")
@wsdlName("eam")
@compatible(version6_5.class)
@service(
    name = "eam", namespace = "eam"
)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface version6_7 {
}

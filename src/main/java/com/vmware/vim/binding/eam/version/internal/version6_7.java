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
 * Internal eam API version 6.7, compatible with public versions 6.5 and 6.7.
 */
@versionId("6.7")
@displayName("vEAM API 6.7")
@wsdlName("internaleam")
@internal
@compatible({com.vmware.vim.binding.eam.version.version6_5.class,com.vmware.vim.binding.eam.version.version6_7.class})
@service(
    name = "eam", namespace = "eam"
)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface version6_7 {
}

package com.vmware.vim.binding.sso.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal counterpart of the public sso version2, under wsdlName internalsso.
 */
@versionId("version2")
@wsdlName("internalsso")
@internal
@compatible({com.vmware.vim.binding.sso.version.version1_5.class, com.vmware.vim.binding.sso.version.version2.class})
@service(name = "", namespace = "")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}

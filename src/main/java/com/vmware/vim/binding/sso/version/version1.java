package com.vmware.vim.binding.sso.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version marker of the sso API, the oldest; compatible with the core version2.
 */
@versionId("version1")
@wsdlName("sso")
@compatible({com.vmware.vim.binding.evdatix.version.version2.class})
@service(name = "", namespace = "")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

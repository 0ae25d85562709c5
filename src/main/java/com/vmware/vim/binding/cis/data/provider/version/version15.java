package com.vmware.vim.binding.cis.data.provider.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CIS Data Provider
 */
@versionId("6.9.3")
@wsdlName("cis.data.provider")
@compatible({com.vmware.vim.binding.cis.data.provider.version.version14.class, com.vmware.vim.binding.vim.version.version15.class})
@service(name = "", namespace = "")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version15 {
}

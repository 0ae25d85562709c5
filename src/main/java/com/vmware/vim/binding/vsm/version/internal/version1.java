package com.vmware.vim.binding.vsm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal version of the VSM service.
 */
@versionId("1.0")
@wsdlName("internalvsm")
@internal
@compatible({com.vmware.vim.binding.vim.version.version7.class, com.vmware.vim.binding.vsm.version.version1.class, com.vmware.vim.binding.evdatix.version.version1.class })
@service(name = "vsm", namespace = "vsm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

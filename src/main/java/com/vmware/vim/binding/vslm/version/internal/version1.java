package com.vmware.vim.binding.vslm.version.internal;

import com.vmware.vim.binding.vim.version.version11;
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
 * This is an internal version which represents VSLM API 1.0.
 */
@compatible({ version11.class, com.vmware.vim.binding.vslm.version.version1.class })
@versionId("1.0")
@displayName("VSLM API 1.0")
@internal
@wsdlName("internalvslm")
@service(name = "vslm", namespace = "vslm")
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface version1 {
}

package com.vmware.vim.binding.vslm.version.internal;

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
 * This is an internal version which represents VSLM API 6.7.3.
 */
@compatible({ com.vmware.vim.binding.vim.version.version15.class, com.vmware.vim.binding.vslm.version.version14.class, com.vmware.vim.binding.vslm.version.version15.class })
@versionId("6.7.3")
@displayName("VSLM API 6.7.3")
@internal
@wsdlName("internalvslm")
@service(name = "vslm", namespace = "vslm")
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface version15 {
}

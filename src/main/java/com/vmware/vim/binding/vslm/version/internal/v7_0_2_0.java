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
 * This is an internal version which represents VSLM API 7.0 Update 2.
 */
@compatible({ com.vmware.vim.binding.vim.version.v7_0_2_0.class, com.vmware.vim.binding.vslm.version.v7_0_1_0.class, com.vmware.vim.binding.vslm.version.v7_0_2_0.class })
@versionId("7.0.2.0")
@displayName("VSLM API 7.0u2")
@internal
@wsdlName("internalvslm")
@service(name = "vslm", namespace = "vslm")
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface v7_0_2_0 {
}

/*
 * Marker annotation for VSLM API 7.0u1 in the vslm service namespace, kept at runtime.
 */
package com.vmware.vim.binding.vslm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible names the matching vim version and v7_0, the next older entry in the newest-first
 * vslm version list.
 */
@versionId("7.0.1.0")
@displayName("VSLM API 7.0u1")
@wsdlName("vslm")
@compatible({ com.vmware.vim.binding.vim.version.v7_0_1_0.class, v7_0.class })
@service(name = "vslm", namespace = "vslm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_1_0 {
}

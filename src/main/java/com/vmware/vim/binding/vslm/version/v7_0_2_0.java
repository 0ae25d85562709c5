/*
 * Marker annotation for VSLM API 7.0u2, which versions uses as the newest, LTS and dotted vslm
 * version.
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
 * Its compatible list ends with v7_0_1_0, and the unstable version in turn lists v7_0_2_0 as
 * compatible.
 */
@versionId("7.0.2.0")
@displayName("VSLM API 7.0u2")
@wsdlName("vslm")
@compatible({ com.vmware.vim.binding.vim.version.v7_0_2_0.class, v7_0_1_0.class })
@service( name="vslm", namespace="vslm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_2_0 {
}

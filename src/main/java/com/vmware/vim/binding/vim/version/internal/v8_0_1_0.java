package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible names the public v8_0_0_2 as predecessor and the public v8_0_1_0 as namesake. Both
 * the vcAgnosticCompatCheck and vdcs entries point back to v8_0_1_0.
 */
@versionId("8.0.1.0")
@wsdlName("lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.v8_0_0_2.class, com.vmware.vim.binding.vim.version.v8_0_1_0.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_1_0 {
}

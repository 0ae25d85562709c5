package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compatible points back one step to the public v7_0_1_0 and across to the public v7_0_1_1 twin.
 * The wsdlName and service stay unchanged from 7.0.1.0.
 */
@versionId("7.0.1.1")
@displayName("vSphere API 7.0.1.1")
@wsdlName("lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.v7_0_1_0.class, com.vmware.vim.binding.vim.version.v7_0_1_1.class })
@service(name = "vim", namespace = "vim25")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_1_1 {
}

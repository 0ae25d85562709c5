/*
 * Defines the marker annotation for API version 8.7, holding its identifier, display name and
 * compatibility in runtime-visible annotations.
 */
package com.vmware.vim.binding.hms.version;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vim.version.v8_0_0_0;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * compatible names version18 as the predecessor and moves the vim entry from v7_0_2_0 to v8_0_0_0,
 * while version1 stays as in the older markers.
 */
@versionId("8.7")
@displayName("vSphere Replication Management API 8.7")
@wsdlName("hmssrv")
@compatible({version18.class, version1.class, v8_0_0_0.class})
@service(name = "hms", namespace = "hmssrv")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version19 {
}

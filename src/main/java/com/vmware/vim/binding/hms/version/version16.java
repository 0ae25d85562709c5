/*
 * Defines the marker annotation for API version 8.4, with its identifier, name, service and
 * compatible versions stored as annotations on the type.
 */
package com.vmware.vim.binding.hms.version;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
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
 * compatible names version15, the next older marker in the versions list, and replaces version11
 * with v7_0_2_0 from the other imported version package; other markers are left unchanged.
 */
@versionId("8.4")
@displayName("vSphere Replication Management API 8.4")
@wsdlName("hmssrv")
@compatible({version15.class, version1.class, v7_0_2_0.class})
@service(name = "hms", namespace = "hmssrv")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version16 {
}

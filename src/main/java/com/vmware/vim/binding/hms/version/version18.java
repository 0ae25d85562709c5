/*
 * Defines the marker annotation for API version 8.6, whose version data is read from annotations
 * on the type.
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
 * compatible names version17, the previous marker in the versions list, and reuses version1 and
 * v7_0_2_0; RUNTIME retention means getAnnotation on version18.class can return each of these
 * values.
 */
@versionId("8.6")
@displayName("vSphere Replication Management API 8.6")
@wsdlName("hmssrv")
@compatible({version17.class, version1.class, v7_0_2_0.class})
@service(name = "hms", namespace = "hmssrv")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version18 {
}

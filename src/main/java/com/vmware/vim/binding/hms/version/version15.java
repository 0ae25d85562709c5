/*
 * Defines the marker annotation for API version 8.3.2, a three-part identifier, with its metadata
 * carried as runtime annotations on the type.
 */
package com.vmware.vim.binding.hms.version;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vim.version.version11;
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
 * compatible lists version14 as the older version and keeps the same version1 and version11
 * entries as version13 and version14; reflection can read them because retention is RUNTIME.
 */
@versionId("8.3.2")
@displayName("vSphere Replication Management API 8.3.2")
@wsdlName("hmssrv")
@compatible({version14.class, version1.class, version11.class})
@service(name = "hms", namespace = "hmssrv")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version15 {
}

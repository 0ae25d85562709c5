/*
 * Defines the marker annotation for API version 8.3, with identifier, display name, service and
 * compatibility recorded as annotations on it.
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
 * Apart from versionId and displayName, only the first compatible entry differs from version13:
 * version14 names version13, continuing a chain in which each marker lists its predecessor in the
 * versions list.
 */
@versionId("8.3")
@displayName("vSphere Replication Management API 8.3")
@wsdlName("hmssrv")
@compatible({version13.class, version1.class, version11.class})
@service(name = "hms", namespace = "hmssrv")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version14 {
}

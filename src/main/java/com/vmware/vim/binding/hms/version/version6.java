/*
 * Defines the marker annotation for API version 6.0, which versions uses as HMS_VERSION_OLDEST and
 * puts last in its list.
 */
package com.vmware.vim.binding.hms.version;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vim.version.version9;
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
 * compatible holds no other marker from this package, only version1 and version9, so a walk back
 * through compatible predecessors stops at this annotation.
 */
@versionId("6.0")
@displayName("vSphere Replication Management API 6.0")
@wsdlName("hmssrv")
@compatible({version1.class, version9.class})
@service(name = "hms", namespace = "hmssrv")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}

/*
 * Defines the marker annotation for API version 8.8, which versions uses for its newest, LTS and
 * dotted constants.
 */
package com.vmware.vim.binding.hms.version;

import com.vmware.vim.binding.vim.version.v8_0_0_1;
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
 * compatible has only two entries here: version19 as the predecessor and v8_0_0_1; unlike
 * version12 through version19 it lists no pbm version1 entry.
 */
@versionId("8.8")
@displayName("vSphere Replication Management API 8.8")
@wsdlName("hmssrv")
@compatible({version19.class, v8_0_0_1.class})
@service(name = "hms", namespace = "hmssrv")
@versionKind(versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version20 {
}

/*
 * Marker annotation for VSLM API 7.0, kept at runtime so that reflection can read it, as on
 * SyncFault's id field.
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
 * Compatible names the vim v7_0 version and version15, the next older vslm version in the list.
 */
@versionId("7.0.0.0")
@displayName("VSLM API 7.0")
@wsdlName("vslm")
@compatible({ com.vmware.vim.binding.vim.version.v7_0.class, version15.class })
@service(name = "vslm", namespace = "vslm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0 {
}

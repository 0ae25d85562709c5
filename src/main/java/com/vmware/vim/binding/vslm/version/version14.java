/*
 * Marker annotation for VSLM API 6.7.2, kept at runtime and carried by VslmFault, SyncFault and
 * VslmFault's msg accessors.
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
 * Compatible names the vim version14 and version1, which comes right after version14 in the
 * newest-first version list.
 */
@versionId("6.7.2")
@displayName("VSLM API 6.7.2")
@wsdlName("vslm")
@compatible({ com.vmware.vim.binding.vim.version.version14.class, version1.class })
@service( name="vslm", namespace="vslm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version14 {
}

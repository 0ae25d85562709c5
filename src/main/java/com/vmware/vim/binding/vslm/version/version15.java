/*
 * Marker annotation for VSLM API 6.7.3, kept at runtime in the vslm service namespace.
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
 * Compatible names the vim version15 and version14; v7_0 in turn lists version15, and the chain
 * continues down to version1.
 */
@versionId("6.7.3")
@displayName("VSLM API 6.7.3")
@wsdlName("vslm")
@compatible({com.vmware.vim.binding.vim.version.version15.class, version14.class})
@service( name="vslm", namespace="vslm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version15 {
}

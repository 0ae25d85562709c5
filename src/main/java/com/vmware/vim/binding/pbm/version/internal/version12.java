/*
 * Marker annotation with no elements for the internal PBM namespace with version id 6.7; like the
 * other internal markers it is kept at runtime and published under the internal WSDL name rather
 * than the public one.
 */
package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal namespace for internal PBM methods and types of version 6.7.
 */
@versionId("6.7")
@wsdlName("internalpbm")
@internal
@compatible({
      // Lists vim version12 together with both the public PBM version11 and version12 markers.
      com.vmware.vim.binding.vim.version.version12.class,
      com.vmware.vim.binding.pbm.version.version11.class,
      com.vmware.vim.binding.pbm.version.version12.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version12 {
}

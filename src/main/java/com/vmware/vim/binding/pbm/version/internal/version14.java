/*
 * Marker annotation with no elements for the internal PBM namespace with version id 6.7.2, kept at
 * runtime so its version id, internal WSDL name and compatibility list can be read through
 * reflection.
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
 * Internal namespace for internal PBM methods and types of version 6.7.2.
 */
@versionId("6.7.2")
@wsdlName("internalpbm")
@internal
@compatible({
      // Lists public PBM version13 and version14 with vim version14; public version14 also appears
      // in the lists of both stable markers.
      com.vmware.vim.binding.pbm.version.version13.class,
      com.vmware.vim.binding.vim.version.version14.class,
      com.vmware.vim.binding.pbm.version.version14.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version14 {
}

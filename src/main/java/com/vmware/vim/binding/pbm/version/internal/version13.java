/*
 * Marker annotation with no elements for the internal PBM namespace with version id 6.7.1, the
 * same id the public version13 marker carries; it differs from that marker by its internal tag and
 * internal WSDL name.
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
 * Internal namespace for internal PBM methods and types of version 6.7.1.
 */
@versionId("6.7.1")
@wsdlName("internalpbm")
@internal
@compatible({
      // Holds the same two markers the public version13 annotation lists, vim version13 and PBM
      // version12, plus the public version13 marker.
      com.vmware.vim.binding.pbm.version.version13.class,
      com.vmware.vim.binding.vim.version.version13.class,
      com.vmware.vim.binding.pbm.version.version12.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version13 {
}

/*
 * Marker annotation with no elements for the internal stable PBM namespace; it keeps the public
 * stable marker's version id and display name but adds the internal tag and uses the internal WSDL
 * name instead of the plain pbm one.
 */
package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Latest internal PBM stable version.
 */
@versionId("stable")
@displayName("pbm stable version")
@wsdlName("internalpbm")
@internal
@compatible({
   // Holds the two markers that the public stable annotation lists, vim stable and PBM version14,
   // and adds the public PBM stable marker.
   com.vmware.vim.binding.vim.version.stable.class
  ,com.vmware.vim.binding.pbm.version.stable.class
  ,com.vmware.vim.binding.pbm.version.version14.class
})
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {
}

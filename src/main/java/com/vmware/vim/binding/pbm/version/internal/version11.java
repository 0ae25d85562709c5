/*
 * Marker annotation with no elements for the internal PBM namespace with version id 6.5; unlike
 * the internal legacy and stable markers it has no display name, and runtime retention keeps its
 * attributes readable through reflection.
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
 * Internal namespace for internal PBM methods and types of version 6.5.
 */
@versionId("6.5")
@wsdlName("internalpbm")
@internal
@compatible({
   // Names the public PBM version11 marker, which the replication group result type uses, plus vim
   // version11 and PBM version2.
   com.vmware.vim.binding.pbm.version.version11.class
  ,com.vmware.vim.binding.vim.version.version11.class
  ,com.vmware.vim.binding.pbm.version.version2.class
})
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version11 {
}

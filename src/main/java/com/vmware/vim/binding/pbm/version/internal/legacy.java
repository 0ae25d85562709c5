/*
 * Marker annotation with no elements naming the internal legacy PBM namespace; it carries a
 * version id, a display name, the internal WSDL name and a compatibility list, and runtime
 * retention keeps all of these readable through reflection.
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
 * Internal namespace for internal legacy PBM methods and types
 *
 */
@versionId("legacy")
@displayName("pbm legacy version")
@wsdlName("internalpbm")
@internal
@compatible({
   // Lists the PBM unstable marker, the vim legacy marker and the public PBM legacy marker.
   com.vmware.vim.binding.pbm.version.unstable.class
  ,com.vmware.vim.binding.vim.version.legacy.class
  ,com.vmware.vim.binding.pbm.version.legacy.class
})
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy {
}

/*
 * Marker annotation for internal vpx version 1.0, the version that versions.VPX_VERSION_OLDEST
 * points to.
 */
package com.vmware.vim.binding.vpx.version.internal;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This version has no display name, unlike legacy, stable and unstable.
 */
@versionId("1.0")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // version5 is the imported vim version5, so it is written by simple name; the other entry is
   // fully qualified to avoid a clash with this annotation.
   com.vmware.vim.binding.vpx.version.version1.class,
   version5.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

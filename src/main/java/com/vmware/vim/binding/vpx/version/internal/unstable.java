/*
 * Marker annotation for the internal vpx unstable protocol version, retained at runtime with its
 * id, display name, WSDL name and compatible versions.
 */
package com.vmware.vim.binding.vpx.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The id string is opaque and kept as written. The WSDL name matches the other internal versions,
 * so only the id tells them apart.
 */
@versionId("uB2B43")
@displayName("vpx unstable version")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // Unstable lists vpx stable as compatible, while stable does not list unstable back, so the
   // relation is one-way.
   com.vmware.vim.binding.vpx.version.unstable.class,
   com.vmware.vim.binding.vim.version.unstable.class,
   com.vmware.vim.binding.vpx.version.stable.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {
}

/*
 * Marker annotation for the internal vpx stable protocol version, retained at runtime so its
 * identifying values and compatible versions can be read by reflection.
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
 * The version id is an opaque string, kept exactly as written; the display name and shared WSDL
 * name sit beside it.
 */
@versionId("sF151A")
@displayName("vpx stable version")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // The stable level declares vpx version11 compatible alongside the vpx and vim stable versions,
   // but it does not list unstable.
   com.vmware.vim.binding.vpx.version.version11.class,
   com.vmware.vim.binding.vpx.version.stable.class,
   com.vmware.vim.binding.vim.version.stable.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {
}

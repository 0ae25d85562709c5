/*
 * Marker annotation for internal vpx version 6.5, which every constant in versions except the
 * oldest currently points to.
 */
package com.vmware.vim.binding.vpx.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Its WSDL name is the one all internal versions share, so the id "6.5" is what distinguishes it.
 */
@versionId("6.5")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // The list covers vim, nfc and vpx version11 and reaches back to vpx version10. The trailing
   // comma is legal Java.
   com.vmware.vim.binding.vim.version.version11.class,
   com.vmware.vim.binding.nfc.version.version11.class,
   com.vmware.vim.binding.vpx.version.version11.class,
   com.vmware.vim.binding.vpx.version.version10.class,
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version11 {
}

/*
 * Marker annotation for internal vpx version 6.0, retained at runtime with its WSDL name and
 * compatible versions.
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
 * Every vmcheck data type in this document is tagged with the vpx version10 class, not this
 * internal one.
 */
@versionId("6.0")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // The compatible set reaches back one step to vpx version9 and includes nfc and vim version10.
   // Java allows the trailing comma in the array.
   com.vmware.vim.binding.nfc.version.version10.class,
   com.vmware.vim.binding.vim.version.version10.class,
   com.vmware.vim.binding.vpx.version.version9.class,
   com.vmware.vim.binding.vpx.version.version10.class,
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version10 {
}

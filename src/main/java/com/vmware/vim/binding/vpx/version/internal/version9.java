/*
 * Marker annotation for internal vpx version 5.5, retained at runtime with its WSDL name and
 * compatible versions.
 */
package com.vmware.vim.binding.vpx.version.internal;

import com.vmware.vim.binding.nfc.version.version2;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The id "5.5" sits between version8's "4.0" and version10's "6.0".
 */
@versionId("5.5")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // version2 resolves through the import to nfc version2, the same class version8 lists. This
   // version reaches back to vpx version8.
   version2.class,
   com.vmware.vim.binding.vpx.version.version9.class,
   com.vmware.vim.binding.vim.version.version9.class,
   com.vmware.vim.binding.vpx.version.version8.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version9 {
}

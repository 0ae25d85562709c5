/*
 * Marker annotation for internal vpx version 4.0, retained at runtime with its WSDL name and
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
 * The id "4.0" comes after version7's "3.0".
 */
@versionId("4.0")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // version2 is the imported nfc version2, not a vpx class. Mistaking it for vpx would change the
   // declared compatibility.
   version2.class,
   com.vmware.vim.binding.vpx.version.version8.class,
   com.vmware.vim.binding.vpx.version.version7.class,
   com.vmware.vim.binding.vim.version.version8.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version8 {
}

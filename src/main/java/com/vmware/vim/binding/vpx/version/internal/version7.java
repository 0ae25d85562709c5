/*
 * Marker annotation for internal vpx version 3.0, retained at runtime with its WSDL name and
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
 * The id "3.0" follows version6's "2.0" in the chain of internal versions.
 */
@versionId("3.0")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // This is the first internal version to list an nfc class, nfc version1. It reaches back to vpx
   // version6.
   com.vmware.vim.binding.nfc.version.version1.class,
   com.vmware.vim.binding.vpx.version.version6.class,
   com.vmware.vim.binding.vpx.version.version7.class,
   com.vmware.vim.binding.vim.version.version7.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {
}

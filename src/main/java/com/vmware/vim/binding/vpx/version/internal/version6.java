/*
 * Marker annotation for internal vpx version 2.0, retained at runtime with its WSDL name and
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
 * The class is named version6 but its id is "2.0", so the class number and the id do not match.
 */
@versionId("2.0")
@wsdlName(value="internalvpxd3")
@internal
@compatible({
   // Compatibility reaches back to vpx version1 and pairs with the vpx and vim version6 classes.
   com.vmware.vim.binding.vpx.version.version1.class,
   com.vmware.vim.binding.vpx.version.version6.class,
   com.vmware.vim.binding.vim.version.version6.class
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}

/*
 * Defines a marker annotation with no members that holds pbm version metadata for SpsDebugAPIs,
 * kept at runtime so reflection can read it.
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

@versionId("fEFF91EFD")
@displayName("pbm SpsDebugAPIs version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // Besides both v7_0_3_0 versions, it lists the SpsDebugAPIs type in pbm.version, which shares
   // this simple name but is a separate type.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.SpsDebugAPIs.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SpsDebugAPIs {}

/*
 * Declares an empty annotation type holding pbm vsanObjectSupport version metadata, with RUNTIME
 * retention so reflection can read its tags.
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

@versionId("f8D67307D")
@displayName("pbm vsanObjectSupport version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // Lists the pbm and vim v7_0_3_0 versions and the vsanObjectSupport type from pbm.version,
   // which differs from this one only by package.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.vsanObjectSupport.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vsanObjectSupport {}

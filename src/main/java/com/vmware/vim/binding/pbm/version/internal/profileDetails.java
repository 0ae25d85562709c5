/*
 * Declares a member-less annotation type tagged with pbm profileDetails version metadata and kept
 * at runtime for reflective reads.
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

@versionId("fB26D1494")
@displayName("pbm profileDetails version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // Pairs the pbm and vim v7_0_3_0 versions with the pbm.version profileDetails type, which is
   // not the annotation declared here.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.profileDetails.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface profileDetails {}

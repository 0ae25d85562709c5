/*
 * Defines an annotation type with no elements that records pbm vmcManagementProfile version
 * metadata and stays visible at runtime.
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

@versionId("f13D37B30")
@displayName("pbm vmcManagementProfile version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // The pbm.version vmcManagementProfile named here is a different type from this annotation,
   // listed alongside the pbm and vim v7_0_3_0 versions.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.vmcManagementProfile.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmcManagementProfile {}

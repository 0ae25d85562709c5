/*
 * Declares an annotation type with no elements that carries pbm version metadata; RUNTIME
 * retention keeps it readable by reflection.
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

@versionId("f48CD441B")
@displayName("pbm SPBM_DISK_PROV_VIA_POLICY version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // Names the pbm and vim v7_0_3_0 versions plus the same-named type in the parent pbm.version
   // package, which is a distinct type from this one.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.SPBM_DISK_PROV_VIA_POLICY.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SPBM_DISK_PROV_VIA_POLICY {}

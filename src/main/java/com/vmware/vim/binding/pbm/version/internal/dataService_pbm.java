/*
 * Declares an annotation type with no elements whose runtime-retained tags give the pbm
 * dataService_pbm version its id, name and service.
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

@versionId("f809AB9FA")
@displayName("pbm dataService_pbm version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // Lists the pbm.version dataService_pbm type, a separate type from this one despite the shared
   // name, between the pbm and vim v7_0_3_0 versions.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.dataService_pbm.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface dataService_pbm {}

/*
 * Declares an empty annotation type whose runtime-retained tags describe the pbm VSAN_MANAGED_PMEM
 * version and mark it @internal.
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

@versionId("f8D90010A")
@displayName("pbm VSAN_MANAGED_PMEM version")
@wsdlName("internalpbm")
@internal
@compatible( {
   // The middle entry is the VSAN_MANAGED_PMEM in pbm.version, not this type; the other two are
   // the pbm and vim v7_0_3_0 versions.
   com.vmware.vim.binding.pbm.version.v7_0_3_0.class,com.vmware.vim.binding.pbm.version.VSAN_MANAGED_PMEM.class,com.vmware.vim.binding.vim.version.v7_0_3_0.class
} )
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VSAN_MANAGED_PMEM {}

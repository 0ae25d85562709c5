package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents the VSAN_MANAGED_PMEM feature.
 *
 */
@versionId("f8D90010A")
@displayName("pbm VSAN_MANAGED_PMEM version")
@wsdlName("pbm")
@compatible({v7_0_3_0.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class})
@service(name="pbm",namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VSAN_MANAGED_PMEM {
   // No elements
}

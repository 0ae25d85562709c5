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
 * Version of the SPBM_DISK_PROV_VIA_POLICY feature.
 *
 */
@versionId("f48CD441B")
@displayName("pbm SPBM_DISK_PROV_VIA_POLICY version")
@wsdlName("pbm")
@compatible({v7_0_3_0.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class})
@service(name="pbm",namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SPBM_DISK_PROV_VIA_POLICY {
   // No elements
}

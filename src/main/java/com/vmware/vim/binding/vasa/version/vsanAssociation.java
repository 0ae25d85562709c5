package com.vmware.vim.binding.vasa.version;

import com.vmware.vim.binding.pbm.version.v7_0_3_0;
import com.vmware.vim.binding.sms.version.v7_0_0_1;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Feature version built on vasa v7_0. The unqualified v7_0_3_0 and v7_0_0_1 are the pbm and sms
 * ones; evdatixVasaDataService lists this as compatible.
 */
@versionId("f0E1E0515")
@displayName("vasa vsanAssociation version")
@wsdlName("vasa")
@compatible({v7_0_3_0.class, v7_0_0_1.class, v7_0.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class})
@service(name = "vasa", namespace = "vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vsanAssociation {
}

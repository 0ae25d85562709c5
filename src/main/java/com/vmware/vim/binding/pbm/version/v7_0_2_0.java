package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each public version from here on names the previous pbm version and the vim version of the same
 * number, here v7_0_1_0 and vim 7.0.2.0.
 */
@versionId("7.0.2.0")
@displayName(value = "null")
@wsdlName(value = "pbm")
@compatible(value = { v7_0_1_0.class, com.vmware.vim.binding.vim.version.v7_0_2_0.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface v7_0_2_0 {
}

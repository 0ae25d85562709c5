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
 * Compatible with the previous pbm version v7_0_0_1, by simple name in this package, and with vim
 * v7_0_1_0, fully qualified to skip this package's own v7_0_1_0.
 */
@versionId("7.0.1.0")
@displayName(value = "null")
@wsdlName(value = "pbm")
@compatible(value = { v7_0_0_1.class, com.vmware.vim.binding.vim.version.v7_0_1_0.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface v7_0_1_0 {
}

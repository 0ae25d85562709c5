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
 * Compatible with pbm v7_0_2_0 and vim v7_0_3_0; the vim name is fully qualified to avoid clashing
 * with this same-named annotation.
 */
@versionId("7.0.3.0")
@displayName(value = "null")
@wsdlName(value = "pbm")
@compatible(value = { v7_0_2_0.class, com.vmware.vim.binding.vim.version.v7_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface v7_0_3_0 {
}

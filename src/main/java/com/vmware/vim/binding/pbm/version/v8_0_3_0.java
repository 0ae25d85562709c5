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
 * Compatible with the previous pbm v8_0_2_0 and with vim v8_0_3_0, ending the public chain.
 */
@versionId("8.0.3.0")
@displayName(value = "null")
@wsdlName(value = "pbm")
@compatible(value = { v8_0_2_0.class, com.vmware.vim.binding.vim.version.v8_0_3_0.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface v8_0_3_0 {
}

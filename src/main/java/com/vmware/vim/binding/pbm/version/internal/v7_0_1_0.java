package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The compatible list follows the chain used by the later internal versions: the previous public
 * pbm version, here v7_0_0_1, then the public pbm and vim versions of the same number.
 */
@versionId("7.0.1.0")
@displayName(value = "null")
@wsdlName(value = "internalpbm")
@internal
@compatible(value = {
      com.vmware.vim.binding.pbm.version.v7_0_0_1.class,
      com.vmware.vim.binding.pbm.version.v7_0_1_0.class,
      com.vmware.vim.binding.vim.version.v7_0_1_0.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(value = versionKind.Value.LTS)
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface v7_0_1_0 {
}

package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vim VmcDropNfcCnx version
 */
@versionId("fB9BB8")
@displayName("vim VmcDropNfcCnx version")
@wsdlName("lanvolor")
@internal
@compatible(value={com.vmware.vim.binding.vim.version.stable.class,
      com.vmware.vim.binding.vim.version.VmcDropNfcCnx.class})
@service(name="vim", namespace="vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VmcDropNfcCnx {}

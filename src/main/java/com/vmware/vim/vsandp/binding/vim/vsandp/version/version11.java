package com.vmware.vim.vsandp.binding.vim.vsandp.version;

import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.query.version.version4;
import com.vmware.vim.binding.evdatix.reflect.version.version2;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vSAN 6.7U3
 */
@versionId("vSAN 6.7U3")
@service(name="vim", namespace="vim25")
@displayName("vSAN DP API 6.7U3")
@wsdlName("vsandp")
@compatible({version13.class, version4.class, version2.class, com.vmware.vim.binding.evdatix.version.version2.class})
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface version11 {}

package com.vmware.vim.vsandp.binding.vim.vsandp.version;

import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Future vSAN DP API. 
 */
@versionId("future")
@service(name="vim", namespace="vim25")
@displayName("vSAN DP Future API")
@wsdlName("vsandp")
@compatible({version13.class, version11.class})
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface future {}

package com.vmware.vim.binding.nfc.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version metadata for legacy.
 */
@versionId("legacy")
@displayName("nfc legacy version")
@wsdlName("nfc")
@compatible({unstable.class})
@service(name="nfc", namespace="nfc")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface legacy {}

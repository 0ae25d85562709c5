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
 * Version metadata for unstable.
 */
@versionId("u9B19B")
@displayName("nfc unstable version")
@wsdlName("nfc")
@compatible({stable.class})
@service(name="nfc", namespace="nfc")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}

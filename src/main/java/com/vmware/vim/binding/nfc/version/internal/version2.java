package com.vmware.vim.binding.nfc.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal version metadata for 2.0.
 */
@versionId("2.0")
@wsdlName("internalnfc")
@internal
@compatible({com.vmware.vim.binding.evdatix.reflect.version.version1.class,
             com.vmware.vim.binding.nfc.version.version2.class,
             com.vmware.vim.binding.nfc.version.version1.class
            })
@service(name="nfc", namespace="nfc")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {}

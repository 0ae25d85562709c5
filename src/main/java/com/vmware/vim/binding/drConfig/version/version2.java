/*
 * Declares the public DrConfig 1.2 version marker, a runtime-retained annotation with no members
 * that only carries its annotation values.
 */
package com.vmware.vim.binding.drConfig.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists only the preceding version1, not version0, so older versions are reached by following the
 * chain.
 */
@versionId("1.2")
@displayName("DrConfig API 1.2")
@wsdlName("drConfig0")
@compatible({version1.class,com.vmware.vim.binding.evdatix.version.version2.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}

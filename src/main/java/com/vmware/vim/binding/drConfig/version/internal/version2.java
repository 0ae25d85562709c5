/*
 * Declares the internal DrConfig 1.2 version marker, a runtime-retained annotation with no members
 * described entirely by its annotation values.
 */
package com.vmware.vim.binding.drConfig.version.internal;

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
 * The compatible list holds the same-numbered public version2 and the public version before it,
 * version1, plus evdatix version2; public version0 no longer appears, unlike in internal version1.
 */
@versionId("1.2")
@displayName("DrConfig API 1.2")
@wsdlName("internaldrConfig0")
@internal
@compatible({com.vmware.vim.binding.drConfig.version.version1.class,com.vmware.vim.binding.drConfig.version.version2.class,com.vmware.vim.binding.evdatix.version.version2.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version2 {
}

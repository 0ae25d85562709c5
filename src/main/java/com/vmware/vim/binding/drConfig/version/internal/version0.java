/*
 * Declares the internal DrConfig 1.0 version marker as an annotation with no members, kept at
 * runtime so its version id, names, service and compatible list can be read back by reflection.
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
 * Differs from the public version0 in the internal flag, the internaldrConfig0 WSDL name, and a
 * compatible list that adds public version0 beside evdatix version2.
 */
@versionId("1.0")
@displayName("DrConfig API 1.0")
@wsdlName("internaldrConfig0")
@internal
@compatible({com.vmware.vim.binding.drConfig.version.version0.class,com.vmware.vim.binding.evdatix.version.version2.class})
@service(name="drConfig", namespace="drConfig0")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version0 {
}

/*
 * Marker annotation with no members that tags an API version with the ID "5.0", a display name, a
 * WSDL name, an internal flag, four compatible version types, and the vim service and vim25
 * namespace.
 */
package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

/**
 * RUNTIME retention keeps this annotation readable by reflection wherever it is applied.
 */
@versionId("5.0")
@displayName(value = "vSphere API 5.0")
@wsdlName(value = "lanvolor")
@internal()
@compatible({ com.vmware.vim.binding.vim.version.version6.class, com.vmware.vim.binding.evdatix.reflect.version.version1.class, com.vmware.vim.binding.vim.version.version7.class, com.vmware.vim.binding.evdatix.query.version.version4.class })
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(value = java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface version7 {
}

/*
 * Declares an empty marker annotation, kept at runtime, that carries version metadata for an
 * internal "eam" service: a version id, a WSDL name, a service name and namespace, and the version
 * annotations it is listed as compatible with.
 */
package com.vmware.vim.binding.eam.version.internal;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Because of RUNTIME retention, these values can be read back by reflection from the version1
 * annotation type itself.
 */
@versionId("1.0")
@wsdlName("internaleam")
@service(name="eam", namespace="eam")
@internal
@compatible({version8.class, com.vmware.vim.binding.eam.version.version1.class, com.vmware.vim.binding.evdatix.version.version1.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 {
}

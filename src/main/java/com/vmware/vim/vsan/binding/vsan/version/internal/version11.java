/*
 * Carries, as an annotation type, the internal vsan API level with versionId "vSAN 6.7U3". Its
 * display name, service name, WSDL name and compatible versions sit on the type as
 * meta-annotations.
 */
package com.vmware.vim.vsan.binding.vsan.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.reflect.version.version2;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * displayName is "vSAN API " followed by the versionId. The compatible list names public vsan
 * version10 and version11 along with vim version13 and the evdatix query, reflect and version
 * entries. Retention is RUNTIME, so reflection can still read all of these values.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("vSAN 6.7U3")
@internal
@displayName("vSAN API vSAN 6.7U3")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version13.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version10.class,
             com.vmware.vim.vsan.binding.vsan.version.version11.class})
public @interface version11 {
}

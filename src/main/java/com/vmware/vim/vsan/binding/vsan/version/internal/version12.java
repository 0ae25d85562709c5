/*
 * Stands for the internal vsan API level "7.0" as an annotation type. Its identity and
 * compatibility data live only in the meta-annotations placed on the type, and the type declares
 * no members of its own.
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
 * The compatible list pairs public vsan version11 and version12 and keeps vim version13 plus the
 * evdatix query version4, reflect version2 and version2 classes. The service name and namespace
 * are both "vsan", and wsdlName is "internalvsan".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("7.0")
@internal
@displayName("vSAN API 7.0")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version13.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version11.class,
             com.vmware.vim.vsan.binding.vsan.version.version12.class})
public @interface version12 {
}

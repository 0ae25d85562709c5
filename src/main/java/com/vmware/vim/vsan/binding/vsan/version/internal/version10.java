/*
 * Marks the internal vsan API level whose versionId is "6.8.7" as an annotation type. Its version
 * id, display name, service name, WSDL name and compatible list sit on the type itself as
 * meta-annotations, for reflection to read.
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
 * RUNTIME retention keeps these values readable at run time. The compatible list pairs public vsan
 * version9 and version10 with vim version13 and three evdatix versions. The bare version2.class is
 * the imported evdatix reflect version2, not the fully qualified evdatix.version.version2 that
 * follows it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("6.8.7")
@internal
@displayName("vSAN API 6.8.7")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version13.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version9.class,
             com.vmware.vim.vsan.binding.vsan.version.version10.class})
public @interface version10 {
}

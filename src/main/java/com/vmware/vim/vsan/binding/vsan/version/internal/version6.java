/*
 * Annotation type marking the internal vsan API level "6.7.0". Its version id, display name,
 * service, WSDL name and compatible list are meta-annotations on an empty type.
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
 * The compatible list holds public vsan version5 and version6. This marker is the last in this
 * package to name vim version11, since version7 moves to vim version12. The bare version2.class is
 * the imported evdatix reflect version2.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("6.7.0")
@internal
@displayName("vSAN API 6.7.0")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version11.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version5.class,
             com.vmware.vim.vsan.binding.vsan.version.version6.class})
public @interface version6 {
}

/*
 * Annotation type for the internal vsan API level "vSAN 7.0U1". All of its data sit on the type as
 * meta-annotations: version id, display name, the vsan service and namespace, the WSDL name and a
 * compatible list.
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
 * The display name repeats the versionId after a "vSAN API " prefix. The compatible list covers
 * public vsan version14 and version15 together with vim version13 and three evdatix versions. The
 * unqualified version2.class resolves through the import to the evdatix reflect package.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("vSAN 7.0U1")
@internal
@displayName("vSAN API vSAN 7.0U1")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
              com.vmware.vim.binding.evdatix.query.version.version4.class,
              version2.class,
              com.vmware.vim.binding.evdatix.version.version2.class,
              com.vmware.vim.vsan.binding.vsan.version.version14.class,
              com.vmware.vim.vsan.binding.vsan.version.version15.class })
public @interface version15 {
}

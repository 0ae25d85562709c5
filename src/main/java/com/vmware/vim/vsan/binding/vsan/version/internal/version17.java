/*
 * Annotation type standing for the internal vsan API level "7.3". Version id, display name,
 * service, WSDL name and compatible versions are attached as meta-annotations rather than declared
 * as members.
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
 * With RUNTIME retention, reflection can read these values. The compatible list holds public vsan
 * version16 and version17, plus vim version13 and the three evdatix version classes. The bare
 * version2.class is the imported reflect version2, which differs from evdatix.version.version2.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("7.3")
@internal
@displayName("vSAN API 7.3")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
              com.vmware.vim.binding.evdatix.query.version.version4.class,
              version2.class,
              com.vmware.vim.binding.evdatix.version.version2.class,
              com.vmware.vim.vsan.binding.vsan.version.version16.class,
              com.vmware.vim.vsan.binding.vsan.version.version17.class })
public @interface version17 {
}

/*
 * Marks the internal vsan API level "vSAN 7.0U2". The marker has no members, so every fact about
 * the level is carried by the meta-annotations on the type and is read through RUNTIME retention.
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
 * The compatible list names public vsan version15 and version16, the same vsan number and the one
 * below it. Beside them sit vim version13 and the evdatix query version4, reflect version2 and
 * version.version2 entries. The service is "vsan" in namespace "vsan".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("vSAN 7.0U2")
@internal
@displayName("vSAN API vSAN 7.0U2")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
              com.vmware.vim.binding.evdatix.query.version.version4.class,
              version2.class,
              com.vmware.vim.binding.evdatix.version.version2.class,
              com.vmware.vim.vsan.binding.vsan.version.version15.class,
              com.vmware.vim.vsan.binding.vsan.version.version16.class })
public @interface version16 {
}

/*
 * Defines the internal vsan API marker for versionId "7.2". Display name, service, WSDL name and
 * compatibility are attached as meta-annotations, and RUNTIME retention keeps them available to
 * reflective lookup.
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
 * The compatible list holds public vsan version13 and version14, each one number apart. The other
 * four entries name vim version13, evdatix query version4, the imported reflect version2 and
 * evdatix.version.version2. The annotation body is empty.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("7.2")
@internal
@displayName("vSAN API 7.2")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version13.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version13.class,
             com.vmware.vim.vsan.binding.vsan.version.version14.class})
public @interface version14 {
}

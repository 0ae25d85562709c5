/*
 * Annotation type for the internal vsan API level "vSAN 6.7U1". Version id, display name, service,
 * WSDL name and compatible versions are carried as meta-annotations rather than as members.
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
 * The compatible list names public vsan version8 and version9 and is the first in this package to
 * use vim version13, which every later marker keeps. The evdatix query version4, reflect version2
 * and version.version2 entries stay unchanged. Retention is RUNTIME.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("vSAN 6.7U1")
@internal
@displayName("vSAN API vSAN 6.7U1")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version13.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version8.class,
             com.vmware.vim.vsan.binding.vsan.version.version9.class})
public @interface version9 {
}

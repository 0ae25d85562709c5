/*
 * Marks the internal vsan API level "6.7", a distinct versionId from version6's "6.7.0". The data
 * sit as RUNTIME meta-annotations on a memberless type.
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
 * The compatible list moves to vim version12 here and pairs public vsan version6 and version7. It
 * keeps the evdatix query version4, reflect version2 and version.version2 entries. The service is
 * "vsan" in namespace "vsan", with wsdlName "internalvsan".
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("6.7")
@internal
@displayName("vSAN API 6.7")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({com.vmware.vim.binding.vim.version.version12.class,
             com.vmware.vim.binding.evdatix.query.version.version4.class,
             version2.class,
             com.vmware.vim.binding.evdatix.version.version2.class,
             com.vmware.vim.vsan.binding.vsan.version.version6.class,
             com.vmware.vim.vsan.binding.vsan.version.version7.class})
public @interface version7 {
}

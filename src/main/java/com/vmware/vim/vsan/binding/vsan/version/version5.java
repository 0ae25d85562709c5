/*
 * Marks vSAN API version "6.6.2" with an annotation type that has no members, is retained at
 * runtime and is documented.
 */
package com.vmware.vim.vsan.binding.vsan.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.reflect.version.version2;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Points back to version4. The vim binding entry stays version11 through version6, and version7
 * moves it to version12.
 */
@versionId("6.6.2")
@displayName("vSAN API 6.6.2")
@wsdlName("vsan")
@compatible({ com.vmware.vim.binding.vim.version.version11.class, com.vmware.vim.binding.evdatix.query.version.version4.class, version2.class, com.vmware.vim.binding.evdatix.version.version2.class, version4.class})
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version5 {
}

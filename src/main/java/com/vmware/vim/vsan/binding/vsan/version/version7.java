/*
 * Stands for vSAN API version "6.7" as an empty annotation that is retained at runtime and
 * included in generated docs.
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

@versionId("6.7")
@displayName("vSAN API 6.7")
@wsdlName("vsan")
@compatible({ com.vmware.vim.binding.vim.version.version12.class, com.vmware.vim.binding.evdatix.query.version.version4.class, version2.class, com.vmware.vim.binding.evdatix.version.version2.class, version6.class})
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version7 {
}

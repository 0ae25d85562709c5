/*
 * Annotation representing vSAN API "6.7.0", readable at runtime through the annotations attached
 * to it.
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
 * Last version paired with vim version11. Its predecessor is version5, and version7, whose id is
 * the shorter "6.7", follows it.
 */
@versionId("6.7.0")
@displayName("vSAN API 6.7.0")
@wsdlName("vsan")
@compatible({ com.vmware.vim.binding.vim.version.version11.class, com.vmware.vim.binding.evdatix.query.version.version4.class, version2.class, com.vmware.vim.binding.evdatix.version.version2.class, version5.class})
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version6 {
}

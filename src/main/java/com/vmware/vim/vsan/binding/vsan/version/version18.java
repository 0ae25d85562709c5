/*
 * Member-less runtime annotation for vSAN API "vSAN 7.0U3", which versions names as its long-term
 * support version through VSAN_VERSION_LTS.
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

@versionId("vSAN 7.0U3")
@displayName("vSAN API vSAN 7.0U3")
@wsdlName("vsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class, com.vmware.vim.binding.evdatix.query.version.version4.class, version2.class, com.vmware.vim.binding.evdatix.version.version2.class, version17.class})
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version18 {
}

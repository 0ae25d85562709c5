/*
 * Annotation for the vSAN API version with id "reserved". The versions class treats it as the
 * newest version and places it first in its list.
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
 * Compatibility chains back to version19. The shared vim, query and version2 entries match those
 * of version9 through version19.
 */
@versionId("reserved")
@displayName("vSAN API reserved")
@wsdlName("vsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class, com.vmware.vim.binding.evdatix.query.version.version4.class, version2.class, com.vmware.vim.binding.evdatix.version.version2.class, version19.class})
@service(name = "vsan", namespace = "vsan")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version20 {
}

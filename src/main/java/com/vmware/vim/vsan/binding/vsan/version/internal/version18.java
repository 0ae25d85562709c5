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
 * The versionId "vSAN 7.0U3" follows the update-style form used by version15 and version16. The
 * compatible list names public vsan version17 and version18 together with vim version13 and the
 * shared evdatix versions.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("vSAN 7.0U3")
@internal
@displayName("vSAN API vSAN 7.0U3")
@service(name = "vsan", namespace = "vsan")
@wsdlName("internalvsan")
@compatible({ com.vmware.vim.binding.vim.version.version13.class,
              com.vmware.vim.binding.evdatix.query.version.version4.class,
              version2.class,
              com.vmware.vim.binding.evdatix.version.version2.class,
              com.vmware.vim.vsan.binding.vsan.version.version17.class,
              com.vmware.vim.vsan.binding.vsan.version.version18.class })
public @interface version18 {
}

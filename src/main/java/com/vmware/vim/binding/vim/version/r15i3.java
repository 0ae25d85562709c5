package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Mature version of Vim API r15i3.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@versionId("r15i3")
@displayName("vim.version.r15i3")
@wsdlName("vim25")
@compatible(dev.class)
@service(name = "vim", namespace = "vim25")
public @interface r15i3 {
   // no value
}

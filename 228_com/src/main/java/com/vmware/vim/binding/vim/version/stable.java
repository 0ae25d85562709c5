/*
 * Defines the public vim stable version marker under the vim25 WSDL name and namespace, retained
 * at runtime so reflection can read it.
 */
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
 * Lists only version15 as compatible, one step down the public chain, whereas the internal stable
 * marker names both.
 */
@versionId(value = "s9EE9B")
@displayName(value = "vim stable version")
@wsdlName(value = "vim25")
@compatible(value = { com.vmware.vim.binding.vim.version.version15.class })
@service(name = "vim",namespace = "vim25")
@Documented
@Retention (value = RetentionPolicy.RUNTIME)
public @interface stable {
}

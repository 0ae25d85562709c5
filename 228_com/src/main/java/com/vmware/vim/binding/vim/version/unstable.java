/*
 * Defines the public vim unstable version marker under the vim25 WSDL name, retained at runtime
 * for reflective lookup.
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
 * Lists only stable as compatible. The internal unstable marker, which shares this versionId,
 * lists both this marker and stable.
 */
@versionId(value = "uFBBF1")
@displayName(value = "vim unstable version")
@wsdlName(value = "vim25")
@compatible(value = { com.vmware.vim.binding.vim.version.stable.class })
@service(name = "vim",namespace = "vim25")
@Documented
@Retention (value = RetentionPolicy.RUNTIME)
public @interface unstable {
}

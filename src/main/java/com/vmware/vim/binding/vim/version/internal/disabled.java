package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks members that are switched off in every release: compatible only with unstable, and
 * with no versionId, like the disabled versions of the other services.
 */
@displayName("vim disabled version")
@wsdlName("lanvolor")
@internal
@compatible({ com.vmware.vim.binding.vim.version.unstable.class, com.vmware.vim.binding.vim.version.disabled.class })
@service(name = "vim", namespace = "vim25")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}

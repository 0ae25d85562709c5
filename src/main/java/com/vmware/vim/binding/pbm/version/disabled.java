package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks members that are switched off in every release: compatible only with unstable, and with no
 * versionId, like the disabled versions of the other services.
 */
@displayName("pbm disabled version")
@wsdlName("pbm")
@compatible({ unstable.class, com.vmware.vim.binding.vim.version.disabled.class })
@service(name = "pbm", namespace = "pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}

package com.vmware.vim.binding.vslm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is the internal disabled version of the vslm API.
 */
@compatible({ com.vmware.vim.binding.vim.version.disabled.class, com.vmware.vim.binding.vslm.version.unstable.class, com.vmware.vim.binding.vslm.version.disabled.class })
@displayName("vslm disabled version")
@internal
@wsdlName("internalvslm")
@service(name = "vslm", namespace = "vslm")
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface disabled {
}

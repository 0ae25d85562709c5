package com.vmware.vim.binding.vslm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * VSLM version marking the vslm service as disabled.
 * 
 */
@displayName("vslm disabled version")
@wsdlName("vslm")
@compatible({ com.vmware.vim.binding.vim.version.disabled.class, unstable.class })
@service( name="vslm", namespace="vslm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}

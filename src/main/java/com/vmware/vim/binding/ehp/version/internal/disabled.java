package com.vmware.vim.binding.ehp.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation represents the disabled version of the internal ehp service.
 */
@displayName("ehp disabled version")
@wsdlName("internalehp")
@internal
@compatible({com.vmware.vim.binding.ehp.version.unstable.class,
             com.vmware.vim.binding.ehp.version.disabled.class,
             com.vmware.vim.binding.vim.version.disabled.class
})
@service(name="ehp", namespace="ehp")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}

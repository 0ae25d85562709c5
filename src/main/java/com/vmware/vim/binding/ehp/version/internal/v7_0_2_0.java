package com.vmware.vim.binding.ehp.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation represents version 7.0.2.0 of the internal ehp service.
 */
@versionId("7.0.2.0")
@wsdlName("internalehp")
@internal
@compatible({com.vmware.vim.binding.ehp.version.v7_0.class,
             com.vmware.vim.binding.ehp.version.v7_0_2_0.class,
             com.vmware.vim.binding.vim.version.v7_0_2_0.class
})
@service(name="ehp", namespace="ehp")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v7_0_2_0 {
}

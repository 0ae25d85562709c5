package com.vmware.vim.binding.vsm.version;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * The namespace captures the APIs for ServiceManager.
 */
@versionId("1.0")
@wsdlName("vsm")
@compatible({
   // The evdatix version1 is fully qualified because the simple name version1 already means this
   // annotation.
   version7.class, com.vmware.vim.binding.evdatix.version.version1.class
})
@service(name = "vsm", namespace = "vsm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1
{
}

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
 * Development version - not yet in any release
 */
@versionId("dev2")
@displayName("Development version - not yet in any release")
@wsdlName("vim25")
@compatible({com.vmware.vim.binding.vim.version.logan.class,
             com.vmware.vim.binding.vim.version.h20.class,
             com.vmware.vim.binding.vim.version.cvp.class,
             com.vmware.vim.binding.vim.version.ipv6.class,
             com.vmware.vim.binding.vim.version.policy.class,
             com.vmware.vim.binding.vim.version.version9.class,
             com.vmware.vim.binding.vim.version.drs.class})
@service(name="vim",namespace="vim25")
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
public @interface dev {
}

package com.vmware.vim.binding.vasa.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A runtime-retained annotation for the disabled vasa version. It declares compatibility with the
 * disabled versions of pbm, sms and vim and with this package's unstable version, and unlike the
 * other version annotation it has no versionId.
 */
@displayName("vasa disabled version")
@wsdlName("vasa")
@compatible({ com.vmware.vim.binding.pbm.version.disabled.class, com.vmware.vim.binding.sms.version.disabled.class,
              unstable.class,
              com.vmware.vim.binding.vim.version.disabled.class }) 
@service(name="vasa", namespace="vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface disabled {
}

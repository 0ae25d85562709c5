package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The unstable version of the pbm binding.
 */

@versionId("uB92AF")
@displayName("pbm unstable version")
@wsdlName("pbm")
@compatible({com.vmware.vim.binding.vim.version.unstable.class, 
             stable.class})
@service(name = "pbm", namespace = "pbm")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface unstable {
}

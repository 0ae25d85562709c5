package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal variant of the pbm unstable version.
 */

@versionId("uB92AF")
@displayName("pbm unstable version")
@wsdlName("internalpbm")
@internal
@compatible({com.vmware.vim.binding.pbm.version.unstable.class, com.vmware.vim.binding.vim.version.unstable.class,
             com.vmware.vim.binding.pbm.version.stable.class})
@service(name = "pbm", namespace = "pbm")
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface unstable {
}

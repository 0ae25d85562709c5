package com.vmware.vim.binding.vim.version.internal;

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
 * Internal counterpart of public unstable under lanvolor. It lists both public unstable and
 * public stable as compatible, following the public chain one step further.
 */
@versionId(value = "uFBBF1")
@displayName(value = "vim unstable version")
@wsdlName(value = "lanvolor")
@internal
@compatible(value = { com.vmware.vim.binding.vim.version.unstable.class,
                      com.vmware.vim.binding.vim.version.stable.class})
@service(name = "vim", namespace = "vim25")
@Documented
@Retention (value = RetentionPolicy.RUNTIME)
public @interface unstable {
}

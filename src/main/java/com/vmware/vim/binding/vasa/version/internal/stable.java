/*
 * Defines an empty marker annotation for the internal stable vasa version, sharing the legacy
 * variant's WSDL name and vasa service but with its own version id and compatibility set.
 */
package com.vmware.vim.binding.vasa.version.internal;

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
 * The compatible set lists the stable versions of sms, vim, pbm and vasa plus vasa version1;
 * RUNTIME retention lets reflection read these meta-annotations.
 */
@versionId(value="s2A995")
@displayName(value="vasa stable version")
@wsdlName(value="internalvasa")
@internal
@compatible(value={com.vmware.vim.binding.sms.version.stable.class, com.vmware.vim.binding.vim.version.stable.class, com.vmware.vim.binding.pbm.version.stable.class, com.vmware.vim.binding.vasa.version.stable.class, com.vmware.vim.binding.vasa.version.version1.class})
@service(name="vasa", namespace="vasa")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable
{
}

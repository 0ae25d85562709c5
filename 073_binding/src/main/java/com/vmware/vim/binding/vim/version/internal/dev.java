/*
 * Declares a second annotation named dev, in the internal subpackage. It has the same version id
 * "dev2", service and display name as the public dev, but WSDL name "lanvolor" and the @internal
 * marker. Its @compatible list names the public dev plus the same seven versions. The public dev
 * is written fully qualified because the simple name dev here resolves to this type.
 */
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

@versionId(
   "dev2"
)
@wsdlName(
   "lanvolor"
)
@internal
@compatible({com.vmware.vim.binding.vim.version.dev.class, com.vmware.vim.binding.vim.version.policy.class, com.vmware.vim.binding.vim.version.logan.class, com.vmware.vim.binding.vim.version.h20.class, com.vmware.vim.binding.vim.version.version9.class, com.vmware.vim.binding.vim.version.drs.class, com.vmware.vim.binding.vim.version.ipv6.class, com.vmware.vim.binding.vim.version.cvp.class})
@service(
   name = "vim",
   namespace = "vim25"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@displayName("Development version - not yet in any release")
public @interface dev {
}

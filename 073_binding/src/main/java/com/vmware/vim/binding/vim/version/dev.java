/*
 * Declares the runtime-retained, documented annotation dev, which carries only metadata: version
 * id "dev2", WSDL name "vim25", service vim in namespace vim25, a display name, and seven version
 * annotations listed under @compatible.
 */
package com.vmware.vim.binding.vim.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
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
   "vim25"
)
@compatible({policy.class, logan.class, h20.class, version9.class, drs.class, ipv6.class, cvp.class})
@service(
   name = "vim",
   namespace = "vim25"
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@displayName("Development version - not yet in any release")
public @interface dev {
}

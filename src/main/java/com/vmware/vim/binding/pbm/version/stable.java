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
 * The stable version of the PBM API, compatible with the stable vim version
 * and PBM {@link version14}.
 */
@versionId("stable")
@displayName("pbm stable version")
@wsdlName("pbm")
@compatible({
   // Both entries are fully qualified because the vim annotation shares this one's simple name,
   // stable. RUNTIME retention keeps this list readable through reflection.
   com.vmware.vim.binding.vim.version.stable.class,
   com.vmware.vim.binding.pbm.version.version14.class
})
@service(name="pbm", namespace="pbm")
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface stable {
}

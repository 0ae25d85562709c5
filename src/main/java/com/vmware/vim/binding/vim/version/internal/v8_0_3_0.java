package com.vmware.vim.binding.vim.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.versionKind;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * vSphere API Release 8.0.3.0.
 */
@versionId("8.0.3.0")
@displayName("vSphere API Release 8.0.3.0")
@wsdlName("lanvolor")
@internal
@compatible({
      // The second entry is the public v8_0_3_0 in the parent package. Because it shares this
      // annotation's simple name, the fully qualified form is required to avoid referring to
      // itself.
      com.vmware.vim.binding.vim.version.v8_0_2_0.class,
      com.vmware.vim.binding.vim.version.v8_0_3_0.class
})
@service(name="vim",namespace="vim25")
@versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v8_0_3_0 {
}

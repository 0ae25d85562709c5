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
 * vSphere API Release 9.1.0.0.
 */
@versionId("9.1.0.0.rc3")
@displayName("vSphere API Release 9.1.0.0")
@wsdlName("lanvolor")
@internal
@compatible({
      // Besides its predecessor and public twin, this release names evdatix query version5 and
      // reflect version3. Its versionId also carries a suffix that the display name lacks.
      com.vmware.vim.binding.vim.version.v9_0_0_0.class,
      com.vmware.vim.binding.vim.version.v9_1_0_0.class,
      com.vmware.vim.binding.evdatix.query.version.version5.class,
      com.vmware.vim.binding.evdatix.reflect.version.version3.class
})
@service(name="vim",namespace="vim25")
@versionKind(com.vmware.vim.binding.evdatix.versionKind.Value.LTS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface v9_1_0_0 {
}

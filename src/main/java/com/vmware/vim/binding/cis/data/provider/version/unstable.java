package com.vmware.vim.binding.cis.data.provider.version;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unstable (newest) data provider API version.
 */
@versionId("u1F010")
@displayName("cis.data.provider unstable version")
@compatible({stable.class, 
   com.vmware.vim.binding.vim.version.unstable.class})
@wsdlName("cis.data.provider")
@Documented @Retention(RetentionPolicy.RUNTIME)
public @interface unstable {}

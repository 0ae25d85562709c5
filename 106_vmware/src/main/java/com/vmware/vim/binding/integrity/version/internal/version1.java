package com.vmware.vim.binding.integrity.version.internal;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.query.version.version3;
import com.vmware.vim.binding.evdatix.service;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Placeholder for version 1
 */

@versionId(value="1.0")

@wsdlName(value="internalintegrity")

@internal

@compatible(

   value={

    com.vmware.vim.binding.integrity.version.version1.class , 

    version3.class , 

    version9.class 

     }

)

@service(name = "integrity", namespace = "integrity")

@Documented

@Retention(value=RetentionPolicy.RUNTIME)

public @interface version1

{
}

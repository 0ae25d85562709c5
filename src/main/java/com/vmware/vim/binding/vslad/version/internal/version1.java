/*
 * Declares an internal version marker, retained at runtime so reflection can read it.
 */
package com.vmware.vim.binding.vslad.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The public vslad version1 is written by full name because this annotation shares its simple
 * name.
 */
@wsdlName("internalvslad")
@internal
@compatible({com.vmware.vim.binding.vslad.version.version1.class, version0.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version1 { }

/*
 * Declares the internal Lookup Service API 3.0 version marker, carrying its version id, display
 * name, WSDL name and compatible public versions as runtime-readable meta-annotations.
 */
package com.vmware.vim.binding.lookup.version.internal;

import com.vmware.vim.binding.evdatix.compatible;
import com.vmware.vim.binding.evdatix.displayName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionId;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The same WSDL name is used by the 1.0, 1.5 and 2.0 internal markers.
 */
@versionId("3.0")
@displayName("Lookup Service API 3.0")
@wsdlName("internallookup")
@internal
@compatible({
   // Fully qualified because the simple name version3_0 would resolve to this annotation itself.
   com.vmware.vim.binding.lookup.version.version3_0.class,
   com.vmware.vim.binding.lookup.version.version2.class,
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface version3_0 {}

package com.vmware.vim.binding.vim.external;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This managed object represents a content library item.
 */
@fullyQualifiedEvdatixName("vim.external.ContentLibraryItem")
@managed
@internal
@versionClass( version10.class )
@wsdlName( "ContentLibraryItem" )
public interface ContentLibraryItem extends ManagedEntity {

}

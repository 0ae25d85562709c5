/*
 * Declares a managed-object interface that adds no methods of its own to ManagedObject; its
 * annotations record a fully qualified name, a wsdl name and a version class.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@fullyQualifiedEvdatixName("vim.vslm.CatalogSyncManagerBase")
@managed
@internal
@versionClass(version14.class)
@wsdlName("CatlogSyncManagerBase")
public interface CatalogSyncManagerBase extends ManagedObject {
}

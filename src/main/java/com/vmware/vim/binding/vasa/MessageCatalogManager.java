/*
 * Declares a managed, internal remote interface with one call that fetches message catalogs. The
 * call returns void and hands back its MessageCatalog array through the Future passed as
 * returnTask, so callers create that Future and read the catalogs from it.
 */
package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.vasa.data.catalog.MessageCatalog;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vasa.MessageCatalogManager")
@managed
@internal
@versionClass(
   version1.class
)
@wsdlName("VasaMessageCatalogManager")
public interface MessageCatalogManager extends ManagedObject {
   /**
    * The only declared fault is named by the string VasaStorageFault, not by a Java exception type
    * in the signature.
    */
   @versionClass(
      version1.class
   )
   @wsdlName("VasaQueryCatalog")
   @internal
   @list
   @faults({"VasaStorageFault"})
   void queryCatalog(@optional @list Future<MessageCatalog[]> returnTask);
}

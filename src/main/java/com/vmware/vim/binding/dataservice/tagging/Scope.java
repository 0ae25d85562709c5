package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This interface is used for getting the information about
 * a tagging scope.
 */
@fullyQualifiedEvdatixName("dataservice.tagging.Scope")
@managed
@versionClass(version3.class)
@wsdlName(value = "InventoryServiceScope")
public interface Scope extends ManagedObject {

   /**
    * Returns the information about the Scope.
    * <p>
    *
    * @return ScopeInfo of the Scope.
    * @evdatix.method.name info
    */
   @versionClass(version3.class)
   @wsdlName(value = "CheckScopeInfo")
   void info(
         Future<ScopeInfo> _result);

   /**
    * Delete a Scope.
    *
    * @evdatix.method.name delete
    */
   @versionClass(version3.class)
   @wsdlName(value = "DeleteInventoryServiceScope")
   @privilege(value = "InventoryService.Tagging.DeleteScope")
   void delete(
         Future<Void> _result);
}

/*
 * Binds inventory extraction to the HMS import context: each getter reads
 * ImpexImportHmsContext.get() anew, so a traversal sees whichever context is current when
 * traverseInventory calls it.
 */
package com.vmware.vr.client.impex.importers.inventory;

import com.vmware.vr.client.impex.tool.HmsConfigurablesWrapper;
import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;
import com.vmware.vr.client.impex.tool.ImpexImportHmsContext;

public class HmsInventoryExtractor extends InventoryExtractor {

   @Override
   protected HmsServersDataWrapper getServersDataWrapper() {
      return ImpexImportHmsContext.get().getServersDataWrapper();
   }

   @Override
   protected HmsConfigurablesWrapper getConfigurablesWrapper() {
      return ImpexImportHmsContext.get().getConfigurablesWrapper();
   }

}

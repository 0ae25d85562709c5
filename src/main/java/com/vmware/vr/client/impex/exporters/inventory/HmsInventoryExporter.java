/*
 * Binds the inventory export to the HMS export context, which supplies the servers data and the ID
 * builder that InventoryExporter uses to query and convert each site.
 */
package com.vmware.vr.client.impex.exporters.inventory;

import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;
import com.vmware.vr.client.impex.tool.IdBuilder;
import com.vmware.vr.client.impex.tool.ImpexExportHmsContext;

public class HmsInventoryExporter extends InventoryExporter {
   public HmsInventoryExporter(boolean isRobo) {
      super(isRobo);
   }

   @Override
   protected HmsServersDataWrapper getServersDataWrapper() {
      return ImpexExportHmsContext.getServersDataWrapper();
   }

   @Override
   protected IdBuilder getIdBuilder() {
      return ImpexExportHmsContext.getIdBuilder();
   }
}

/*
 * Exports one site's inventory tree. It picks the local or remote server's VC GUID, runs a
 * property collector query over the servers' view filtered for that VC, and converts the result
 * into one IeInventoryTree marked with the side. Subclasses supply the servers data and the ID
 * builder used during conversion.
 */
package com.vmware.vr.client.impex.exporters.inventory;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vr.client.impex.configurables.inventory.IeInventoryTree;
import com.vmware.vr.client.impex.configurables.inventory.InventoryConverter;
import com.vmware.vr.client.impex.exporters.SingleSiteExporter;
import com.vmware.vr.client.impex.tool.IdBuilder;
import com.vmware.vr.client.impex.tool.ServersDataWrapper;

import java.util.Collections;
import java.util.List;

public abstract class InventoryExporter extends SingleSiteExporter<IeInventoryTree> {
   public InventoryExporter(boolean isRobo) {
      super(isRobo);
   }

   @Override
   protected Promise<List<IeInventoryTree>> getSingleSiteConfigurables(boolean local) {
      ServersDataWrapper serversData = getServersDataWrapper();
      // The same VC GUID scopes both the filter spec and the root conversion, so the query and the
      // tree describe the same site.
      String vcGuid =
         (local ? serversData.getLocalPair().server() : serversData.getRemotePair().server()).vc()
            .guid();
      return PCUtil
         .retrieveProperties(serversData.getView(),
            new PropertyCollector.FilterSpec[]{InventoryConverter.getFilterSpec(vcGuid)})
         .thenApply(pcResult -> {
            IeInventoryTree tree = new IeInventoryTree();
            tree.setLocal(local);
            tree.setRoot(InventoryConverter.rootFromEvdatix(getIdBuilder(), pcResult, vcGuid));

            // Each site contributes exactly one tree, so a non-Robo export yields two trees: local
            // first, then remote.
            return Collections.singletonList(tree);
         });
   }

   protected abstract ServersDataWrapper getServersDataWrapper();

   protected abstract IdBuilder getIdBuilder();
}

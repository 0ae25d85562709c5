/*
 * Builds an exporter's result from per-site queries. It always asks for the local site's items.
 * Unless the isRobo flag is set, it also asks for the remote site and joins both lists, with local
 * items placed before remote ones. Subclasses supply only the per-site query.
 */
package com.vmware.vr.client.impex.exporters;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.vr.client.impex.configurables.Configurable;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleSiteExporter<T extends Configurable> extends Exporter {

   final boolean _isRobo;

   public SingleSiteExporter(boolean isRobo) {
      _isRobo = isRobo;
   }

   @Override
   public final Promise<? extends List<T>> getConfigurables() {
      Promise<? extends List<T>> localSiteConfig = getSingleSiteConfigurables(true);

      if (_isRobo) {
         return localSiteConfig;
      } else {
         // The remote request is issued while building the thenCombine argument, so it is started
         // without waiting for the local promise to resolve.
         return localSiteConfig.thenCombine(
            getSingleSiteConfigurables(false), (lList, rList) -> {
               // Sized to hold both lists exactly; local entries are added first, then remote
               // ones.
               final List<T> allConfigurables = new ArrayList<>(lList.size() + rList.size());
               allConfigurables.addAll(lList);
               allConfigurables.addAll(rList);
               return allConfigurables;
            });
      }
   }

   protected abstract Promise<? extends List<T>> getSingleSiteConfigurables(boolean isLocal);
}

/*
 * Collects the replication sites visible from the local HMS servers. Each local server contributes
 * its own entry, and each of its non-self pairs contributes an entry for the remote side. The
 * lookups for each server and each pair run as promises that are merged into one stream. That
 * stream is folded into a set keyed by VC guid, so a VC appears at most once, and the set is then
 * converted into a list of VrServerData. A failed name lookup falls back to the URL host, a failed
 * pair-list read is logged and skipped, and a failed pair-server fetch still yields that pair's
 * entry.
 */
package com.vmware.vr.client.sites.inventory;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.dr.ui.tools.utilities.HashUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.impl.vmomi.vc.VcServiceImpl;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.sites.inventory.data.VrServerData;

import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// input is ignored
@DrInputType
public class VrSitesDataHandler implements HmsRequestHandler {
   /**
    * Site entry whose equality and hash depend only on vcGuid. When the local server and a pair
    * point at the same VC, the HashSet in handle keeps whichever was added first and ignores the
    * other.
    */
   private static final class ServerInfo {
      final String vcGuid;
      final String siteName;
      final boolean isAuthenticated;

      /**
       * Lazily cached hash; caching is stable because vcGuid is final.
       */
      private Integer _hash = null;

      @Override
      public int hashCode() {
         if (_hash == null) {
            _hash = HashUtils.getHashCode(vcGuid);  // identity is by vcGuid only
         }
         return _hash;
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (obj == null) {
            return false;
         }
         if (getClass() != obj.getClass()) {
            return false;
         }
         final ServerInfo other = (ServerInfo) obj;
         return HashUtils.areEqual(vcGuid, other.vcGuid);  // identity is by vcGuid only
      }

      ServerInfo(String vcGuid, String siteName, boolean isAuthenticated) {
         this.vcGuid = vcGuid;
         this.siteName = siteName;
         this.isAuthenticated = isAuthenticated;
      }

      VrServerData toServerData() {
         VrServerData sd = new VrServerData();
         sd.setIsAuthenticated(isAuthenticated);
         sd.setSiteName(siteName);

         ManagedObjectReference siRef = VcServiceImpl.SERVICE_INSTANCE;
         // The ServiceInstance type and value paired with this entry's vcGuid as the server guid
         // identify the VC's root service instance.
         MoRefData siMoRef = new MoRefData(siRef.getType(), siRef.getValue(), vcGuid);
         sd.setVcRef(siMoRef);
         return sd;
      }
   }

   private static final Logger LOGGER = LoggerFactory.getLogger(VrSitesDataHandler.class);

   @Override
   public Promise<DrData> handle(DrData input, HmsRequestContext context) {
      HmsServersView view = context.view();

      Stream<HmsServer> localHmses = view.getLocalHmsServers();

      // Each local HMS expands into its own entry merged with the entries of its pairs.
      return localHmses.flatMap(hms -> {
         Promise<ServerInfo> srvInfo = processHms(hms);

         Stream<ServerInfo> pairsInfo = hms.getPairs()
            .materialize()
            .flatMap(event -> {
               // materialize turns the pair stream into events, so an error can be logged and
               // dropped instead of failing the whole request. The error case falls through to
               // complete, and both end in an empty stream.
               switch (event.type) {
                  case error:
                     LOGGER.warn("Fail to retrieve pairs for {}: ", hms, event.error); // and just skip to the next
                  case complete:
                     break;
                  default:
                     @SuppressWarnings("unchecked")
                     HmsPairSetup[] chk = new HmsPairSetup[] { event.item };
                     // A one-element array so Streams.just emits exactly this pair.
                     return Streams.just(chk);
               }
               return Streams.empty();
            })
            .filter(pair -> !pair.isSelfPair())
            .flatMap(pair -> processPair(pair));

         return Streams.from(srvInfo, pairsInfo);
      })
      .reduce(new HashSet<ServerInfo>(), (set, info) -> {
         set.add(info);
         return set;
      }).thenApply(set -> {
         DrDataList<DrData> result = new DrDataList<>();
         set.forEach(info -> result.add(info.toServerData()));
         return result;
      });
   }

   /**
    * Builds the local server's own entry. materialize lets a failed name lookup fall back to the
    * host of the server URL instead of rejecting, and this entry is always marked authenticated.
    */
   private static Promise<ServerInfo> processHms(HmsServer hms) {
      return hms.getName()
         .materialize()
         .thenApply(nameResult -> {
            String vcGuid = hms.vc().guid();
            if (nameResult.isSuccessful()) {
               return new ServerInfo(vcGuid, nameResult.getResult(), true);
            }
            return new ServerInfo(vcGuid, hms.url().getHost(), true);
         });
   }

   /**
    * Builds the remote entry of a pair using the pair's stored VC guid and server name, whether or
    * not fetching the pair server succeeded.
    */
   private static Promise<ServerInfo> processPair(HmsPairSetup pair) {
      return pair.getPairServer()
         .materialize()
         .thenApply(hmsResult -> {
            String vcGuid = pair.pairVcGuid();
            String pairName = pair.pairServerName();

            if (hmsResult.isSuccessful()) {
               return new ServerInfo(vcGuid, pairName, true);
            }

            Exception err = hmsResult.getError();
            // Only a failure whose direct cause is NotAuthenticated marks the entry
            // unauthenticated; any other failure, including one with a null cause, still yields
            // true.
            return new ServerInfo(vcGuid, pairName, !(err.getCause() instanceof NotAuthenticated));
         });
   }
}

/*
 * Fetches storage profiles and imports replication groups for the import stages, logging each
 * outcome with the server guid. The public importReplications starts the local import, then the
 * remote import unless both HMS servers share one service, and joins them. Each per-side import
 * reads the servers from ImpexImportHmsContext, so calls must run inside
 * ImpexImportHmsContext.executeWith.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.topology.client.vmomi.pbm.SpbmService;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vr.client.impex.importers.inventory.InventoryExtractor;
import com.vmware.vr.client.impex.importers.replications.ReplicationGroupsImporter;
import com.vmware.vr.client.impex.utils.IContextUtil;
import com.vmware.vr.client.impex.utils.MappingUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods used for {@link XmlImporter};
 */
public class XmlImporterHelper {
   private static final Logger LOGGER = LoggerFactory.getLogger(XmlImporterHelper.class);

   public static Promise<Profile[]> getProfiles(
         final SpbmService spbmService,
         final String guid) {
      // The callbacks only add log lines, and a failure is logged at warn level together with the
      // error.
      return MappingUtil.getProfiles(spbmService)
            .onSuccess(result -> LOGGER.debug("Getting profiles for server with guid '{}'.", guid))
            .onError(
                  error -> LOGGER.warn("Error while getting profiles for server with guid '{}'.", guid,
                        error));
   }

   public static Promise<Void> importReplications(
         final InventoryExtractor.InventoryLookup inventory,
         final Profile[] localProfiles,
         final Profile[] remoteProfiles) {

      LOGGER.debug("Starting import of replications.");
      // Each side is imported with the other side's profiles: the local import gets
      // remoteProfiles, and the remote import gets localProfiles.
      final Promise<Void> localImport = importReplications(true,
            inventory, remoteProfiles);
      // When both HMS servers share the same service, only the local import runs.
      final boolean isROBO = IContextUtil.getHmsServer(true).service()
            .equals(IContextUtil.getHmsServer(false).service());

      // The local import has already started before this check, so in ROBO mode it still runs, and
      // the remote import is never started.
      if (isROBO) {
         LOGGER.info("Starting import of replications in ROBO mode.");
         return localImport;
      }
      final Promise<Void> remoteImport = importReplications(false,
            inventory, localProfiles);

      // The combined promise completes when both imports have finished.
      return localImport
            .thenCombine(remoteImport, (nil1, nil2) -> null);

   }

   /**
    * The parameter named remoteProfiles holds whatever profiles the caller passes, which are those
    * of the side opposite to local.
    */
   private static Promise<Void> importReplications(
         final boolean local,
         final InventoryExtractor.InventoryLookup inventory,
         final Profile[] remoteProfiles) {

      // get() throws IllegalArgumentException when no import context is bound to this thread.
      final HmsServersDataWrapper serversData =
            ImpexImportHmsContext.get().getServersDataWrapper();

      // The guid is used only in log messages.
      final String guid = local ? serversData.getLocalPair().server().guid()
            : serversData.getRemotePair().server().guid();

      // materialize turns a failed import into a plain result, so after the warning the promise
      // resolves with null, and a failure on one side never rejects the combined promise.
      return new ReplicationGroupsImporter(local, inventory, remoteProfiles)
            .create()
            .onSuccess(result ->
                  LOGGER.debug("Importing Replication Group for server with guid '{}' is complete.",
                        guid))
            .onError(error ->
                  LOGGER.warn("Error while importing Replication Group for server with guid '{}'.",
                        guid, error))
            .materialize()
            .thenApply(nil -> null);
   }
}

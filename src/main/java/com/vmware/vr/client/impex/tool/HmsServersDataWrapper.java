/*
 * Holds the view, the local and remote HMS pair setups, and the local and remote service instance
 * contents. All five are checked as non-null on construction and never replaced afterwards. The
 * server getters ask the matching pair for its server instead of storing the servers separately.
 */
package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vim.binding.hms.ServiceInstanceContent;

import org.apache.commons.lang.Validate;

/**
 * Wraps the data collected from both HMS servers.
 *
 */
public class HmsServersDataWrapper implements ServersDataWrapper {

   private final HmsServersView _view;
   private final HmsPairSetup _localPair;
   private final HmsPairSetup _remotePair;
   private final ServiceInstanceContent _localContent;
   private final ServiceInstanceContent _remoteContent;

   public HmsServersDataWrapper(HmsServersView view,
                                HmsPairSetup localPair,
                                HmsPairSetup remotePair,
                                ServiceInstanceContent localContent,
                                ServiceInstanceContent remoteContent) {
      // Validate.notNull throws IllegalArgumentException with the given name, so no wrapper is
      // ever built with a missing part.
      Validate.notNull(view, "View");
      Validate.notNull(localPair, "Local pair setup");
      Validate.notNull(remotePair, "Remote pair setup");
      Validate.notNull(localContent, "Local content");
      Validate.notNull(remoteContent, "Remote content");

      _view = view;
      _localPair = localPair;
      _remotePair = remotePair;
      _localContent = localContent;
      _remoteContent = remoteContent;
   }

   @Override
   public HmsServer getLocalServer() {
      // Resolved from the pair on each call, so it always matches getLocalPair.
      return _localPair.server();
   }

   @Override
   public HmsServer getRemoteServer() {
      return _remotePair.server();
   }

   @Override
   public PairSetup<HmsServer> getLocalPair() {
      // Returned as the generic PairSetup type; ImpexExportHmsContext reads the vc guid of each
      // pair's server from these to seed its IdBuilder.
      return _localPair;
   }

   @Override
   public PairSetup<HmsServer> getRemotePair() {
      return _remotePair;
   }

   @Override
   public HmsServersView getView() {
      return _view;
   }

   @Override
   public ServiceInstanceContent getLocalContent() {
      return _localContent;
   }

   @Override
   public ServiceInstanceContent getRemoteContent() {
      return _remoteContent;
   }
}

package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vr.client.impex.tool.HmsServersDataWrapper;
import com.vmware.vr.client.impex.tool.ImpexImportHmsContext;

/**
 * Provides Context utilities.
 */
public class IContextUtil {

   /**
    * Gets HMS data snapshot
    *
    * @return HmsServersView
    */
   public static HmsServersView getHmsView() {
      // Every accessor here reads from the import context returned by ImpexImportHmsContext.get(),
      // so each one sees whatever server data that context holds at the time of the call.
      return ImpexImportHmsContext.get().getServersDataWrapper().getView();
   }

   /**
    * Gets remote or local hms server.
    *
    * @param local local
    * @return {@link HmsServer}
    */
   public static HmsServer getHmsServer(boolean local) {
      HmsServersDataWrapper serversData = ImpexImportHmsContext.get()
         .getServersDataWrapper();
      // A true flag selects the local pair and a false flag selects the remote pair.
      return local ? serversData.getLocalPair().server()
         : serversData.getRemotePair().server();
   }

   /**
    * Gets service by requested type
    *
    * @param local local
    * @return {@link HmsService}
    */
   public static HmsService getHmsService(boolean local) {
      // The cast throws ClassCastException if the server's service is not an HmsService.
      return getHmsServer(local).service();
   }

   /**
    * Gets ServiceInstanceContent
    *
    * @param local local
    * @return instance of {@link ServiceInstanceContent}
    */
   public static ServiceInstanceContent getHmsContent(boolean local) {
      HmsServersDataWrapper serversData = ImpexImportHmsContext.get()
         .getServersDataWrapper();
      return local ? serversData.getLocalContent() : serversData.getRemoteContent();
   }
}

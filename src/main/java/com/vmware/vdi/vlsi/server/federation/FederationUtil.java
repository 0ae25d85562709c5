package com.vmware.vdi.vlsi.server.federation;

import com.vmware.vdi.adamwrapper.adam.AdamLMVCommonConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

/**
 * The pod federation as the global (replicated) configuration records it: the federation is
 * initialized once linked mode is enabled there, and its id is the GUID of that configuration,
 * the same in every pod of the federation.
 */
public class FederationUtil {

   private FederationUtil() {
   }

   public static boolean isPodFederationInitialized() {
      VDIContext ctx = null;
      try {
         ctx = VDIContext.getDefaultContext();
         return !AdamLMVCommonConfigManager.Factory.getInstance().getAll(ctx).isEmpty()
               && AdamLMVCommonConfigManager.Factory.getInstance().isCPAEnabled(ctx);
      } catch (ADAMServerException e) {
         throw FaultUtil.createUnexpectedFault(e, "Unable to read the pod federation configuration");
      } finally {
         VDIContext.release(ctx);
      }
   }

   public static String getPodFederationId() {
      VDIContext ctx = null;
      try {
         ctx = VDIContext.getDefaultContext();
         return AdamLMVCommonConfigManager.Factory.getInstance().getPodGUID(ctx);
      } catch (ADAMServerException e) {
         throw FaultUtil.createUnexpectedFault(e, "Unable to read the pod federation configuration");
      } finally {
         VDIContext.release(ctx);
      }
   }
}

package com.vmware.vdi.admin.ui.config;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.be.ConfigurationManager;

/**
 * The global setting the console's form saves as "IPsec for security servers" (the bypass flag,
 * pae-BypassIPSecSS): the update the form makes stores it on the pod's common configuration, and
 * the next read gives it back. Runs on the configuration store (directory stand-in); needs the
 * message-framework stand-in's library on java.library.path.
 */
class IpsecBypassSettingTest {

   private static boolean saveAndRead(AdminDirectory store, boolean bypass) throws Exception {
      ConfigurationManager configs = ConfigurationManager.Factory.getInstance();
      GlobalConfiguration global = configs.getGlobalConfiguration(store.ctx);
      CommonConfiguration common = global.getCommon();
      // the arguments of GlobalSettingFormBean.saveGlobalSetting, with the stored values kept
      configs.updateGlobalConfiguration(store.ctx, "600", "600", false, true, true, false, false, "https",
            global.getPreLoginMessage(), global.isShowPreLoginMessage(), "5", common.isShowForcedLogoffMessage(),
            common.getForcedLogoffTimeout(), common.getForcedLogoffMessage(), global.getMsgSecMode(),
            common.useMvdiCompression(), common.getMaxTransfersForESX(), common.getMaxTransfersForESXi(), null, null,
            0, common.getAdminConsoleSessionTimeout(), null, bypass, common.getSsoCredentialCacheTimeout(),
            common.getAppSsoCredentialCacheTimeout(), common.isEnableServerInDesktopMode(), common.getMirageServerURL(),
            common.isSendDomainList(), common.getClientConfig());
      return configs.getGlobalConfiguration(store.ctx).getCommon().getBypassIPSecSS();
   }

   @Test
   void theIpsecBypassFlagIsStoredAndReadBack() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         assertTrue(saveAndRead(store, true));
         assertFalse(saveAndRead(store, false));
      }
   }
}

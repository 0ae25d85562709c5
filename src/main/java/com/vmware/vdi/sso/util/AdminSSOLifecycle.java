/*
 * Configures a help-desk JWT key pair refresher and runs it on its own thread. The constructor
 * sets help-desk names on the config from JwtConfig, then builds the refresher. startAdminSSO and
 * stopAdminSSO call rekeyStart and rekeyStop on it.
 */
package com.vmware.vdi.sso.util;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.KeyPairRefresh;
import com.vmware.vdi.sso.service.adminSSOImpl.JwtConfig;
import com.vmware.vdi.sso.service.impl.CommonJwtConfig;
import com.vmware.vdi.sso.service.impl.CommonJwtUtil;
import com.vmware.vdi.sso.service.impl.CommonKeyPairRefresh;

public class AdminSSOLifecycle {

   private final static Logger LOGGER = Logger.getLogger(AdminSSOLifecycle.class);
   private KeyPairRefresh keyPairRefresh;

   public AdminSSOLifecycle() {
      // All five settings are applied before the config reaches CommonKeyPairRefresh below.
      CommonJwtConfig config = JwtConfig.getCommonJwtConfig();
      config.setPublicKeyAttr("pae-HelpDeskJwtSsoPK");
      config.setKeyVaultName("Broker-SSO");
      config.setKeyVaultFriendlyName("Helpdesk-key-pair-store");
      config.setKeyRefreshConfigAttr("pae-HelpDeskConfig");
      config.setKeyRefreshConfigPrefix("helpdesk");
      this.keyPairRefresh = new CommonKeyPairRefresh(CommonJwtUtil.getComputerName(), config);
   }

   public void startAdminSSO() {
      LOGGER.debug("Start Admin SSO key pair refresh task");
      // rekeyStart runs on a new thread, so this method returns without waiting for it.
      new Thread("AdminSSOKeyPairRefresh") {
         @Override
         public void run() {
            keyPairRefresh.rekeyStart();
         }
      }.start();
   }

   public void stopAdminSSO() {
      LOGGER.debug("Stopping Admin SSO key pair refresh task");
      // Runs on the caller's thread and does not check whether startAdminSSO was called first.
      keyPairRefresh.rekeyStop();
   }

}

package com.vmware.vdi.admin.ui;

/** The global settings as the console's settings page shows them, read by {@link ConfigBeanFlexAdapter#getGlobalSettings}. */
public interface IConfigBean {
   String getMaxTimeOutDisplay();

   String getUseSSLDisplay();

   String getReAuthenticateDisplay();

   String getMsgSecModeDisplayValue();

   String getUseLoginMsgDisplay();

   String getUseForcedLogoffMsgDisplay();

   String getUseForcedLogoffMessage();

   int getForceLogoffTimeout();

   String getAutoUpdateStatus();

   boolean getUseSSL();
}

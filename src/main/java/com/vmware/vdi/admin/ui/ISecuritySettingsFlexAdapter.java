/*
 * Reads security settings and usage data; setLicenseMode returns a SecuritySettingsWrapper like
 * getAccessSettings, so the caller gets the settings back after the change.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.admin.ui.common.SecuritySettingsWrapper;

import java.util.List;

public interface ISecuritySettingsFlexAdapter {

   public SecuritySettingsWrapper getAccessSettings();

   public List getUsageList();

   public void resetUsageValue();

   public void resetNUValue();

   public Boolean isOfflineEnabled();

   public SecuritySettingsWrapper setLicenseMode(String licenseMode);

}

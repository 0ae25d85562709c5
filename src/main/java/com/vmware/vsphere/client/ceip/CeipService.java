package com.vmware.vsphere.client.ceip;

import com.vmware.vise.core.model.service;

/**
 * Consent has three states: accepted, declined and not yet configured. isCollectionEnabled reports
 * only accepted as true, while showNotification depends on the not-yet-configured state.
 */
@service
public interface CeipService {

   /**
    * Gets the CEIP authorization status for the current user.
    *
    * @return true - if the current user has CEIP "change" privilege; otherwise - false
    */
   public boolean isUserCeipAuthorized();

   /**
    * Gets the CEIP data collection setting.
    *
    * @return true - if the CEIP consent has been accepted; otherwise - false
    */
   public boolean isCollectionEnabled();

   /**
    * Sets the CEIP data collection setting.
    *
    * @param enabled - true - if the user wants to join CEIP program; otherwise - false
    */
   public void setCollectionEnabled(boolean enabled);

   /**
    * Decides whether to show the CEIP notification. It is shown when CEIP is not yet configured,
    * the current user may change CEIP and any connected vCenter had data collection enabled.
    *
    * @return true - show notification, otherwise false
    */
   public boolean showNotification();
}

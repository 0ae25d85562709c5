package com.vmware.vdi.desktoptracker;

import java.util.Map;

/**
 * Callback employed by the LB if a state subscriber wants to be notified
 * of changes in LB settings.
 *
 */
public interface LBSettingsCallback {

   /**
    * Called with the pool id, the LB id and a map of the changed settings.
    */
   void onLBSettingsChange(String poolId, int lbID, Map<String, String> changedSettings);

}

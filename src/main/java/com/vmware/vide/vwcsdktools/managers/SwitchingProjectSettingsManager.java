/*
 * Adds and removes JFace property change listeners on the plugin activator's preference store
 * through one enum instance. The store is fetched anew on each call.
 */
package com.vmware.vide.vwcsdktools.managers;

import com.vmware.vide.vwcsdktools.Activator;

import org.eclipse.jface.util.IPropertyChangeListener;

public enum SwitchingProjectSettingsManager {

   INSTANCE;

   public void addListener(IPropertyChangeListener listener) {
      Activator.getDefault().getPreferenceStore().addPropertyChangeListener(listener);
   }

   public void removeListener(IPropertyChangeListener listener) {
      Activator.getDefault().getPreferenceStore().removePropertyChangeListener(listener);
   }
}

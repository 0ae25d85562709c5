package net.calvero.workspace.windowsinfrastructure.tomcatservice;

import com.vmware.vdi.mfwj.PropertyBag;

/** Told when the configuration changes, with the event's name and parameters. */
public interface IReconfigureNotification {

   void onReconfigure(String source, PropertyBag parms);
}

package com.vmware.vdi.admin.ui;

import java.util.Map;

/** The remoting service the console calls on {@link VMFlexAdapter}. */
public interface IVMFlexAdapter {
   Map getDesktopVM(String vmId);

   VCenterSettings getVCenterSettings(String vmId);

   Map getBasicVMInfo(String vmId);
}

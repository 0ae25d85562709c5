package com.vmware.vdi.admin.ui;


/** The remoting interface of the console's VersionInfoBean service. */
public interface IVersionInfoBean {
   String getVersion();
   String getShortVersion();
   String getBuildMajorNumber();
   String getBuildMinorNumber();
   String getBuildRev();
   String getBuildProductNumber();
   String getSwfBuildString();
   String getFlashVersion();
}

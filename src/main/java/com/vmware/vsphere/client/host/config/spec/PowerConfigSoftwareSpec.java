package com.vmware.vsphere.client.host.config.spec;

/** The IPMI/iLO settings the host's power-management software page sends. */
public class PowerConfigSoftwareSpec {
   public String login;
   public String password;
   public String bmcIpAddress;
   public String bmcMacAddress;
}

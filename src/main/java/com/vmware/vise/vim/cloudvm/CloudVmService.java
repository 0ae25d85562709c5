package com.vmware.vise.vim.cloudvm;

import java.net.URL;

/**
 * The management service of one appliance: its access settings, networking, firewall, health,
 * statistics and power. An implementation reaches the appliance over one transport.
 */
public abstract class CloudVmService {

   /** @param serviceUrl the URL of the appliance's service; null when reached otherwise */
   protected CloudVmService(URL serviceUrl) {
   }

   public abstract boolean isConsoleCliEnabled() throws CloudVmServiceException;

   public abstract void setConsoleCliEnabled(boolean enabled) throws CloudVmServiceException;

   public abstract boolean isDcuiEnabled() throws CloudVmServiceException;

   public abstract ShellConfig getShellConfig() throws CloudVmServiceException;

   public abstract void setShellConfig(ShellConfig shell) throws CloudVmServiceException;

   public abstract boolean isSshEnabled() throws CloudVmServiceException;

   public abstract void setSshEnabled(boolean enabled) throws CloudVmServiceException;

   public abstract String[] listDnsDomains() throws CloudVmServiceException;

   public abstract void setDnsDomains(String[] domains) throws CloudVmServiceException;

   public abstract String getHostname() throws CloudVmServiceException;

   public abstract void setHostname(String host) throws CloudVmServiceException;

   public abstract DnsServerConfig getDnsServersConfig() throws CloudVmServiceException;

   public abstract void setDnsServersConfig(DnsServerConfig servers) throws CloudVmServiceException;

   public abstract NetworkInterfaceInfo[] listNics() throws CloudVmServiceException;

   public abstract IPv4Config[] getIPv4Config(String[] nics) throws CloudVmServiceException;

   public abstract IPv4Config[] listIPv4Config() throws CloudVmServiceException;

   public abstract void setIPv4Config(IPv4Config[] configs) throws CloudVmServiceException;

   public abstract IPv6Config[] getIPv6Config(String[] nics) throws CloudVmServiceException;

   public abstract void setIPv6Config(IPv6Config[] configs) throws CloudVmServiceException;

   public abstract IPv6Config[] listIPv6Config() throws CloudVmServiceException;

   public abstract FirewallAddressRule[] listFirewallRules() throws CloudVmServiceException;

   public abstract void setFirewallRules(FirewallAddressRule[] rules) throws CloudVmServiceException;

   public abstract NetworkRoute[] listRoutes() throws CloudVmServiceException;

   public abstract String getStorageHealth() throws CloudVmServiceException;

   public abstract String getMemHealth() throws CloudVmServiceException;

   public abstract String getLoadHealth() throws CloudVmServiceException;

   public abstract String getSwapHealth() throws CloudVmServiceException;

   public abstract SystemStats getSystemStats() throws CloudVmServiceException;

   public abstract CpuStats getCpuStats() throws CloudVmServiceException;

   public abstract MemStats getMemStats() throws CloudVmServiceException;

   public abstract NetStats[] listNetStats() throws CloudVmServiceException;

   public abstract StorageStats[] listStorageStats() throws CloudVmServiceException;

   /** Reboots the appliance. */
   public abstract void restart(PowerOperationConfig config) throws CloudVmServiceException;
}

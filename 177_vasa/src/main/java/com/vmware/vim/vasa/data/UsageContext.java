/*
 * Plain bean gathering a session timeout, mount points, host initiators, identifiers, address
 * lists and event subscriptions into one object. Setters store their arguments unchecked and
 * getters hand them back unchanged. Arrays are kept by reference, not copied, so a caller who
 * changes an array after setting it changes what this object returns.
 */
package com.vmware.vim.vasa.data;

// UsageContext represents the data the VASA provider needs to work with the VC.
public class UsageContext {
   /**
    * Defaults to 0 until set; zero or negative values are stored as given, since the setter does
    * no range check.
    */
   private long sessionTimeoutInSeconds;
   /**
    * Null until set; getMountPoint returns the very array that was passed in, so treat the result
    * as shared with whoever set it.
    */
   private MountInfo[] mountPoint;
   private HostInitiatorInfo[] hostInitiator;
   private String vcGuid;
   private String[] chapUsername;
   private String[] iscsiInitiatorIpAddress;
   private String[] hostIoIpAddress;
   private String hostGuid;
   private String productIdentifier;
   /**
    * Event names kept as plain strings; null, empty or duplicate entries are stored as given.
    */
   private String[] subscribeEvent;

   public long getSessionTimeoutInSeconds() {
      return sessionTimeoutInSeconds;
   }

   public void setSessionTimeoutInSeconds(final long sessionTimeoutInSeconds)
   {
      this.sessionTimeoutInSeconds = sessionTimeoutInSeconds;
   }

   public MountInfo[] getMountPoint() {
      return mountPoint;
   }

   public void setMountPoint(final MountInfo[] mountPoint)
   {
      this.mountPoint = mountPoint;
   }

   public HostInitiatorInfo[] getHostInitiator() {
      return hostInitiator;
   }

   public void setHostInitiator(final HostInitiatorInfo[] hostInitiator)
   {
      this.hostInitiator = hostInitiator;
   }

   public String getVcGuid() {
      return vcGuid;
   }

   public void setVcGuid(final String vcGuid)
   {
      this.vcGuid = vcGuid;
   }

   public String[] getChapUsername() {
      return chapUsername;
   }

   public void setChapUsername(final String[] chapUsername)
   {
      this.chapUsername = chapUsername;
   }

   public String[] getIscsiInitiatorIpAddress() {
      return iscsiInitiatorIpAddress;
   }

   public void setIscsiInitiatorIpAddress(final String[] iscsiInitiatorIpAddress)
   {
      this.iscsiInitiatorIpAddress = iscsiInitiatorIpAddress;
   }

   public String[] getHostIoIpAddress() {
      return hostIoIpAddress;
   }

   public void setHostIoIpAddress(final String[] hostIoIpAddress)
   {
      this.hostIoIpAddress = hostIoIpAddress;
   }

   public String getHostGuid() {
      return hostGuid;
   }

   public void setHostGuid(final String hostGuid)
   {
      this.hostGuid = hostGuid;
   }

   public String getProductIdentifier() {
      return productIdentifier;
   }

   public void setProductIdentifier(final String productIdentifier)
   {
      this.productIdentifier = productIdentifier;
   }

   public String[] getSubscribeEvent() {
      return subscribeEvent;
   }

   public void setSubscribeEvent(final String[] subscribeEvent)
   {
      this.subscribeEvent = subscribeEvent;
   }
}

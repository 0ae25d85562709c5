package com.vmware.vim.sms.domain;

import java.util.Arrays;

/**
 * Usage context of an Array used during registering an Array.
 *
 */
public class UsageContext {

   /**
    * A primitive long, so an unset timeout reads as 0 seconds and 0 cannot be told apart from "not
    * given".
    */
   private long sessionTimeoutInSeconds;

   /**
    * Every array field holds the caller's array itself. Getters and setters share it without
    * copying, so an edit made on either side shows through on the other.
    */
   private MountInfo[] mountPoint;

   /**
    * The preference of hostInitiator over mountPoint and the null-means-all-hosts rule are not
    * applied here. This class stores both arrays independently, and both may be set or both null.
    */
   private HostInitiatorInfo[] hostInitiator;

   private String vcGuid;

   private String[] chapUsername;

   private String[] iscsiInitiatorIpAddress;

   private String[] hostIoIpAddress;

   private String hostGuid;

   /**
    * Starts as null. The accessor docs treat that as the default of all events, so null is a
    * meaningful value here.
    */
   private String[] subscribeEvent;

   /**
    * Gets the default timeout value for vendor provider session. Expected
    * value is in seconds. Time of import of LUNs to host i.e import should
    * complete within timeout value.
    *
    * @return
    *    the default session timeout value in seconds
    */
   public long getSessionTimeoutInSeconds() {
      return sessionTimeoutInSeconds;
   }

   /**
    * Sets the default timeout value for vendor provider session. Expected
    * value is in seconds. Time of import of LUNs to host i.e import should
    * complete within timeout value.
    *
    * @param   sessionTimeoutInSeconds
    *    the default session timeout value in seconds
    */
   public void setSessionTimeoutInSeconds(final long sessionTimeoutInSeconds) {
      this.sessionTimeoutInSeconds = sessionTimeoutInSeconds;
   }

   /**
    * Gets the list of mount points of the targets from where VMFS volumes are
    * imported on to the host. Contains information about the vCenter host in
    * which the datastores are mounted; essentially the vCenterId and, hostId.
    * If null, then import will be made from all the hosts connected to the
    * array.
    *
    * @return
    *    the list of mount points of the targets
    */
   public MountInfo[] getMountPoint() {
      return mountPoint;
   }

   /**
    * Sets the list of mount points of the targets from where VMFS volumes are
    * imported on to the host. Contains information about the vCenter host in
    * which the datastores are mounted; essentially the vCenterId and, hostId.
    * If null, then import will be made from all the hosts connected to the
    * array.
    *
    * @param   mountPoint
    *    the list of mount points of the targets
    */
   public void setMountPoint(final MountInfo[] mountPoint) {
      this.mountPoint = mountPoint;
   }

   /**
    * Gets the list of host IDs that constitute the mount points. One among the
    * mount point or the host initiator must be defined. If both are defined
    * then the host initiator is given preference. If null, then import will
    * be made from all of the hosts connected to the array.
    *
    * @return
    *    The array of host IDs that constitute the mount points.
    */
   public HostInitiatorInfo[] getHostInitiator() {
      return hostInitiator;
   }

   /**
    * Sets the list of host IDs that constitute the mount points. One among the
    * mount point or the host initiator must be defined. If both are defined
    * then the host initiator is given preference. If null, then import will
    * be made from all of the hosts connected to the array.
    *
    * @param   hostInitiator
    *    The list of host IDs that constitute the mount points.
    */
   public void setHostInitiator(final HostInitiatorInfo[] hostInitiator) {
      this.hostInitiator = hostInitiator;
   }

   /**
    * Gets the unique GUID of the vCenter cluster.
    *
    * @return
    *    The unique GUID of the vCenter cluster.
    */
   public String getVcGuid() {
      return vcGuid;
   }

   /**
    * Sets the unique GUID of the vCenter cluster.
    *
    * @param  vcGuid
    *    The unique GUID of the vCenter cluster.
    */
   public void setVcGuid(final String vcGuid) {
      this.vcGuid = vcGuid;
   }

   /**
    * Gets the CHAP username used to set CHAP Security for targets.
    *
    * @return
    *    The CHAP Username.
    */
   public String[] getChapUsername() {
      return chapUsername;
   }

   /**
    * Sets the CHAP username used to set CHAP Security for targets.
    *
    * @param  chapUsername
    *    The CHAP Username.
    */
   public void setChapUsername(final String[] chapUsername) {
      this.chapUsername = chapUsername;
   }

   /**
    * Gets the multiple iSCSI Initiators, otherwise, the user needs to
    * specify the <tt>vCenterId</tt> and <tt>hostId</tt> of the
    * SingleHost.
    *
    * @return
    *    The multiple iSCSI Initiators.
    */
   public String[] getIscsiInitiatorIpAddress() {
      return iscsiInitiatorIpAddress;
   }

   /**
    * Sets the multiple iSCSI Initiators, otherwise, the user needs to
    * specify the <tt>vCenterId</tt> and <tt>hostId</tt> of the
    * SingleHost.
    *
    * @param  iscsiInitiatorIpAddress
    *    The multiple iSCSI Initiators.
    */
   public void setIscsiInitiatorIpAddress(final String[] iscsiInitiatorIpAddress) {
      this.iscsiInitiatorIpAddress = iscsiInitiatorIpAddress;
   }

   /**
    * Gets the IP address of the hosts that has connectivity to the targets.
    *
    * @return
    *    The IP address of the hosts that has connectivity to the targets.
    */
   public String[] getHostIoIpAddress() {
      return hostIoIpAddress;
   }

   /**
    * Sets the IP address of the hosts that has connectivity to the targets.
    *
    * @param  hostIoIpAddress
    *    The IP address of the hosts that has connectivity to the targets.
    */
   public void setHostIoIpAddress(final String[] hostIoIpAddress) {
      this.hostIoIpAddress = hostIoIpAddress;
   }

   /**
    * Gets the unique identifier of the host.
    *
    * @return
    *    The unique identifier of the host.
    */
   public String getHostGuid() {
      return hostGuid;
   }

   /**
    * Sets the unique identifier of the host.
    *
    * @param  hostGuid
    *    The unique identifier of the host.
    */
   public void setHostGuid(final String hostGuid) {
      this.hostGuid = hostGuid;
   }

   /**
    * Gets the list of events that a consumer subscribes to, the default is
    * all.
    *
    * @return
    *    The subscribed event list.
    */
   public String[] getSubscribeEvent() {
      return subscribeEvent;
   }

   /**
    * Sets the list of events that a consumer subscribes to, the default is
    * all.
    *
    * @param  subscribeEvent
    *    The subscribed event list.
    */
   public void setSubscribeEvent(final String[] subscribeEvent) {
      this.subscribeEvent = subscribeEvent;
   }

   /**
    * Retrieves the String type of the UsageContext object.
    *
    * @return
    *    the String type of the UsageContext object.
    */
   @Override
   public String toString() {
      // Arrays.toString prints element contents, and "null" for a null array. Appending an array
      // directly would print only its type and identity hash.
      final StringBuilder builder = new StringBuilder();
      builder.append("UsageContext [sessionTimeoutInSeconds=");
      builder.append(sessionTimeoutInSeconds);
      builder.append(", mountPoint=");
      builder.append(Arrays.toString(mountPoint));
      builder.append(", hostInitiator=");
      builder.append(Arrays.toString(hostInitiator));
      builder.append(", vcGuid=");
      builder.append(vcGuid);
      builder.append(", chapUsername=");
      builder.append(Arrays.toString(chapUsername));
      builder.append(", iscsiInitiatorIpAddress=");
      builder.append(Arrays.toString(iscsiInitiatorIpAddress));
      builder.append(", hostIoIpAddress=");
      builder.append(Arrays.toString(hostIoIpAddress));
      builder.append(", hostGuid=");
      builder.append(hostGuid);
      builder.append(", subscribeEvent=");
      builder.append(Arrays.toString(subscribeEvent));
      builder.append("]");
      return builder.toString();
   }
}

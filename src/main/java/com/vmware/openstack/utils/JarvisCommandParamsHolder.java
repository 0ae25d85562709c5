/*
 * Mutable carrier for command parameters: every field starts as null, is written through its
 * setter and is read back through its getter, with no checks, copies or defaults. Lists and
 * ClusterDeployment objects are stored by reference, so the holder shares them with whoever set
 * them. The StatusUpdater travels in the same object as the other values.
 */
package com.vmware.openstack.utils;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.service.job.StatusUpdater;

import java.util.List;

/**

 * This is a wrapper class for parameters needed for processing of different Jarvis commands
 *
 */
public class JarvisCommandParamsHolder {
   private String targetName;
   private StatusUpdater statusUpdater;
   private ClusterDeployment deployProfile;
   private String roleName;
   /**
    * Host list; its accessors are named getHostName and setHostName in the singular, yet they pass
    * the whole list.
    */
   private List<String> hostNames;
   /**
    * Boxed Long, so it stays null until set; unboxing it to a long before it is set throws
    * NullPointerException.
    */
   private Long existingNodeNum;
   private String computeHostname;
   private String serviceHostname;
   private String serviceName;
   private String serviceAction;
   /**
    * Like existingNodeNum, a nullable Long, so check it for null before doing arithmetic with it.
    */
   private Long newNodeNum;
   private String syslogServer;
   /**
    * The syslog port is kept as text and is never checked here to be a number or in the port
    * range.
    */
   private String syslogServerPort;
   private String syslogServerProtocol;
   private String syslogServerTag;

   /**
    * A second ClusterDeployment kept apart from deployProfile, so both can be carried in one
    * holder.
    */
   private ClusterDeployment greenPanelProfile;

   /**
    * Held by reference, so changes to the list made after setRecoverIpList are seen by readers.
    */
   private List<String> recoverIpList;

   private String backupLabel;

   private String nfsVolume;


   /**
    * Returns the very list that was set, not a copy, or null if setHostName was never called.
    */
   public List<String> getHostName() { return hostNames; }

   /**
    * Writes the hostNames field; the argument is the whole list despite the singular parameter
    * name.
    */
   public void setHostName(List<String> hostName) { this.hostNames = hostName; }

   public String getServiceAction() {
      return serviceAction;
   }

   public void setServiceAction(String serviceAction) {
      this.serviceAction = serviceAction;
   }

   public String getComputeHostname() {
      return computeHostname;
   }

   public String getServiceHostname() {
      return serviceHostname;
   }

   public void setServiceHostname(String serviceHostname) {
      this.serviceHostname = serviceHostname;
   }

   public String getServiceName() {
      return serviceName;
   }

   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   public void setComputeHostname(String computeHostname) {
      this.computeHostname = computeHostname;
   }

   public String getTargetName() {
      return targetName;
   }

   public void setTargetName(String targetName) {
      this.targetName = targetName;
   }

   /**
    * The same StatusUpdater instance that was set is handed back, so every reader reports through
    * one shared object.
    */
   public StatusUpdater getStatusUpdater() {
      return statusUpdater;
   }

   public void setStatusUpdater(StatusUpdater statusUpdater) {
      this.statusUpdater = statusUpdater;
   }

   public ClusterDeployment getDeployProfile() {
      return deployProfile;
   }

   public void setDeployProfile(ClusterDeployment deployProfile) {
      this.deployProfile = deployProfile;
   }

   public String getRoleName() {
      return roleName;
   }

   public void setRoleName(String roleName) {
      this.roleName = roleName;
   }

   /**
    * Returns null, not zero, when no count was set.
    */
   public Long getExistingNodeNum() {
      return existingNodeNum;
   }

   public void setExistingNodeNum(Long existingNodeNum) {
      this.existingNodeNum = existingNodeNum;
   }

   public Long getNewNodeNum() {
      return newNodeNum;
   }

   public void setNewNodeNum(Long newNodeNum) {
      this.newNodeNum = newNodeNum;
   }

   public String getSyslogServer() {
      return syslogServer;
   }

   public void setSyslogServer(String syslogServer) {
      this.syslogServer = syslogServer;
   }

   public String getSyslogServerPort() {
      return syslogServerPort;
   }

   public void setSyslogServerPort(String syslogServerPort) {
      this.syslogServerPort = syslogServerPort;
   }

   public String getSyslogServerProtocol() {
      return syslogServerProtocol;
   }

   public void setSyslogServerProtocol(String syslogServerProtocol) {
      this.syslogServerProtocol = syslogServerProtocol;
   }

   public String getSyslogServerTag() {
      return syslogServerTag;
   }

   public void setSyslogServerTag(String syslogServerTag) {
      this.syslogServerTag = syslogServerTag;
   }

   public ClusterDeployment getGreenPanelProfile() {
      return greenPanelProfile;
   }

   public void setGreenPanelProfile(ClusterDeployment greenPanelProfile) {
      this.greenPanelProfile = greenPanelProfile;
   }

   public List<String> getRecoverIpList() {
      return recoverIpList;
   }

   public void setRecoverIpList(List<String> recoverIpList) {
      this.recoverIpList = recoverIpList;
   }

   public String getBackupLabel() {
      return backupLabel;
   }

   public void setBackupLabel(String backupLabel) {
      this.backupLabel = backupLabel;
   }

   public String getNfsVolume() {
      return nfsVolume;
   }

   public void setNfsVolume(String nfsVolume) {
      this.nfsVolume = nfsVolume;
   }
}

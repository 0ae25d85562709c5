package com.vmware.vdi.admin.ui;

import java.io.Serializable;
import java.util.List;

/** A machine or session whose user is no longer entitled to its pool, with the user's policies there, as the console lists it. */
public class UnentitledDesktopDetailBean implements Serializable {
   private static final long serialVersionUID = 1L;
   private String vmName;
   private String ipAddr;
   private String poolName;
   private String userName;
   private List policy;
   private int policyCount;

   public String getVmName() {
      return vmName;
   }

   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public String getIpAddr() {
      return ipAddr;
   }

   public void setIpAddr(String ipAddr) {
      this.ipAddr = ipAddr;
   }

   public String getPoolName() {
      return poolName;
   }

   public void setPoolName(String poolName) {
      this.poolName = poolName;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public List getPolicy() {
      return policy;
   }

   public void setPolicy(List policy) {
      this.policy = policy;
   }

   public int getPolicyCount() {
      return policyCount;
   }

   public void setPolicyCount(int policyCount) {
      this.policyCount = policyCount;
   }
}

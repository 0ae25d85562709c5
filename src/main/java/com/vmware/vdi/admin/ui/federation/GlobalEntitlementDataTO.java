package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;

/**
 * Wrapper around the data part of the global entitlement.
 */
public class GlobalEntitlementDataTO {
   /**
    * See {@link com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement}
    */
   private GlobalEntitlement.GlobalEntitlementData data;

   /**
    * Default constructor
    */
   public GlobalEntitlementDataTO() {
      // An empty binding object, so counts read as the binding's defaults until set.
      data = new GlobalEntitlement.GlobalEntitlementData();
   }

   /**
    * Constructor
    * @param d GlobalEntitlementData
    */
   public GlobalEntitlementDataTO(GlobalEntitlement.GlobalEntitlementData d) {
      // Wraps d by reference, so setters change the caller's object.
      data = d;
   }

   /**
    * Getter method to retreive the local desktop's count
    * @return the local desktop's count
    */
   public int getLocalPoolCount() {
      // The pool names here map to the binding's desktop counts: localPoolCount reads
      // localDesktopCount, and remotePoolCount reads remoteDesktopCount.
      return data.getLocalDesktopCount();
   }

   /**
    * Getter method to retrieve the member pods of the global entitlement
    * @return the pod identifiers
    */
   public PodId[] getMemberPods() {
      return data.getMemberPods();
   }

   /**
    * Getter method to retrieve the remote desktop's count
    * @return the remote desktop's count
    */
   public int getRemotePoolCount() {
      return data.getRemoteDesktopCount();
   }

   /**
    * Getter method to retrieve the number of users which are entitled to this
    * global entitlement
    * @return the number of users
    */
   public int getUserCount() {
      // userCount and userGroupCount are separate binding values, and neither is derived from the
      // other here.
      return data.getUserCount();
   }

   /**
    * Getter method to retrieve the number of User or Group which are entitled to this
    * global entitlement
    * @return the number of User/Groups
    */
   public int getUserGroupCount() {
      return data.getUserGroupCount();
   }

   /**
    * Setter method to set the local desktop's count
    * @param cnt the local desktops count
    */
   public void setLocalPoolCount(int cnt) {
      data.setLocalDesktopCount(cnt);
   }

   /**
    * Setter method to set the member pods of the global entitlement
    * @param memberPods the pod identifiers
    */
   public void setMemberPods(PodId[] memberPods) {
      data.setMemberPods(memberPods);
   }

   /**
    * Setter method to set the remote desktop's count
    * @param cnt the remote desktops count
    */
   public void setRemotePoolCount(int cnt) {
      data.setRemoteDesktopCount(cnt);
   }

   /**
    * Setter method to set the number of users
    * @param userCnt the users count
    */
   public void setUserCount(int userCnt) {
      data.setUserCount(userCnt);
   }

   /**
    * Setter method to set the number of Users/Group
    * @param cnt the User/Groups count
    */
   public void setUserGroupCount(int cnt) {
      data.setUserGroupCount(cnt);
   }

}

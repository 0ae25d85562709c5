package com.vmware.vdi.common.winauth;

import java.util.List;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * A domain user as the Windows authentication service describes them after a lookup by SID, UPN,
 * certificate or alternative security identity: names, SIDs of the user and their groups, and the
 * account's state.
 */
public class WinAuthUserInfo {

   private final String userName;
   private final String domainName;
   private final String logonUpn;
   private final String sid;
   private final String[] groupList;
   private final String email;
   private final String givenName;
   private final String cn;
   private final String sn;
   private final boolean disabled;
   private final boolean expired;
   private final boolean lockedOut;
   private final boolean outsideLogonHours;

   /** The user of a service reply. */
   public WinAuthUserInfo(PropertyBag reply) {
      userName = reply.get("userName", null);
      domainName = reply.get("domain", null);
      logonUpn = reply.get("upn", null);
      sid = reply.get("sid", null);
      List<String> groups = reply.getAll("groupSid");
      groupList = groups.toArray(new String[0]);
      email = reply.get("mail", null);
      givenName = reply.get("givenName", null);
      cn = reply.get("cn", null);
      sn = reply.get("sn", null);
      disabled = reply.getBool("disabled", false);
      expired = reply.getBool("expired", false);
      lockedOut = reply.getBool("lockedOut", false);
      outsideLogonHours = reply.getBool("outsideLogonHours", false);
   }

   public String getUserName() {
      return userName;
   }

   public String getDomainName() {
      return domainName;
   }

   public String getLogonUpn() {
      return logonUpn;
   }

   public String getSid() {
      return sid;
   }

   /** The SIDs of the groups the user belongs to. */
   public String[] getGroupList() {
      return groupList.clone();
   }

   public String getEmail() {
      return email;
   }

   public String getGivenName() {
      return givenName;
   }

   public String getcn() {
      return cn;
   }

   public String getsn() {
      return sn;
   }

   public boolean isDisabled() {
      return disabled;
   }

   public boolean isExpired() {
      return expired;
   }

   public boolean isLockedOut() {
      return lockedOut;
   }

   public boolean isOutsideLogonHours() {
      return outsideLogonHours;
   }

   @Override
   public String toString() {
      return domainName + "\\" + userName + " (" + sid + ")";
   }
}

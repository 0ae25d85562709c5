/*
 * Looks up one user by SID or UPN through WinAuthUtils when the object is built, then answers
 * every identity question from the stored WinAuthUserInfo. The constructor also merges the user's
 * own SID with all group SIDs into one set, which getUserSIDs hands out. Password change and the
 * three SASL entry points throw WinAuthException, release does nothing, and password expiry
 * reports Integer.MAX_VALUE.
 */
package com.vmware.vdi.adamwrapper.utilities;

import com.vmware.vdi.common.winauth.SASLAuthContext;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of UserContext that uses WinAuthUtils.getUserContextFromXxx routines to retrieve all user groups/SIDs
 */
public class UserContextFromLookup extends UserContext {

   private final WinAuthUserInfo userInfo;
   private final Set<String> userSids;

   public UserContextFromLookup(final String upn) throws WinAuthException {
      // The single-argument form treats the string as a UPN.
      this(upn, UserIdType.TYPE_UPN);
   }

   public UserContextFromLookup(final String id,
                                final UserIdType type) throws WinAuthException {
      // A null type makes this switch throw NullPointerException before any lookup runs.
      switch (type) {
      case TYPE_SID:
         userInfo = WinAuthUtils.getUserContextFromSid(id, true);
         break;
      case TYPE_UPN:
         // The UPN is wrapped in a one-element set; the two null arguments and the true flag are
         // passed as they stand.
         userInfo = WinAuthUtils.getUserContextFromUpn(Collections.singleton(id), null, null, true);
         break;
      default:
         throw new WinAuthException("Invalid type of user id: " + type);
      }
      // A HashSet drops duplicates, so a SID that appears both as the user's SID and in the group
      // list is kept once; user SID S with groups [G1, G2] gives three entries.
      final Set<String> allSids = new HashSet<>();
      allSids.add(userInfo.getSid());
      for (String s : userInfo.getGroupList()) {
         allSids.add(s);
      }
      userSids = allSids;
   }

   @Override
   public void changePassword(final String oldPassword,
                              final String newPassword) throws WinAuthException {
      throw new WinAuthException("Not implemented");
   }

   public WinAuthUserInfo getWinAuthUserInfo() {
      return userInfo;
   }

   @Override
   public int getDaysToPasswordExpiry() {
      return Integer.MAX_VALUE;
   }

   @Override
   public String getUPN() {
      return userInfo.getLogonUpn();
   }

   @Override
   public String getUserCtxCopy() {
      return null;
   }

   @Override
   public String getUserDisplayName() {
      return userInfo.getDomainName() + "\\" + userInfo.getUserName();
   }

   @Override
   public String getUserDomain() {
      return userInfo.getDomainName();
   }

   @Override
   public String getUserName() {
      return userInfo.getUserName();
   }

   @Override
   public String getUserSID() {
      return userInfo.getSid();
   }

   @Override
   public Set<String> getUserSIDs() {
      // Returns the stored set itself, not a copy, so changes a caller makes show up in this
      // context.
      return userSids;
   }

   @Override
   public SASLAuthContext initiateSASLAuthentication(final PropertyBag params) throws WinAuthException {
      throw new WinAuthException("Not implemented");
   }

   @Override
   public SASLAuthContext initiateSASLAuthentication(final PropertyBag params,
                                                     final boolean serverMode) throws WinAuthException {
      throw new WinAuthException("Not implemented");
   }

   @Override
   public SASLAuthContext initiateSASLAuthentication(final String spn) throws WinAuthException, WinAuthCodifiedException {
      throw new WinAuthException("Not implemented");
   }

   @Override
   public void release() {
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + "(" + userInfo + ")";
   }
}

package com.vmware.vdi.ob.admin;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.policylib.mvdi.MVDIPolicy;
import com.vmware.vdi.policylib.mvdi.MVDIPolicy.DisksReplicatedType;
import com.vmware.vdi.policylib.vdm.VDMPolicy;

/**
 * The policies in force for one user on one desktop pool: the desktop (VDM) policy and the
 * local-mode (mVDI) policy, with the pool, the user and the user's directory entry. A value a
 * policy leaves unset is null.
 */
public class UserPolicies {
   private final String desktopId;
   private final String userId;
   private final User user;
   private final VDMPolicy vdm;
   private final MVDIPolicy mvdi;

   public UserPolicies(String desktopId, String userId, SecurityPrincipal user, VDMPolicy vdm, MVDIPolicy mvdi) {
      this.desktopId = desktopId;
      this.userId = userId;
      this.user = user == null ? null : new User(user);
      this.vdm = vdm == null ? new VDMPolicy() : vdm;
      this.mvdi = mvdi == null ? new MVDIPolicy() : mvdi;
   }

   /** The pool. */
   public String desktopId() {
      return desktopId;
   }

   /** The user's SID. */
   public String userId() {
      return userId;
   }

   /** The user's directory entry, null when the directory has none. */
   public User user() {
      return user;
   }

   /** The names of the user the policies are for. */
   public static class User {
      private final SecurityPrincipal principal;

      User(SecurityPrincipal principal) {
         this.principal = principal;
      }

      public String getCN() {
         return principal.getCn();
      }

      public String getLongDisplayName() {
         return principal.getLongDisplayName();
      }
   }

   /** USB access allowed. */
   public Boolean allowUsbAccess() {
      return vdm.getAllowUSBAccess();
   }

   /** Multimedia redirection allowed. */
   public Boolean allowMmr() {
      return vdm.getAllowMMR();
   }

   /** Offline (local-mode) use allowed. */
   public Boolean offlineAllowed() {
      return mvdi.getOfflineAllowed();
   }

   /** Whether offline use is allowed, so that its cache lifetime applies. */
   public boolean offlineUseAllowed() {
      return Boolean.TRUE.equals(offlineAllowed());
   }

   /** The lifetime of the offline cache, in minutes. */
   public Integer offlineCacheLifetime() {
      return mvdi.getOfflineCacheLifetime();
   }

   /** A client may roll back its local copy. */
   public Boolean clientRollbackAllowed() {
      return mvdi.getClientRollbackAllowed();
   }

   /** The endpoint (client) may be managed. */
   public Boolean endpointAllowed() {
      return mvdi.getEndpointAllowed();
   }

   /** Offline files are destroyed at check-in. */
   public Boolean destroyOnCheckin() {
      return mvdi.getDestroyOnCheckin();
   }

   /** Minutes between replications: 0 replicates continuously, less never. */
   public Integer targetReplicationFrequency() {
      return mvdi.getTargetReplicationFrequency();
   }

   /** The user may defer a replication. */
   public Boolean userDeferrableReplication() {
      return mvdi.getUserDeferrableReplication();
   }

   public DisksReplicatedType disksReplicated() {
      return mvdi.getDisksReplicated();
   }
}

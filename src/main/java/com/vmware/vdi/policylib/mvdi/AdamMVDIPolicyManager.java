/*
 * Maps mVDI policies to and from directory attributes for the shared directory policy manager.
 * serialize starts from the base attributes and adds one attribute per mVDI setting, and
 * deserialize reads the same attributes back onto the policy the base builds, so the two lists
 * must change together whenever a setting is added. Entries get an extra object class and are
 * stored under the mVDI base DN taken from the context. A single instance, created when the class
 * loads, is shared by all callers.
 */
package com.vmware.vdi.policylib.mvdi;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.policylib.AdamPolicyManager;
import com.vmware.vdi.policylib.Policy;
import com.vmware.vdi.policylib.PolicyAttribute;

import java.util.List;

import javax.naming.directory.Attributes;

public class AdamMVDIPolicyManager extends AdamPolicyManager<MVDIPolicy> {

   /**
    * Created in the static initializer, so getInstance never returns null and needs no locking.
    */
   private static AdamMVDIPolicyManager instance =
         new AdamMVDIPolicyManager();
   
   // private constructor to enforce singleton
   private AdamMVDIPolicyManager() {
      
   }
   
   public static AdamMVDIPolicyManager getInstance() {
      return instance;
   }

   @Override
   protected List<String> getObjectClass() {
      List<String> objectClass =
            super.getObjectClass();
      // Appends to the list the base returns, so stored entries carry the base object classes plus
      // this mVDI one.
      objectClass.add("pae-mVDIPolicyObject");
      return objectClass;
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      // The location comes from the context passed in rather than from this instance, which lets
      // the one shared instance serve different contexts.
      return ctx.getMVDIPolicyBaseDN();
   }

   @Override
   protected Attributes serialize(MVDIPolicy policy) {
      // Base attributes come first, and the mVDI settings are added to the same set.
      Attributes attrs = super.serialize(policy);
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_OFFLINE_ALLOWED, policy.getOfflineAllowed());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_OFFLINE_CACHE_LIFETIME, policy.getOfflineCacheLifetime());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_CLIENT_ROLLBACK_ALLOWED, policy.getClientRollbackAllowed());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_CLIENT_CHECKIN_ALLOWED, policy.getClientCheckinAllowed());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_CLIENT_REPLICATION_ALLOWED, policy.getClientReplicationAllowed());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_ENDPOINT_ALLOWED, policy.getEndpointAllowed());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_DESTROY_ON_CHECKIN, policy.getDestroyOnCheckin());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_DESTROY_ON_INVALID_SESSION, policy.getDestroyOnInvalidSession());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_TARGET_REPLICATION_FREQUENCY, policy.getTargetReplicationFrequency());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_USER_DEFERRABLE_REPLICATION, policy.getUserDeferrableReplication());
      addPolicyAttribute(attrs, PolicyAttribute.MVDI_DISKS_REPLICATED, policy.getDisksReplicated());
      return attrs;
   }
   
   @Override
   protected MVDIPolicy deserialize(Attributes attrs)
         throws ADAMServerException {
      // The base fills the common fields, and the mVDI settings read below are then set on that
      // same object.
      MVDIPolicy policy = super.deserialize(attrs);
      
      Boolean offlineAllowed = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_OFFLINE_ALLOWED);
      Integer offlineCacheLifetime = getIntegerPolicyAttribute(attrs, PolicyAttribute.MVDI_OFFLINE_CACHE_LIFETIME);
      Boolean clientRollbackAllowed = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_CLIENT_ROLLBACK_ALLOWED);
      Boolean clientCheckinAllowed = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_CLIENT_CHECKIN_ALLOWED);
      Boolean clientReplicationAllowed = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_CLIENT_REPLICATION_ALLOWED);
      Boolean endpointAllowed = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_ENDPOINT_ALLOWED);
      Boolean destroyOnCheckin = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_DESTROY_ON_CHECKIN);
      Boolean destroyOnInvalidSession = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_DESTROY_ON_INVALID_SESSION);
      Integer targetReplicationFrequency = getIntegerPolicyAttribute(attrs, PolicyAttribute.MVDI_TARGET_REPLICATION_FREQUENCY);
      Boolean userDeferrableReplication = getBooleanPolicyAttribute(attrs, PolicyAttribute.MVDI_USER_DEFERRABLE_REPLICATION);
      // Read as a raw string rather than through a typed helper, because it is mapped to the enum
      // by its id below.
      String disksReplicated = getAttribute(attrs, PolicyAttribute.MVDI_DISKS_REPLICATED.getAttributeName()); 
      
      policy.setOfflineAllowed(offlineAllowed);
      policy.setOfflineCacheLifetime(offlineCacheLifetime);
      policy.setClientRollbackAllowed(clientRollbackAllowed);
      policy.setClientCheckinAllowed(clientCheckinAllowed);
      policy.setClientReplicationAllowed(clientReplicationAllowed);
      policy.setEndpointAllowed(endpointAllowed);
      policy.setDestroyOnCheckin(destroyOnCheckin);
      policy.setDestroyOnInvalidSession(destroyOnInvalidSession);
      policy.setTargetReplicationFrequency(targetReplicationFrequency);
      policy.setUserDeferrableReplication(userDeferrableReplication);
      // A missing attribute stays null. An id that matches no constant also gives null, because
      // fromId returns null on no match: "systemAndUser" maps to systemanduser, but
      // "systemanduser" maps to null.
      policy.setDisksReplicated(disksReplicated == null ? null : 
         MVDIPolicy.DisksReplicatedType.fromId(disksReplicated));
      
      return policy;
   }

   @Override
   protected MVDIPolicy makePolicy() {
      return new MVDIPolicy();
   }

   @Override
   protected Policy.PolicyType getManagerPolicyType() {
      // Tells the base class which policy type this storage manager handles.
      return Policy.PolicyType.MVDI;
   }

}

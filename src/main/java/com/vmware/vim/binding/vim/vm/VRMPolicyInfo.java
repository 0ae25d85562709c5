package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.cvp;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(cvp.class)
@wsdlName("VRMPolicyInfo")
@data
@propertyOrder({
    "replicationRequestTime",
    "requestedReplicationCanBeDeferred",
    "targetReplicationFrequency",
    "userAllowedToDeferReplication",
    "disksReplicated",
    "revoked",
    "policyCacheLifetime",
    "expireTime",
    "updateCacheExpireTime",
    "destroyOnInvalidSession",
    "destroyOnCheckin",
    "usbDefaultAccess",
    "usbAllowedFamilies",
    "usbBlockedFamilies" })
public class VRMPolicyInfo extends DynamicDataImpl {

   // toString prints a constant by its name, so renaming a constant changes that output, e.g.
   // "disksReplicated = systemAndUser".
   @versionClass(cvp.class)
   @wsdlName("VRMPolicyInfoDisksReplicated")
   public enum DisksReplicated {
      /**
       * User disks requested to be replicated.
       */
      user,
      /**
       * System disks requested to be replicated.
       */
      system,
      /**
       * System and user disks requested to be replicated.
       */
      systemAndUser,
   }

   // Every property below is a boxed type, so each can be null to mean not set. Every getter and
   // setter is marked @optional to match.
   private static final long serialVersionUID = 1L;
   /**
    * Replication request time.
    */
   public Integer replicationRequestTime;
   /**
    * Indicates whether the replication can be deferred.
    */
   public Boolean requestedReplicationCanBeDeferred;
   /**
    * Targeted replication frequency.
    */
   public Integer targetReplicationFrequency;
   /**
    * Indicates whether the user is allowed to defer the replication.
    */
   public Boolean userAllowedToDeferReplication;
   /**
    * Indicates whether system and/or user disks should be replicated.
    */
   public DisksReplicated disksReplicated;
   /**
    * Indicates whether given VM is revoked.
    */
   public Boolean revoked;
   /**
    * VRM caching for policy requested lifetime.
    */
   public Integer policyCacheLifetime;
   /**
    * The VM's expiration time in VRM.
    */
   public Long expireTime;
   /**
    * Indicates whether, if expiration time is provided, VRM cache for this VM
    * will expire at the provided time.
    */
   public Boolean updateCacheExpireTime;
   /**
    * Indicates whether VM must be destroyed on an invalid session.
    */
   public Boolean destroyOnInvalidSession;
   /**
    * Indicates whether VM must be destroyed on checkin.
    */
   public Boolean destroyOnCheckin;
   /**
    * Indicates whether USB access is allowed by default.
    */
   public Boolean usbDefaultAccess;
   /**
    * Bit vector specifying which device Families are allowed access over USB.
    */
   public Integer usbAllowedFamilies;
   /**
    * Bit vector specifying which device Families are blocked access over USB.
    */
   public Integer usbBlockedFamilies;

   // Every property starts null.
   public VRMPolicyInfo() {
   }

   /**
    * @param replicationRequestTime Replication request time.
    * @param requestedReplicationCanBeDeferred Indicates whether the
    *     replication can be deferred.
    * @param targetReplicationFrequency Targeted replication frequency.
    * @param userAllowedToDeferReplication Indicates whether the user is allowed
    *     to defer the replication.
    * @param disksReplicated Indicates whether system and/or user disks should
    *     be replicated.
    * @param revoked Indicates whether given VM is revoked.
    * @param policyCacheLifetime VRM caching for policy requested lifetime.
    * @param expireTime The VM's expiration time in VRM.
    * @param updateCacheExpireTime Indicates whether, if expiration time is
    *     provided, VRM cache for this VM will expire at the provided time.
    * @param destroyOnInvalidSession Indicates whether VM must be destroyed on
    *     an invalid session.
    * @param destroyOnCheckin Indicates whether VM must be destroyed on
    *     checkin.
    * @param usbDefaultAccess Indicates whether USB access is allowed by
    *     default.
    * @param usbAllowedFamilies Bit vector specifying which device Families are
    *     allowed access over USB.
    * @param usbBlockedFamilies Bit vector specifying which device Families are
    *     blocked access over USB.
    */
   public VRMPolicyInfo(
       Integer replicationRequestTime,
       Boolean requestedReplicationCanBeDeferred,
       Integer targetReplicationFrequency,
       Boolean userAllowedToDeferReplication,
       DisksReplicated disksReplicated,
       Boolean revoked,
       Integer policyCacheLifetime,
       Long expireTime,
       Boolean updateCacheExpireTime,
       Boolean destroyOnInvalidSession,
       Boolean destroyOnCheckin,
       Boolean usbDefaultAccess,
       Integer usbAllowedFamilies,
       Integer usbBlockedFamilies)
   {
      // Values are stored as given, with no checks. Null, negative or conflicting values are all
      // kept, for example the same bit set in both USB family masks.
      this.replicationRequestTime = replicationRequestTime;
      this.requestedReplicationCanBeDeferred = requestedReplicationCanBeDeferred;
      this.targetReplicationFrequency = targetReplicationFrequency;
      this.userAllowedToDeferReplication = userAllowedToDeferReplication;
      this.disksReplicated = disksReplicated;
      this.revoked = revoked;
      this.policyCacheLifetime = policyCacheLifetime;
      // expireTime is the only Long here. The other numeric properties are Integer and hold at
      // most 2147483647.
      this.expireTime = expireTime;
      this.updateCacheExpireTime = updateCacheExpireTime;
      this.destroyOnInvalidSession = destroyOnInvalidSession;
      this.destroyOnCheckin = destroyOnCheckin;
      this.usbDefaultAccess = usbDefaultAccess;
      // Each USB family mask holds 32 bits in one Integer. A set top bit reads as a negative
      // number, e.g. 0x80000000 is -2147483648.
      this.usbAllowedFamilies = usbAllowedFamilies;
      this.usbBlockedFamilies = usbBlockedFamilies;
   }

   @optional
   @versionClass(cvp.class)
   public Integer getReplicationRequestTime()
   {
      return this.replicationRequestTime;
   }

   @optional
   @versionClass(cvp.class)
   public void setReplicationRequestTime(Integer replicationRequestTime)
   {
      this.replicationRequestTime = replicationRequestTime;
   }

   /**
    * @deprecated use {@link #getRequestedReplicationCanBeDeferred}
    */
   @Deprecated
   @optional
   @versionClass(cvp.class)
   public Boolean isRequestedReplicationCanBeDeferred()
   {
      // The deprecated is* accessors return the same field as their get* twin, including null.
      // Unboxing the result in a condition such as if (info.isRevoked()) throws
      // NullPointerException when the property is unset.
      return this.requestedReplicationCanBeDeferred;
   }

   @optional
   @versionClass(cvp.class)
   public Boolean getRequestedReplicationCanBeDeferred()
   {
      // Returns null when the property was never set; there is no false default.
      return this.requestedReplicationCanBeDeferred;
   }

   @optional
   @versionClass(cvp.class)
   public void setRequestedReplicationCanBeDeferred(Boolean requestedReplicationCanBeDeferred)
   {
      this.requestedReplicationCanBeDeferred = requestedReplicationCanBeDeferred;
   }

   @optional
   @versionClass(cvp.class)
   public Integer getTargetReplicationFrequency()
   {
      return this.targetReplicationFrequency;
   }

   @optional
   @versionClass(cvp.class)
   public void setTargetReplicationFrequency(Integer targetReplicationFrequency)
   {
      this.targetReplicationFrequency = targetReplicationFrequency;
   }

   /**
    * @deprecated use {@link #getUserAllowedToDeferReplication}
    */
   @Deprecated
   @optional
   @versionClass(cvp.class)
   public Boolean isUserAllowedToDeferReplication()
   {
      return this.userAllowedToDeferReplication;
   }

   @optional
   @versionClass(cvp.class)
   public Boolean getUserAllowedToDeferReplication()
   {
      return this.userAllowedToDeferReplication;
   }

   @optional
   @versionClass(cvp.class)
   public void setUserAllowedToDeferReplication(Boolean userAllowedToDeferReplication)
   {
      this.userAllowedToDeferReplication = userAllowedToDeferReplication;
   }

   @optional
   @versionClass(cvp.class)
   public VRMPolicyInfo.DisksReplicated getDisksReplicated()
   {
      return this.disksReplicated;
   }

   @optional
   @versionClass(cvp.class)
   public void setDisksReplicated(VRMPolicyInfo.DisksReplicated disksReplicated)
   {
      // Passing null clears the choice; no constant is substituted.
      this.disksReplicated = disksReplicated;
   }

   /**
    * @deprecated use {@link #getRevoked}
    */
   @Deprecated
   @optional
   @versionClass(cvp.class)
   public Boolean isRevoked()
   {
      return this.revoked;
   }

   @optional
   @versionClass(cvp.class)
   public Boolean getRevoked()
   {
      return this.revoked;
   }

   @optional
   @versionClass(cvp.class)
   public void setRevoked(Boolean revoked)
   {
      this.revoked = revoked;
   }

   @optional
   @versionClass(cvp.class)
   public Integer getPolicyCacheLifetime()
   {
      return this.policyCacheLifetime;
   }

   @optional
   @versionClass(cvp.class)
   public void setPolicyCacheLifetime(Integer policyCacheLifetime)
   {
      this.policyCacheLifetime = policyCacheLifetime;
   }

   @optional
   @versionClass(cvp.class)
   public Long getExpireTime()
   {
      return this.expireTime;
   }

   @optional
   @versionClass(cvp.class)
   public void setExpireTime(Long expireTime)
   {
      this.expireTime = expireTime;
   }

   /**
    * @deprecated use {@link #getUpdateCacheExpireTime}
    */
   @Deprecated
   @optional
   @versionClass(cvp.class)
   public Boolean isUpdateCacheExpireTime()
   {
      return this.updateCacheExpireTime;
   }

   @optional
   @versionClass(cvp.class)
   public Boolean getUpdateCacheExpireTime()
   {
      return this.updateCacheExpireTime;
   }

   @optional
   @versionClass(cvp.class)
   public void setUpdateCacheExpireTime(Boolean updateCacheExpireTime)
   {
      this.updateCacheExpireTime = updateCacheExpireTime;
   }

   /**
    * @deprecated use {@link #getDestroyOnInvalidSession}
    */
   @Deprecated
   @optional
   @versionClass(cvp.class)
   public Boolean isDestroyOnInvalidSession()
   {
      return this.destroyOnInvalidSession;
   }

   @optional
   @versionClass(cvp.class)
   public Boolean getDestroyOnInvalidSession()
   {
      return this.destroyOnInvalidSession;
   }

   @optional
   @versionClass(cvp.class)
   public void setDestroyOnInvalidSession(Boolean destroyOnInvalidSession)
   {
      this.destroyOnInvalidSession = destroyOnInvalidSession;
   }

   /**
    * @deprecated use {@link #getDestroyOnCheckin}
    */
   @Deprecated
   @optional
   @versionClass(cvp.class)
   public Boolean isDestroyOnCheckin()
   {
      return this.destroyOnCheckin;
   }

   @optional
   @versionClass(cvp.class)
   public Boolean getDestroyOnCheckin()
   {
      return this.destroyOnCheckin;
   }

   @optional
   @versionClass(cvp.class)
   public void setDestroyOnCheckin(Boolean destroyOnCheckin)
   {
      this.destroyOnCheckin = destroyOnCheckin;
   }

   /**
    * @deprecated use {@link #getUsbDefaultAccess}
    */
   @Deprecated
   @optional
   @versionClass(cvp.class)
   public Boolean isUsbDefaultAccess()
   {
      return this.usbDefaultAccess;
   }

   @optional
   @versionClass(cvp.class)
   public Boolean getUsbDefaultAccess()
   {
      return this.usbDefaultAccess;
   }

   @optional
   @versionClass(cvp.class)
   public void setUsbDefaultAccess(Boolean usbDefaultAccess)
   {
      this.usbDefaultAccess = usbDefaultAccess;
   }

   @optional
   @versionClass(cvp.class)
   public Integer getUsbAllowedFamilies()
   {
      return this.usbAllowedFamilies;
   }

   @optional
   @versionClass(cvp.class)
   public void setUsbAllowedFamilies(Integer usbAllowedFamilies)
   {
      this.usbAllowedFamilies = usbAllowedFamilies;
   }

   @optional
   @versionClass(cvp.class)
   public Integer getUsbBlockedFamilies()
   {
      return this.usbBlockedFamilies;
   }

   @optional
   @versionClass(cvp.class)
   public void setUsbBlockedFamilies(Integer usbBlockedFamilies)
   {
      this.usbBlockedFamilies = usbBlockedFamilies;
   }

   public String toString() {
      // 560 is only an initial capacity. Longer output makes the builder grow; nothing is cut off.
      StringBuilder objString = new StringBuilder(560);
      objString.append("com.vmware.vim.binding.vim.vm.VRMPolicyInfo");
      objString.append(":\n");
      objString.append("replicationRequestTime = ");
      // StringBuilder.append(Object) writes "null" for an unset property, so the output cannot
      // tell an unset property from one that was cleared.
      objString.append(this.replicationRequestTime);
      objString.append(",\n");
      objString.append("requestedReplicationCanBeDeferred = ");
      objString.append(this.requestedReplicationCanBeDeferred);
      objString.append(",\n");
      objString.append("targetReplicationFrequency = ");
      objString.append(this.targetReplicationFrequency);
      objString.append(",\n");
      objString.append("userAllowedToDeferReplication = ");
      objString.append(this.userAllowedToDeferReplication);
      objString.append(",\n");
      objString.append("disksReplicated = ");
      // A null enum prints "null", otherwise the constant name.
      objString.append(this.disksReplicated);
      objString.append(",\n");
      objString.append("revoked = ");
      objString.append(this.revoked);
      objString.append(",\n");
      objString.append("policyCacheLifetime = ");
      objString.append(this.policyCacheLifetime);
      objString.append(",\n");
      objString.append("expireTime = ");
      objString.append(this.expireTime);
      objString.append(",\n");
      objString.append("updateCacheExpireTime = ");
      objString.append(this.updateCacheExpireTime);
      objString.append(",\n");
      objString.append("destroyOnInvalidSession = ");
      objString.append(this.destroyOnInvalidSession);
      objString.append(",\n");
      objString.append("destroyOnCheckin = ");
      objString.append(this.destroyOnCheckin);
      objString.append(",\n");
      objString.append("usbDefaultAccess = ");
      objString.append(this.usbDefaultAccess);
      objString.append(",\n");
      objString.append("usbAllowedFamilies = ");
      objString.append(this.usbAllowedFamilies);
      objString.append(",\n");
      objString.append("usbBlockedFamilies = ");
      // The last property has no trailing comma. The inherited DynamicDataImpl text follows after
      // the marker line.
      objString.append(this.usbBlockedFamilies);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

/*
 * Holds one set of policy values as boxed fields that callers fill through the constructor or the
 * setters and read back through the getters. The fields share no logic: each setter writes one
 * field and each getter returns it, so calls may come in any order and the last write wins.
 * toString walks all fourteen fields in declaration order, writing each as a labeled line, and
 * then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm;

/**
 * Every field is boxed, so null can mean "not given". Nothing here checks ranges or combinations
 * of values.
 */
public class VRMPolicyInfoImpl
    extends com.vmware.vim.binding.vim.vm.VRMPolicyInfo {

   /**
    * Changing this breaks deserialization of instances serialized with the current value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * A null Integer here means the value was not given, not zero; unboxing it into an int throws
    * NullPointerException.
    */
   private Integer replicationRequestTime;
   private Boolean requestedReplicationCanBeDeferred;
   private Integer targetReplicationFrequency;
   private Boolean userAllowedToDeferReplication;
   /**
    * Held by reference. toString calls this object's own toString, or prints "null" when it is
    * unset.
    */
   private com.vmware.vim.binding.vim.vm.VRMPolicyInfo.DisksReplicated disksReplicated;
   /**
    * Like the other Boolean fields, revoked stays null until set, so read it with
    * Boolean.TRUE.equals(...) when null should count as false.
    */
   private Boolean revoked;
   private Integer policyCacheLifetime;
   /**
    * This is a Long, unlike the other numeric fields, so values beyond the int range fit here.
    */
   private Long expireTime;
   private Boolean updateCacheExpireTime;
   private Boolean destroyOnInvalidSession;
   private Boolean destroyOnCheckin;
   private Boolean usbDefaultAccess;
   /**
    * usbAllowedFamilies and usbBlockedFamilies are independent Integers. Nothing here keeps them
    * consistent with each other or with usbDefaultAccess.
    */
   private Integer usbAllowedFamilies;
   private Integer usbBlockedFamilies;

   /**
    * Leaves all fields null, so a caller that reads a value before setting it gets null back
    * rather than a default such as 0 or false.
    */
   public VRMPolicyInfoImpl() {
   }

   /**
    * Fourteen positional parameters, several sharing Integer or Boolean, so two swapped values of
    * the same type compile silently. Match this order exactly. expireTime is the only Long.
    */
   public VRMPolicyInfoImpl(
         Integer replicationRequestTime,
         Boolean requestedReplicationCanBeDeferred,
         Integer targetReplicationFrequency,
         Boolean userAllowedToDeferReplication,
         com.vmware.vim.binding.vim.vm.VRMPolicyInfo.DisksReplicated disksReplicated,
         Boolean revoked,
         Integer policyCacheLifetime,
         Long expireTime,
         Boolean updateCacheExpireTime,
         Boolean destroyOnInvalidSession,
         Boolean destroyOnCheckin,
         Boolean usbDefaultAccess,
         Integer usbAllowedFamilies,
         Integer usbBlockedFamilies) {
      // Each argument is stored as given, with no null check, no copy and no validation, so any
      // mix of null and non-null values is accepted.
      this.replicationRequestTime = replicationRequestTime;
      this.requestedReplicationCanBeDeferred = requestedReplicationCanBeDeferred;
      this.targetReplicationFrequency = targetReplicationFrequency;
      this.userAllowedToDeferReplication = userAllowedToDeferReplication;
      this.disksReplicated = disksReplicated;
      this.revoked = revoked;
      this.policyCacheLifetime = policyCacheLifetime;
      // Because the parameter is a Long, an int literal such as 60 does not compile here; write
      // 60L or pass a Long.
      this.expireTime = expireTime;
      this.updateCacheExpireTime = updateCacheExpireTime;
      this.destroyOnInvalidSession = destroyOnInvalidSession;
      this.destroyOnCheckin = destroyOnCheckin;
      this.usbDefaultAccess = usbDefaultAccess;
      this.usbAllowedFamilies = usbAllowedFamilies;
      this.usbBlockedFamilies = usbBlockedFamilies;
   }

   /**
    * Returns the stored Integer, or null if it was never set or was last set to null.
    */
   public Integer getReplicationRequestTime() {
      return this.replicationRequestTime;
   }

   /**
    * Passing null clears the value, and toString then prints "null" for it.
    */
   public void setReplicationRequestTime(Integer replicationRequestTime) {
      this.replicationRequestTime = replicationRequestTime;
   }

   /**
    * Each Boolean field has both an is- and a get- accessor returning the identical value, which
    * may be null.
    */
   public Boolean isRequestedReplicationCanBeDeferred() {
      return this.requestedReplicationCanBeDeferred;
   }

   public Boolean getRequestedReplicationCanBeDeferred() {
      return this.requestedReplicationCanBeDeferred;
   }

   public void setRequestedReplicationCanBeDeferred(Boolean requestedReplicationCanBeDeferred) {
      this.requestedReplicationCanBeDeferred = requestedReplicationCanBeDeferred;
   }

   public Integer getTargetReplicationFrequency() {
      return this.targetReplicationFrequency;
   }

   public void setTargetReplicationFrequency(Integer targetReplicationFrequency) {
      this.targetReplicationFrequency = targetReplicationFrequency;
   }

   public Boolean isUserAllowedToDeferReplication() {
      return this.userAllowedToDeferReplication;
   }

   public Boolean getUserAllowedToDeferReplication() {
      return this.userAllowedToDeferReplication;
   }

   public void setUserAllowedToDeferReplication(Boolean userAllowedToDeferReplication) {
      this.userAllowedToDeferReplication = userAllowedToDeferReplication;
   }

   public com.vmware.vim.binding.vim.vm.VRMPolicyInfo.DisksReplicated getDisksReplicated() {
      return this.disksReplicated;
   }

   public void setDisksReplicated(com.vmware.vim.binding.vim.vm.VRMPolicyInfo.DisksReplicated disksReplicated) {
      this.disksReplicated = disksReplicated;
   }

   public Boolean isRevoked() {
      return this.revoked;
   }

   public Boolean getRevoked() {
      return this.revoked;
   }

   public void setRevoked(Boolean revoked) {
      this.revoked = revoked;
   }

   public Integer getPolicyCacheLifetime() {
      return this.policyCacheLifetime;
   }

   public void setPolicyCacheLifetime(Integer policyCacheLifetime) {
      this.policyCacheLifetime = policyCacheLifetime;
   }

   /**
    * Compare two results with equals, not ==, since == on Long objects compares identity and can
    * be false for equal values outside the small cached range.
    */
   public Long getExpireTime() {
      return this.expireTime;
   }

   /**
    * Any long is accepted, including negative numbers and zero; nothing here checks the value.
    */
   public void setExpireTime(Long expireTime) {
      this.expireTime = expireTime;
   }

   public Boolean isUpdateCacheExpireTime() {
      return this.updateCacheExpireTime;
   }

   public Boolean getUpdateCacheExpireTime() {
      return this.updateCacheExpireTime;
   }

   public void setUpdateCacheExpireTime(Boolean updateCacheExpireTime) {
      this.updateCacheExpireTime = updateCacheExpireTime;
   }

   public Boolean isDestroyOnInvalidSession() {
      return this.destroyOnInvalidSession;
   }

   public Boolean getDestroyOnInvalidSession() {
      return this.destroyOnInvalidSession;
   }

   public void setDestroyOnInvalidSession(Boolean destroyOnInvalidSession) {
      this.destroyOnInvalidSession = destroyOnInvalidSession;
   }

   public Boolean isDestroyOnCheckin() {
      return this.destroyOnCheckin;
   }

   public Boolean getDestroyOnCheckin() {
      return this.destroyOnCheckin;
   }

   public void setDestroyOnCheckin(Boolean destroyOnCheckin) {
      this.destroyOnCheckin = destroyOnCheckin;
   }

   /**
    * Returns the stored Boolean as is, so a null result means the flag was never given rather than
    * false.
    */
   public Boolean isUsbDefaultAccess() {
      return this.usbDefaultAccess;
   }

   public Boolean getUsbDefaultAccess() {
      return this.usbDefaultAccess;
   }

   public void setUsbDefaultAccess(Boolean usbDefaultAccess) {
      this.usbDefaultAccess = usbDefaultAccess;
   }

   public Integer getUsbAllowedFamilies() {
      return this.usbAllowedFamilies;
   }

   public void setUsbAllowedFamilies(Integer usbAllowedFamilies) {
      this.usbAllowedFamilies = usbAllowedFamilies;
   }

   public Integer getUsbBlockedFamilies() {
      return this.usbBlockedFamilies;
   }

   public void setUsbBlockedFamilies(Integer usbBlockedFamilies) {
      this.usbBlockedFamilies = usbBlockedFamilies;
   }

   /**
    * Produces one labeled line per field, which makes the output longer than a single line and
    * suited to logs rather than parsing.
    */
   public String toString() {
      // 560 is an initial capacity hint; longer output just grows the builder.
      StringBuilder str = new StringBuilder(560);
      str.append("com.vmware.vim.binding.impl.vim.vm.VRMPolicyInfoImpl");
      str.append(":\n");
      // StringBuilder.append(Object) prints a null field as "null", so replicationRequestTime 30
      // yields "replicationRequestTime = 30,\n" and an unset one yields "replicationRequestTime =
      // null,\n".
      str.append("replicationRequestTime = ").append(this.replicationRequestTime).append(",\n");
      str.append("requestedReplicationCanBeDeferred = ").append(this.requestedReplicationCanBeDeferred).append(",\n");
      str.append("targetReplicationFrequency = ").append(this.targetReplicationFrequency).append(",\n");
      str.append("userAllowedToDeferReplication = ").append(this.userAllowedToDeferReplication).append(",\n");
      str.append("disksReplicated = ").append(this.disksReplicated).append(",\n");
      str.append("revoked = ").append(this.revoked).append(",\n");
      str.append("policyCacheLifetime = ").append(this.policyCacheLifetime).append(",\n");
      // A Long is appended in decimal, so an expireTime of 1500L appears as "expireTime = 1500,\n"
      // with no unit or formatting.
      str.append("expireTime = ").append(this.expireTime).append(",\n");
      str.append("updateCacheExpireTime = ").append(this.updateCacheExpireTime).append(",\n");
      str.append("destroyOnInvalidSession = ").append(this.destroyOnInvalidSession).append(",\n");
      str.append("destroyOnCheckin = ").append(this.destroyOnCheckin).append(",\n");
      str.append("usbDefaultAccess = ").append(this.usbDefaultAccess).append(",\n");
      str.append("usbAllowedFamilies = ").append(this.usbAllowedFamilies).append(",\n");
      // The last field ends with a bare newline, not ",\n", before the inherited part.
      str.append("usbBlockedFamilies = ").append(this.usbBlockedFamilies).append("\n");
      // The superclass text comes last, after "inherited from ", so anything it prints follows all
      // of this class's fields.
      str.append("inherited from ").append(super.toString());
      return str.toString();
   }
}

/*
 * Converts the replication server's per-VM capability record into a client-side value object, and
 * can also build a fallback object with preset values for a given VM.
 * fromVmReplicationCapabilities reads the keyed value, turns its key into the VM reference,
 * derives quiescing support from the quiesce mode and maps nullable flags to false. setDefaults
 * fills fixed values instead. Both return a new mutable instance whose getters serve the
 * VmReplicationCapabilities interface, including the two methods for which that interface provides
 * defaults. toString lists every field.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.binding.hms.ReplicationCapabilities;
import com.vmware.vim.binding.hms.ReplicationCapabilitiesKeyedValue;
import com.vmware.vim.binding.hms.VmReplicationCapability;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

/**
 * The data representing VmReplicationCapability.
 */
public class VmReplicationCapabilitiesData implements VmReplicationCapabilities {

   private MoRefData _vmRef;
   @Override
   public MoRefData getVmRef() {
      return _vmRef;
   }

   public void setVmRef(MoRefData vmRef) {
      _vmRef = vmRef;
   }
   /**
    * Kept as an int: getVmMinRpoMins widens it to long for the interface and getMinRpoMins returns
    * it unchanged, so both report the same value, which is 0 until set.
    */
   private int _minRpoMins;
   @Override
   public long getVmMinRpoMins() {
      return _minRpoMins;
   }

   public int getMinRpoMins() {
      return _minRpoMins;
   }

   public void setMinRpoMins(int minRpoMins) {
      _minRpoMins = minRpoMins;
   }
   private boolean _isNetworkCompressionSupported;
   @Override
   public boolean isNetworkCompressionSupported() {
      return _isNetworkCompressionSupported;
   }

   public void setNetworkCompressionSupported(boolean networkCompressionSupported) {
      _isNetworkCompressionSupported = networkCompressionSupported;
   }
   private boolean _isQuiescingSupported;
   @Override
   public boolean isQuiescingSupported() {
      return _isQuiescingSupported;
   }

   public void setQuiescingSupported(boolean quiescingSupported) {
      _isQuiescingSupported = quiescingSupported;
   }
   private boolean _isLwdEncryptionSupported;
   @Override
   public boolean isLwdEncryptionSupported() {
      return _isLwdEncryptionSupported;
   }

   public void setLwdEncryptionSupported(boolean lwdEncryptionSupported) {
      _isLwdEncryptionSupported = lwdEncryptionSupported;
   }
   private boolean _isMpitSupported;
   @Override
   public boolean isMpitSupported() {
      return _isMpitSupported;
   }

   public void setMpitSupported(boolean mpitSupported) {
      _isMpitSupported = mpitSupported;
   }
   private boolean _isVmCryptSupported;
   @Override
   public boolean isVmCryptSupported() {
      return _isVmCryptSupported;
   }

   public void setVmCryptSupported(boolean vmCryptSupported) {
      _isVmCryptSupported = vmCryptSupported;
   }
   private boolean _isAutoReplicateNewDisksSupported;
   @Override
   public boolean isAutoReplicateNewDisksSupported() {
      return _isAutoReplicateNewDisksSupported;
   }

   public void setAutoReplicateNewDisksSupported(boolean autoReplicateNewDisksSupported) {
      _isAutoReplicateNewDisksSupported = autoReplicateNewDisksSupported;
   }
   private boolean _isVmEncrypted;
   @Override
   public boolean isVmEncrypted() {
      return _isVmEncrypted;
   }

   public void setVmEncrypted(boolean vmEncrypted) {
      _isVmEncrypted = vmEncrypted;
   }
   /**
    * Stored and returned as the same array reference; null unless set, whereas setDefaults stores
    * an empty array.
    */
   private String[] _replicationNotSupportedReasons;
   @Override
   public String[] getReplicationNotSupportedReasons() {
      return _replicationNotSupportedReasons;
   }

   public void setReplicationNotSupportedReasons(String[] replicationNotSupportedReasons) {
      _replicationNotSupportedReasons = replicationNotSupportedReasons;
   }
   private boolean _nativeKeyProviderSupported;
   /**
    * Overrides the interface default, which always answers false, with the stored flag.
    */
   @Override
   public boolean isNativeKeyProviderSupported() {
      return _nativeKeyProviderSupported;
   }

   public void setNativeKeyProviderSupported(boolean nativeKeyProviderSupported) {
      _nativeKeyProviderSupported = nativeKeyProviderSupported;
   }
   private String _vmEncryptionKeyProviderType;
   /**
    * Overrides the interface default that returns null; it is still null here until a value is
    * set.
    */
   @Override
   public String getVmEncryptionKeyProviderType() {
      return _vmEncryptionKeyProviderType;
   }

   public void setVmEncryptionKeyProviderType(String vmEncryptionKeyProviderType) {
      _vmEncryptionKeyProviderType = vmEncryptionKeyProviderType;
   }

   public static VmReplicationCapabilitiesData fromVmReplicationCapabilities(ReplicationCapabilitiesKeyedValue kv) {
      // Apache Commons Validate throws IllegalArgumentException naming the argument when kv is
      // null; kv.value is read below without a check, so it must be present.
      Validate.notNull(kv, "ReplicationCapabilitiesKeyedValue");

      VmReplicationCapabilitiesData data = new VmReplicationCapabilitiesData();
      ReplicationCapabilities value = kv.value;

      data.setVmRef(new MoRefData(kv.getKey()));
      // Quiescing counts as supported unless the mode matches the name of QuiesceMode.none,
      // ignoring case. For example, "NONE" gives false and any other mode gives true. A null mode
      // also gives true, because equalsIgnoreCase(null) returns false.
      data.setQuiescingSupported(
         !VmReplicationCapability.QuiesceMode.none.name().equalsIgnoreCase(value.getSupportedQuiesceMode()));
      data.setNetworkCompressionSupported(value.compressionSupported);
      data.setMpitSupported(value.mpitSupported);
      // The minimum RPO is cast to int before it is stored; a value such as 15 passes through
      // unchanged.
      data.setMinRpoMins((int) value.getMinRpo());
      // This and the following wrapper flags may be null on the server record; null maps to false,
      // so a missing capability reads as unsupported.
      data.setLwdEncryptionSupported(
         value.lwdEncryptionSupported != null ? value.lwdEncryptionSupported : false);
      data.setVmCryptSupported(
         value.vmCryptSupported != null ? value.vmCryptSupported : false);
      data.setVmEncrypted(
         value.isVmEncrypted != null ? value.isVmEncrypted : false);
      data.setAutoReplicateNewDisksSupported(
        value.supportsAutoReplicateNewDisks != null ? value.supportsAutoReplicateNewDisks : false);
      // Passed through as is, so it is null here when the record carries none, unlike the empty
      // array that setDefaults stores.
      data.setReplicationNotSupportedReasons(value.replicationNotSupportedReasons);
      data.setNativeKeyProviderSupported(
         value.nativeKeyProviderSupported != null ? value.nativeKeyProviderSupported : false);
      // Also passed through unchanged, null included.
      data.setVmEncryptionKeyProviderType(value.vmEncryptionKeyProviderType);
      return data;
   }

   public static VmReplicationCapabilitiesData setDefaults(MoRefData vmRef) {
      // Rejects a null vmRef with IllegalArgumentException before any object is built.
      Validate.notNull(vmRef, "vmRef");

      VmReplicationCapabilitiesData data = new VmReplicationCapabilitiesData();
      data.setVmRef(vmRef);
      data.setLwdEncryptionSupported(false);
      data.setVmCryptSupported(false);
      // Fixed fallback values: 5 for the minimum RPO, MPIT, compression and quiescing reported as
      // supported, and both encryption capabilities as unsupported. VM encrypted, auto-replicate
      // and native key provider stay at their false field defaults, and the key provider type
      // stays null.
      data.setMinRpoMins(5);
      data.setMpitSupported(true);
      data.setNetworkCompressionSupported(true);
      data.setQuiescingSupported(true);
      // An empty array rather than null, so callers can iterate the reasons without a null check.
      data.setReplicationNotSupportedReasons(new String [0]);
      return data;
   }

   @Override
   public String toString() {
      // Uses the same formatting as VmDisk: each field name literal and value goes through
      // StringUtils.toStringMemberObject and StringUtil.indent, entries are comma-separated, and
      // the output ends with a brace on its own line.
      return "VmReplicationCapabilitiesData {"
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_minRpoMins = ", _minRpoMins), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isNetworkCompressionSupported = ", _isNetworkCompressionSupported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isQuiescingSupported = ", _isQuiescingSupported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isMpitSupported = ", _isMpitSupported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isLwdEncryptionSupported = ", _isLwdEncryptionSupported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isVmCryptSupported = ", _isVmCryptSupported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isVmEncrypted = ", _isVmEncrypted), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicationNotSupportedReasons = ", _replicationNotSupportedReasons), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isAutoReplicateNewDisksSupported = ", _isAutoReplicateNewDisksSupported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_nativeKeyProviderSupported = ", _nativeKeyProviderSupported), false) + ","
            + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmEncryptionKeyProviderType = ", _vmEncryptionKeyProviderType), false)
            + "\n}";
   }
}

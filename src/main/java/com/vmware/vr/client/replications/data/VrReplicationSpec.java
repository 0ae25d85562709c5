/*
 * Holds the settings for configuring replication of one VM: the VM and its disks, the targetVc,
 * targetHms and targetHbr references, RPO, quiescing, network compression, the mpit retention
 * values, automatic inclusion of new disks, encryption, the replication type and an optional
 * error. Each field has a plain getter and setter with no checks, so keeping the values consistent
 * falls to whoever fills the object. toShortString gives the one-line summary that
 * VrReplicationSpecList joins across its specs, and toString dumps every field as an indented
 * block.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VrReplicationSpec implements DrData {

   /**
    * Plain flag; nothing in this class checks it against groupRef or any other field.
    */
   private boolean              reconfigure;

   /**
    * Null unless set; toString prints it whatever reconfigure holds.
    */
   private MoRefData            groupRef;

   /**
    * Explicitly null by default and left null unless setSpecVersion is called; toString prints it
    * as is.
    */
   private String               specVersion        = null;

   private boolean              quiesceEnabled;

   /**
    * Stored unchanged; VrReplicationSpecList.toShortString prints the first spec's value followed
    * by the word minutes.
    */
   private long                 rpo;

   private boolean              networkCompressionEnabled;

   /**
    * Defaults to false; mpitInstances and mpitDays keep their values whatever this flag says,
    * since no setter links them.
    */
   private boolean              mpitEnabled        = false;

   /**
    * Starts at 0; no range check is made on this value or on mpitDays.
    */
   private int                  mpitInstances;

   private int                  mpitDays;

   /**
    * Read by isAutoReplicateNewDisks; no method here requires the supported flag below to be true
    * before this one is set.
    */
   private boolean              _autoReplicateNewDisks;

   /**
    * Independent of _autoReplicateNewDisks: either flag can be set alone, because no method
    * compares them.
    */
   private boolean              _autoReplicateNewDisksSupported;

   /**
    * Printed inside quotes by toShortString; a null name prints as the text null.
    */
   private String               vmName;

   private MoRefData            targetVc;

   private MoRefData            targetHms;

   /**
    * Needed by toShortString, which calls vm.getValue() and so throws NullPointerException while
    * this is null.
    */
   private MoRefData            vm;

   /**
    * toShortString reads _disks.length, so the array must be set before that call; an empty array
    * is allowed and prints as 0 disks.
    */
   private VmDisk[]             _disks;

   private MoRefData            targetHbr;

   /**
    * Null until set; no default type is chosen here.
    */
   private VrReplicationType    replicationType;

   /**
    * Null by default; only the getter and toString read it, so setting it leaves every other field
    * as it was.
    */
   private Exception           _error;

   /**
    * Printed for the whole batch by VrReplicationSpecList.toShortString, which takes it from the
    * first spec only.
    */
   private boolean              _lwdEncryptionEnabled;

   public String getSpecVersion() {
      return specVersion;
   }

   public void setSpecVersion(String specVersion) {
      this.specVersion = specVersion;
   }

   public boolean isQuiesceEnabled() {
      return quiesceEnabled;
   }

   public void setQuiesceEnabled(boolean quiesceEnabled) {
      this.quiesceEnabled = quiesceEnabled;
   }

   public long getRpo() {
      return rpo;
   }

   public void setRpo(long rpo) {
      this.rpo = rpo;
   }

   public boolean isNetworkCompressionEnabled() {
      return networkCompressionEnabled;
   }

   public void setNetworkCompressionEnabled(boolean networkCompressionEnabled) {
      this.networkCompressionEnabled = networkCompressionEnabled;
   }

   public boolean isMpitEnabled() {
      return mpitEnabled;
   }

   public void setMpitEnabled(boolean mpitEnabled) {
      this.mpitEnabled = mpitEnabled;
   }

   public int getMpitInstances() {
      return mpitInstances;
   }

   public void setMpitInstances(int mpitInstances) {
      this.mpitInstances = mpitInstances;
   }

   public int getMpitDays() {
      return mpitDays;
   }

   public void setMpitDays(int mpitDays) {
      this.mpitDays = mpitDays;
   }

   /**
    * @return the autoReplicateNewDisks
    */
   public boolean isAutoReplicateNewDisks() {
      return _autoReplicateNewDisks;
   }

   /**
    * @param autoReplicateNewDisks the autoReplicateNewDisks to set
    */
   public void setAutoReplicateNewDisks(boolean autoReplicateNewDisks) {
      this._autoReplicateNewDisks = autoReplicateNewDisks;
   }

   /**
    * @return the _autoReplicateNewDisksSupported
    */
   public boolean isAutoReplicateNewDisksSupported() {
      return _autoReplicateNewDisksSupported;
   }

   /**
    * @param autoReplicateNewDisksSupported the autoReplicateNewDisksSupported
    *           to set
    */
   public void setAutoReplicateNewDisksSupported(boolean autoReplicateNewDisksSupported) {
      this._autoReplicateNewDisksSupported = autoReplicateNewDisksSupported;
   }

   public String getVmName() {
      return vmName;
   }

   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public MoRefData getTargetVc() {
      return targetVc;
   }

   public void setTargetVc(MoRefData targetVc) {
      this.targetVc = targetVc;
   }

   public MoRefData getTargetHms() {
      return targetHms;
   }

   public void setTargetHms(MoRefData targetHms) {
      this.targetHms = targetHms;
   }

   public MoRefData getVm() {
      return vm;
   }

   public void setVm(MoRefData vm) {
      this.vm = vm;
   }

   /**
    * @return the disks
    */
   public VmDisk[] getDisks() {
      // Returns the stored array itself, so changes made through it alter this spec.
      return _disks;
   }

   /**
    * @param disks the disks to set
    */
   public void setDisks(VmDisk[] disks) {
      this._disks = disks;
   }

   public MoRefData getTargetHbr() {
      return targetHbr;
   }

   public void setTargetHbr(MoRefData targetHbr) {
      this.targetHbr = targetHbr;
   }

   public VrReplicationType getReplicationType() {
      return replicationType;
   }

   public void setReplicationType(VrReplicationType replicationType) {
      this.replicationType = replicationType;
   }

   /**
    * @return the _error
    */
   public Exception getError() {
      return _error;
   }

   /**
    * @param error the _error to set
    */
   public void setError(Exception error) {
      // Setting an error keeps all the other settings, so a spec can hold both an error and a full
      // configuration.
      this._error = error;
   }

   public boolean isReconfigure() {
      return reconfigure;
   }

   public void setReconfigure(boolean reconfigure) {
      this.reconfigure = reconfigure;
   }

   public MoRefData getGroupRef() {
      return groupRef;
   }

   public void setGroupRef(MoRefData groupRef) {
      this.groupRef = groupRef;
   }

   public boolean isLwdEncryptionEnabled()
   {
      return _lwdEncryptionEnabled;
   }

   public void setLwdEncryptionEnabled(boolean lwdEncryptionEnabled)
   {
      this._lwdEncryptionEnabled = lwdEncryptionEnabled;
   }

   /**
    * Summary used for each line of VrReplicationSpecList.toShortString; it requires vm and _disks
    * to be non-null.
    */
   public String toShortString() {
      // Example: vmName "db01", a vm whose value is "vm-42" and three disks give: VM 'db01'(moId:
      // vm-42) with 3 disks.
      return String.format("VM '%s'(moId: %s) with %s disks",
                           vmName,
                           vm.getValue(),
                           _disks.length);
   }

   @Override
   public String toString() {
      // Lists every field in declaration order, one indented line each, joined by commas; a new
      // field appears in this output only once a segment is added for it here.
      return "VrReplicationSpec {" +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("reconfigure = ",
                                                           reconfigure), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("groupRef = ", groupRef),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("specVersion = ",
                                                           specVersion), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("quiesceEnabled = ",
                                                           quiesceEnabled), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("rpo = ", rpo), false) + "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("networkCompressionEnabled = ",
                                                           networkCompressionEnabled),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("mpitEnabled = ",
                                                           mpitEnabled), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("mpitInstances = ",
                                                           mpitInstances), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("mpitDays = ", mpitDays),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_autoReplicateNewDisks = ",
                                                           _autoReplicateNewDisks),
                               false) +
             "," +
             StringUtil.indent("\n" +
                                  StringUtils.toStringMemberObject("_autoReplicateNewDisksSupported = ",
                                                       _autoReplicateNewDisksSupported),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("vmName = ", vmName), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("targetVc = ", targetVc),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("targetHms = ", targetHms),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("vm = ", vm), false) + "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_disks = ", _disks),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("targetHbr = ", targetHbr),
                               false) +
             "," +
             StringUtil.indent("\n" +
                                  StringUtils.toStringMemberObject("replicationType = ",
                                                       replicationType), false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_error = ", _error),
                               false) +
             "," +
             StringUtil.indent("\n" + StringUtils.toStringMemberObject("_lwdEncryptionEnabled = ",
                                                           _lwdEncryptionEnabled),
                               false) +
             "\n}";
   }

}

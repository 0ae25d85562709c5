/*
 * Holds one cluster health summary as a set of separate result objects, arrays and strings, and
 * renders it as a labeled, indented text block. Values come in either all at once through the long
 * constructor or one at a time through the setters, and the getters hand back exactly what was
 * stored. toString reads each printed value back through those getters in a fixed order and builds
 * the text in a local StringBuilder on every call. The fields are the only shared state. No call
 * order is required, and toString reflects whatever the fields hold at the moment it runs.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDitEncryptionHealthSummary;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterAdvCfgSyncResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterBalanceSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterClomdLivenessResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDataProtectionCfgSyncResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDatastoreUsageResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterDpdLivenessResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHclInfo;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthGroup;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSystemStatusResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSystemVersionResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterLimitHealthResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterVMsHealthOverallResult;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostCreateVmHealthTestResult;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.VsanBurnInTestCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanConfigCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanGenericClusterBestPracticeHealth;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigBestPracticeHealth;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPerfsvcHealthResult;

import java.util.Calendar;

/**
 * Plain data holder for one cluster health summary. Every field is an independent, optional value;
 * no method here checks one field against another, and any field may be null.
 */
public class VsanClusterHealthSummaryImpl extends DynamicDataImpl
    implements VsanClusterHealthSummary
{
   /**
    * Keep this value fixed. Java serialization rejects a stream written with a different
    * serialVersionUID for this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Only its own getter and setter read or write this field. No other member of the class touches
    * it.
    */
   private VsanClusterDitEncryptionHealthSummary ditEncryptionHealth;

   /**
    * Printed first among this class's own fields, right after the two inherited dynamic values.
    */
   private VsanClusterHealthSystemStatusResult clusterStatus;
   /**
    * Any Calendar, or null, is stored as given. No time zone, range or ordering against other
    * values is checked.
    */
   private Calendar timestamp;
   /**
    * Like the other single result fields, this is printed in toString by null-checking it and then
    * passing its own text through StringUtil.indent.
    */
   private VsanClusterHealthSystemVersionResult clusterVersions;
   private VsanObjectOverallHealth objectHealth;
   private VsanClusterVMsHealthOverallResult vmHealth;
   private VsanClusterNetworkHealthResult networkHealth;
   private VsanClusterLimitHealthResult limitHealth;
   /**
    * One of six array fields. Each keeps its element order as given, and toString prints the
    * entries in index order under a label naming the element type.
    */
   private VsanClusterAdvCfgSyncResult[] advCfgSync;
   private VsanHostCreateVmHealthTestResult[] createVmHealth;
   private VsanPhysicalDiskHealthSummary[] physicalDisksHealth;
   private VsanClusterEncryptionHealthSummary encryptionHealth;
   private VsanClusterFileServiceHealthSummary fileServiceHealth;
   private VsanClusterHclInfo hclInfo;
   /**
    * The order of the groups is whatever order the caller supplied. Nothing here sorts them or
    * removes duplicates.
    */
   private VsanClusterHealthGroup[] groups;
   /**
    * Any string, including null, is accepted and stored unchanged. Nothing here restricts it to a
    * set of values.
    */
   private String overallHealth;
   /**
    * Independent of overallHealth. Either one can be set without the other, and neither setter
    * checks or updates its neighbor.
    */
   private String overallHealthDescription;
   /**
    * From here to datastoreUsage the fields are single nested results, each printed with the same
    * null-check-then-indent pattern in toString.
    */
   private VsanClusterClomdLivenessResult clomdLiveness;
   private VsanClusterBalanceSummary diskBalance;
   private VsanGenericClusterBestPracticeHealth genericCluster;
   private VsanNetworkConfigBestPracticeHealth networkConfig;
   private VsanConfigCheckResult vsanConfig;
   private VsanBurnInTestCheckResult burnInTest;
   private VsanPerfsvcHealthResult perfsvcHealth;
   /**
    * Typed as a reference rather than a result object. It is printed through its own toString, the
    * same way as the nested results.
    */
   private ManagedObjectReference cluster;
   private VsanClusterDpdLivenessResult dpdLiveness;
   private VsanClusterDatastoreUsageResult datastoreUsage;
   /**
    * The two arrays declared last are also the last two entries printed by toString. The final one
    * closes the printed block.
    */
   private VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync;
   private VsanArchivalAccessibilityResult[] archivalAccessibilityStatus;

   /**
    * Leaves every field null, so it is to be filled through the setters. Until then, toString
    * prints null for each field.
    */
   public VsanClusterHealthSummaryImpl()
   {
   }

   /**
    * Every field is assigned exactly as passed, in declaration order. overallHealth and
    * overallHealthDescription are adjacent String parameters, so swapping them still compiles and
    * silently stores each value in the other field. Swapping two of the array parameters fails to
    * compile, because their element types differ.
    */
   public VsanClusterHealthSummaryImpl(
         VsanClusterHealthSystemStatusResult clusterStatus,
         Calendar timestamp,
         VsanClusterHealthSystemVersionResult clusterVersions,
         VsanObjectOverallHealth objectHealth,
         VsanClusterVMsHealthOverallResult vmHealth,
         VsanClusterNetworkHealthResult networkHealth,
         VsanClusterLimitHealthResult limitHealth,
         VsanClusterAdvCfgSyncResult[] advCfgSync,
         VsanHostCreateVmHealthTestResult[] createVmHealth,
         VsanPhysicalDiskHealthSummary[] physicalDisksHealth,
         VsanClusterEncryptionHealthSummary encryptionHealth,
         VsanClusterFileServiceHealthSummary fileServiceHealth,
         VsanClusterHclInfo hclInfo,
         VsanClusterHealthGroup[] groups,
         String overallHealth,
         String overallHealthDescription,
         VsanClusterClomdLivenessResult clomdLiveness,
         VsanClusterBalanceSummary diskBalance,
         VsanGenericClusterBestPracticeHealth genericCluster,
         VsanNetworkConfigBestPracticeHealth networkConfig,
         VsanConfigCheckResult vsanConfig,
         VsanBurnInTestCheckResult burnInTest,
         VsanPerfsvcHealthResult perfsvcHealth,
         ManagedObjectReference cluster,
         VsanClusterDpdLivenessResult dpdLiveness,
         VsanClusterDatastoreUsageResult datastoreUsage,
         VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync,
         VsanArchivalAccessibilityResult[] archivalAccessibilityStatus)
   {
      // Arrays, the Calendar and the reference objects are stored as the same instances the caller
      // passed, not copies. Later changes the caller makes to them show up in this summary and in
      // its toString output.
      this.clusterStatus = clusterStatus;
      // Assignment order does not matter here, because every assignment is an independent field
      // store with no checks or side effects.
      this.timestamp = timestamp;
      this.clusterVersions = clusterVersions;
      this.objectHealth = objectHealth;
      this.vmHealth = vmHealth;
      this.networkHealth = networkHealth;
      this.limitHealth = limitHealth;
      this.advCfgSync = advCfgSync;
      this.createVmHealth = createVmHealth;
      this.physicalDisksHealth = physicalDisksHealth;
      this.encryptionHealth = encryptionHealth;
      this.fileServiceHealth = fileServiceHealth;
      this.hclInfo = hclInfo;
      this.groups = groups;
      // overallHealth comes from the fifteenth parameter and overallHealthDescription from the
      // sixteenth. Callers must count positions carefully, because both are String.
      this.overallHealth = overallHealth;
      this.overallHealthDescription = overallHealthDescription;
      this.clomdLiveness = clomdLiveness;
      this.diskBalance = diskBalance;
      this.genericCluster = genericCluster;
      this.networkConfig = networkConfig;
      this.vsanConfig = vsanConfig;
      this.burnInTest = burnInTest;
      this.perfsvcHealth = perfsvcHealth;
      this.cluster = cluster;
      this.dpdLiveness = dpdLiveness;
      this.datastoreUsage = datastoreUsage;
      this.dataProtectionCfgSync = dataProtectionCfgSync;
      // This is the last of the 28 assignments. ditEncryptionHealth is not among them, so an
      // object built with this constructor still has that field null.
      this.archivalAccessibilityStatus = archivalAccessibilityStatus;
   }

   /**
    * Returns the stored object itself, so any later change made to that object is seen by every
    * holder of this summary.
    */
   @Override
   public VsanClusterHealthSystemStatusResult getClusterStatus()
   {
      return this.clusterStatus;
   }

   @Override
   public void setClusterStatus(VsanClusterHealthSystemStatusResult clusterStatus)
   {
      // Passing null clears the value, and toString then prints null for it.
      this.clusterStatus = clusterStatus;
   }

   @Override
   public Calendar getTimestamp()
   {
      return this.timestamp;
   }

   @Override
   public void setTimestamp(Calendar timestamp)
   {
      // The caller keeps its own reference to the same Calendar. Later calls such as add or set on
      // that Calendar change this summary's timestamp too.
      this.timestamp = timestamp;
   }

   @Override
   public VsanClusterHealthSystemVersionResult getClusterVersions()
   {
      return this.clusterVersions;
   }

   @Override
   public void setClusterVersions(VsanClusterHealthSystemVersionResult clusterVersions)
   {
      this.clusterVersions = clusterVersions;
   }

   @Override
   public VsanObjectOverallHealth getObjectHealth()
   {
      return this.objectHealth;
   }

   @Override
   public void setObjectHealth(VsanObjectOverallHealth objectHealth)
   {
      // No check ties this value to vmHealth or any other field. Each setter changes exactly one
      // field.
      this.objectHealth = objectHealth;
   }

   @Override
   public VsanClusterVMsHealthOverallResult getVmHealth()
   {
      return this.vmHealth;
   }

   @Override
   public void setVmHealth(VsanClusterVMsHealthOverallResult vmHealth)
   {
      this.vmHealth = vmHealth;
   }

   @Override
   public VsanClusterNetworkHealthResult getNetworkHealth()
   {
      return this.networkHealth;
   }

   @Override
   public void setNetworkHealth(VsanClusterNetworkHealthResult networkHealth)
   {
      this.networkHealth = networkHealth;
   }

   @Override
   public VsanClusterLimitHealthResult getLimitHealth()
   {
      return this.limitHealth;
   }

   @Override
   public void setLimitHealth(VsanClusterLimitHealthResult limitHealth)
   {
      this.limitHealth = limitHealth;
   }

   @Override
   public VsanClusterAdvCfgSyncResult[] getAdvCfgSync()
   {
      // Returns the stored array or null, never a substituted empty array. Callers that loop over
      // it must check for null first.
      return this.advCfgSync;
   }

   /**
    * Stores the caller's array itself, and null is accepted. The getter returns this same array,
    * so writing into the returned array changes this summary.
    */
   @Override
   public void setAdvCfgSync(VsanClusterAdvCfgSyncResult[] advCfgSync)
   {
      this.advCfgSync = advCfgSync;
   }

   @Override
   public VsanHostCreateVmHealthTestResult[] getCreateVmHealth()
   {
      return this.createVmHealth;
   }

   @Override
   public void setCreateVmHealth(VsanHostCreateVmHealthTestResult[] createVmHealth)
   {
      // Replaces the whole array. No member here appends a single result, so adding one means
      // building a new array and passing it in.
      this.createVmHealth = createVmHealth;
   }

   @Override
   public VsanPhysicalDiskHealthSummary[] getPhysicalDisksHealth()
   {
      return this.physicalDisksHealth;
   }

   @Override
   public void setPhysicalDisksHealth(VsanPhysicalDiskHealthSummary[] physicalDisksHealth)
   {
      // Stores the caller's array itself, just as setAdvCfgSync does. Writing into that array
      // afterwards changes this summary.
      this.physicalDisksHealth = physicalDisksHealth;
   }

   @Override
   public VsanClusterEncryptionHealthSummary getEncryptionHealth()
   {
      return this.encryptionHealth;
   }

   @Override
   public void setEncryptionHealth(VsanClusterEncryptionHealthSummary encryptionHealth)
   {
      this.encryptionHealth = encryptionHealth;
   }

   @Override
   public VsanClusterFileServiceHealthSummary getFileServiceHealth()
   {
      return this.fileServiceHealth;
   }

   @Override
   public void setFileServiceHealth(VsanClusterFileServiceHealthSummary fileServiceHealth)
   {
      this.fileServiceHealth = fileServiceHealth;
   }

   @Override
   public VsanClusterHclInfo getHclInfo()
   {
      return this.hclInfo;
   }

   @Override
   public void setHclInfo(VsanClusterHclInfo hclInfo)
   {
      this.hclInfo = hclInfo;
   }

   @Override
   public VsanClusterHealthGroup[] getGroups()
   {
      return this.groups;
   }

   @Override
   public void setGroups(VsanClusterHealthGroup[] groups)
   {
      // An empty array and null are stored as different states, and toString prints them
      // differently.
      this.groups = groups;
   }

   @Override
   public String getOverallHealth()
   {
      return this.overallHealth;
   }

   @Override
   public void setOverallHealth(String overallHealth)
   {
      // No trimming or case change is applied. toString later prints the value exactly as stored.
      this.overallHealth = overallHealth;
   }

   @Override
   public String getOverallHealthDescription()
   {
      return this.overallHealthDescription;
   }

   @Override
   public void setOverallHealthDescription(String overallHealthDescription)
   {
      // If the value contains line breaks, toString prints it raw, so its later lines start at
      // column zero instead of under the field label.
      this.overallHealthDescription = overallHealthDescription;
   }

   @Override
   public VsanClusterClomdLivenessResult getClomdLiveness()
   {
      return this.clomdLiveness;
   }

   @Override
   public void setClomdLiveness(VsanClusterClomdLivenessResult clomdLiveness)
   {
      // Accepts null or any instance. The stored value is printed with the same nested pattern as
      // clusterStatus.
      this.clomdLiveness = clomdLiveness;
   }

   @Override
   public VsanClusterBalanceSummary getDiskBalance()
   {
      return this.diskBalance;
   }

   @Override
   public void setDiskBalance(VsanClusterBalanceSummary diskBalance)
   {
      this.diskBalance = diskBalance;
   }

   @Override
   public VsanGenericClusterBestPracticeHealth getGenericCluster()
   {
      return this.genericCluster;
   }

   @Override
   public void setGenericCluster(VsanGenericClusterBestPracticeHealth genericCluster)
   {
      this.genericCluster = genericCluster;
   }

   @Override
   public VsanNetworkConfigBestPracticeHealth getNetworkConfig()
   {
      return this.networkConfig;
   }

   @Override
   public void setNetworkConfig(VsanNetworkConfigBestPracticeHealth networkConfig)
   {
      this.networkConfig = networkConfig;
   }

   @Override
   public VsanConfigCheckResult getVsanConfig()
   {
      return this.vsanConfig;
   }

   @Override
   public void setVsanConfig(VsanConfigCheckResult vsanConfig)
   {
      // Nothing compares this value with networkConfig or genericCluster. They are three separate
      // fields.
      this.vsanConfig = vsanConfig;
   }

   @Override
   public VsanBurnInTestCheckResult getBurnInTest()
   {
      return this.burnInTest;
   }

   @Override
   public void setBurnInTest(VsanBurnInTestCheckResult burnInTest)
   {
      this.burnInTest = burnInTest;
   }

   @Override
   public VsanPerfsvcHealthResult getPerfsvcHealth()
   {
      return this.perfsvcHealth;
   }

   @Override
   public void setPerfsvcHealth(VsanPerfsvcHealthResult perfsvcHealth)
   {
      this.perfsvcHealth = perfsvcHealth;
   }

   @Override
   public ManagedObjectReference getCluster()
   {
      return this.cluster;
   }

   @Override
   public void setCluster(ManagedObjectReference cluster)
   {
      // Accepts any reference or null. Nothing checks it against the other fields of this summary.
      this.cluster = cluster;
   }

   @Override
   public VsanClusterDpdLivenessResult getDpdLiveness()
   {
      return this.dpdLiveness;
   }

   @Override
   public void setDpdLiveness(VsanClusterDpdLivenessResult dpdLiveness)
   {
      this.dpdLiveness = dpdLiveness;
   }

   @Override
   public VsanClusterDatastoreUsageResult getDatastoreUsage()
   {
      return this.datastoreUsage;
   }

   @Override
   public void setDatastoreUsage(VsanClusterDatastoreUsageResult datastoreUsage)
   {
      // Overwrites any earlier value, with no record of the previous one.
      this.datastoreUsage = datastoreUsage;
   }

   @Override
   public VsanClusterDataProtectionCfgSyncResult[] getDataProtectionCfgSync()
   {
      return this.dataProtectionCfgSync;
   }

   @Override
   public void setDataProtectionCfgSync(VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync)
   {
      // Stores the caller's array as is, including any null elements, which toString later prints
      // as null lines.
      this.dataProtectionCfgSync = dataProtectionCfgSync;
   }

   @Override
   public VsanArchivalAccessibilityResult[] getArchivalAccessibilityStatus()
   {
      return this.archivalAccessibilityStatus;
   }

   @Override
   public void setArchivalAccessibilityStatus(VsanArchivalAccessibilityResult[] archivalAccessibilityStatus)
   {
      // This is the last field printed by toString. Replacing it changes the final entry before
      // the closing brace.
      this.archivalAccessibilityStatus = archivalAccessibilityStatus;
   }

   @Override
   public String toString()
   {
      // The labels, separators and indentation below form the printed layout that readers of this
      // output see. Change them together so every field keeps the same shape. The 1200 is only the
      // starting capacity; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(1200);
      // The header names the type in parentheses and opens a brace that the final append closes.
      objString.append("(vim.cluster.VsanClusterHealthSummary) {\n");

      // Top-level entries are indented three spaces. Array elements use six spaces, one level
      // deeper.
      objString.append("   ");
      objString.append("dynamicType = ");
      // The two inherited dynamic values are printed first, followed by this class's fields in
      // declaration order.
      objString.append(this.getDynamicType());
      // Every entry except the last ends with a comma and a newline, so entries always sit on
      // separate lines.
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the bare word null with no type label. That keeps it distinguishable
      // from an empty array, which still prints its label and brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, prefixed with six spaces. A comma follows every
         // element except the last. For three elements, commas follow indexes 0 and 1 only. An
         // empty array prints the label line followed directly by "   ]".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" rather than
            // throwing, so null entries inside an array are printed, not skipped. The true flag is
            // passed only for array elements; single nested objects pass false.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // Each single nested field follows the same five steps: indent, label, null check, either
      // null or the indented text, then the separator.
      objString.append("clusterStatus = ");
      // Every value is read through its getter, not the field. A subclass that overrides a getter
      // therefore changes what is printed here.
      if (this.getClusterStatus() == null) {
         objString.append("null");
      } else {
         // Nested objects are null-checked first, so StringUtil.indent only ever receives the text
         // of a real object.
         objString.append(StringUtil.indent("" + this.getClusterStatus(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("timestamp = ");
      // No null check is needed here. StringBuilder.append writes "null" for a null reference.
      // Otherwise the Calendar's own toString is printed, with no indentation.
      objString.append(this.getTimestamp());
      objString.append(",\n");

      objString.append("   ");
      objString.append("clusterVersions = ");
      // Same pattern as clusterStatus above. Only the label and the getter differ.
      if (this.getClusterVersions() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getClusterVersions(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("objectHealth = ");
      if (this.getObjectHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getObjectHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmHealth = ");
      if (this.getVmHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("networkHealth = ");
      if (this.getNetworkHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNetworkHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("limitHealth = ");
      if (this.getLimitHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getLimitHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("advCfgSync = ");
      if (this.getAdvCfgSync() == null) {
         objString.append("null");
      } else {
         // The bracketed label names the element type for this list. Each array field carries its
         // own label, so copying this block for a new field means changing the label as well as
         // the getter.
         objString.append("(vim.cluster.VsanClusterAdvCfgSyncResult) [\n");
         // The getter is called again for the loop test, for each element read and for each comma
         // test. For a three-element array that is 11 calls in this block: one null check, four
         // loop tests, three element reads and three comma tests.
         for (int i = 0; i < this.getAdvCfgSync().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getAdvCfgSync()[i], true));
            if (i < this.getAdvCfgSync().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("createVmHealth = ");
      if (this.getCreateVmHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostCreateVmHealthTestResult) [\n");
         for (int i = 0; i < this.getCreateVmHealth().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getCreateVmHealth()[i], true));
            if (i < this.getCreateVmHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("physicalDisksHealth = ");
      if (this.getPhysicalDisksHealth() == null) {
         objString.append("null");
      } else {
         // This label uses the vim.host prefix, which matches the package the element type is
         // imported from. The neighboring arrays use vim.cluster.
         objString.append("(vim.host.VsanPhysicalDiskHealthSummary) [\n");
         for (int i = 0; i < this.getPhysicalDisksHealth().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPhysicalDisksHealth()[i], true));
            if (i < this.getPhysicalDisksHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("encryptionHealth = ");
      if (this.getEncryptionHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEncryptionHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fileServiceHealth = ");
      if (this.getFileServiceHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFileServiceHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("hclInfo = ");
      if (this.getHclInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHclInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("groups = ");
      if (this.getGroups() == null) {
         objString.append("null");
      } else {
         // For two groups g0 and g1, this block prints the label line, then "      " plus g0's
         // text and a comma, then "      " plus g1's text with no comma, then "   ]". The ",\n"
         // after the if-else follows.
         objString.append("(vim.cluster.VsanClusterHealthGroup) [\n");
         for (int i = 0; i < this.getGroups().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getGroups()[i], true));
            if (i < this.getGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("overallHealth = ");
      // Plain strings are appended as they are, with no quoting or indentation. A null value
      // prints as null, and an empty string prints as nothing after the "=".
      objString.append(this.getOverallHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("overallHealthDescription = ");
      // Appended raw, like overallHealth. A null description prints as null, with no quoting that
      // could separate it from a literal string reading null.
      objString.append(this.getOverallHealthDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("clomdLiveness = ");
      if (this.getClomdLiveness() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getClomdLiveness(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskBalance = ");
      if (this.getDiskBalance() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDiskBalance(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("genericCluster = ");
      if (this.getGenericCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getGenericCluster(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("networkConfig = ");
      if (this.getNetworkConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNetworkConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vsanConfig = ");
      if (this.getVsanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanConfig(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("burnInTest = ");
      if (this.getBurnInTest() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBurnInTest(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("perfsvcHealth = ");
      if (this.getPerfsvcHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPerfsvcHealth(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cluster = ");
      if (this.getCluster() == null) {
         objString.append("null");
      } else {
         // The reference's own toString supplies this text. It is passed through indent in the
         // same way as the nested result objects.
         objString.append(StringUtil.indent("" + this.getCluster(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dpdLiveness = ");
      if (this.getDpdLiveness() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDpdLiveness(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreUsage = ");
      if (this.getDatastoreUsage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastoreUsage(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dataProtectionCfgSync = ");
      if (this.getDataProtectionCfgSync() == null) {
         objString.append("null");
      } else {
         // The label must name this array's element type. It differs from every other array label
         // in this method.
         objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncResult) [\n");
         for (int i = 0; i < this.getDataProtectionCfgSync().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDataProtectionCfgSync()[i], true));
            if (i < this.getDataProtectionCfgSync().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("archivalAccessibilityStatus = ");
      if (this.getArchivalAccessibilityStatus() == null) {
         objString.append("null");
      } else {
         // The label for the final array. The "]" closing this array is followed by the block's
         // closing brace, not by a comma.
         objString.append("(vim.host.VsanArchivalAccessibilityResult) [\n");
         for (int i = 0; i < this.getArchivalAccessibilityStatus().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getArchivalAccessibilityStatus()[i], true));
            if (i < this.getArchivalAccessibilityStatus().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field closes the block with a newline and "}" instead of ",\n". If a field is
      // added after it, that field must take over this ending, and this field must go back to
      // ",\n".
      objString.append("\n}");
      // A new builder and string are made on every call and nothing is cached, so the text matches
      // the field values at the moment of the call.
      return objString.toString();
   }

   /**
    * Returns null unless setDitEncryptionHealth has been called, including for objects built with
    * the all-fields constructor.
    */
   public VsanClusterDitEncryptionHealthSummary getDitEncryptionHealth() {
      return ditEncryptionHealth;
   }

   /**
    * Stores the reference as given, and null is accepted. Like the other setters, it does not copy
    * the object.
    */
   public void setDitEncryptionHealth(VsanClusterDitEncryptionHealthSummary ditEncryptionHealth) {
      this.ditEncryptionHealth = ditEncryptionHealth;
   }
}

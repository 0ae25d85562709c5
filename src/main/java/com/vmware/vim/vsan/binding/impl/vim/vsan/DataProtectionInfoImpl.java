/*
 * Groups data-protection settings into one mutable value object: a nested archival location, an
 * optional usage threshold, an array of pairing records and an optional incoming replication port.
 * Values come in through the four-argument constructor or the setters and go out through the
 * getters unchanged, with no range or null checks. The array is stored and returned by reference,
 * so later changes a caller makes to it show up here too. toString nests the archival location and
 * each pairing record inside its own indented block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionArchivalLocation;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionPairingInfo;

public class DataProtectionInfoImpl extends DynamicDataImpl implements DataProtectionInfo  {
   private static final long serialVersionUID = 1L;
   private DataProtectionArchivalLocation archivalTarget;
   private Integer usageThreshold;
   /**
    * Holds whatever array reference is set, which may be null or empty; no copy is made.
    */
   private DataProtectionPairingInfo[] pairingInfo;
   private Integer incomingReplicationPort;

   public DataProtectionInfoImpl() {
   }

   /**
    * Assigns each argument directly; the pairingInfo array is kept as passed, not copied.
    */
   public DataProtectionInfoImpl(DataProtectionArchivalLocation archivalTarget,
                                 Integer usageThreshold,
                                 DataProtectionPairingInfo[] pairingInfo,
                                 Integer incomingReplicationPort) {

      this.archivalTarget = archivalTarget;
      this.usageThreshold = usageThreshold;
      this.pairingInfo = pairingInfo;
      this.incomingReplicationPort = incomingReplicationPort;
   }

   public DataProtectionArchivalLocation getArchivalTarget() {
      return this.archivalTarget;
   }

   public void setArchivalTarget(DataProtectionArchivalLocation archivalTarget) {
      this.archivalTarget = archivalTarget;
   }

   /**
    * Null when unset; no range is enforced on the value.
    */
   public Integer getUsageThreshold() {
      return this.usageThreshold;
   }

   public void setUsageThreshold(Integer usageThreshold) {
      this.usageThreshold = usageThreshold;
   }

   /**
    * Returns the stored array itself, so editing its elements changes this object.
    */
   public DataProtectionPairingInfo[] getPairingInfo() {
      return this.pairingInfo;
   }

   public void setPairingInfo(DataProtectionPairingInfo[] pairingInfo) {
      this.pairingInfo = pairingInfo;
   }

   public Integer getIncomingReplicationPort() {
      return this.incomingReplicationPort;
   }

   public void setIncomingReplicationPort(Integer incomingReplicationPort) {
      this.incomingReplicationPort = incomingReplicationPort;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.DataProtectionInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty)");
         objString.append(" [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("archivalTarget");
      objString.append(" = ");
      // A single nested object goes through StringUtil.indent with false, while the array elements
      // below use true. Null prints as plain text without indenting.
      if (getArchivalTarget() == null) {
         objString.append("null");
      } else {
         objString.append((StringUtil.indent("" + getArchivalTarget(), false)));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("usageThreshold");
      objString.append(" = ");
      objString.append(getUsageThreshold());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pairingInfo");
      objString.append(" = ");
      // Uses the same layout as the dynamicProperty list. Null prints null, an empty array prints
      // only the brackets, and with three records the first two get a trailing comma.
      if (getPairingInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionPairingInfo)");
         objString.append(" [\n");
         for (int i = 0; i < getPairingInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPairingInfo()[i], true));
            if (i < getPairingInfo().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("incomingReplicationPort");
      objString.append(" = ");
      // Printed as the stored Integer, or null when unset.
      objString.append(getIncomingReplicationPort());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

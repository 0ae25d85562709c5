/*
 * Holds the space-based load-balancing settings for Storage DRS as four optional properties: a
 * threshold mode string and three Integer thresholds. Each property is a public field mirrored by
 * a getter/setter pair that only reads or writes it, and the Integer wrapper type lets any
 * threshold stay null when unset. The nested SpaceThresholdMode enum lists mode values, but the
 * field itself is a plain String, so nothing in this class ties the two together. toString prints
 * the inherited dynamic members and then the four properties in @propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage DRS configuration specifying load balancing based on space metrics.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsSpaceLoadBalanceConfig")
@data
@propertyOrder({"spaceThresholdMode","spaceUtilizationThreshold","freeSpaceThresholdGB","minSpaceUtilizationDifference"})
public class SpaceLoadBalanceConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Constant names can be turned into values for spaceThresholdMode with name(); for example,
   // SpaceThresholdMode.freeSpace.name() gives freeSpace. The enum is tagged version10, while the
   // class itself is tagged version7.
   @versionClass(version10.class)
   @wsdlName("StorageDrsSpaceLoadBalanceConfigSpaceThresholdMode")
   public enum SpaceThresholdMode {
      utilization,
      freeSpace,
   }

   public SpaceLoadBalanceConfig() {
   }

   // No range or consistency checks run here: any Integer, including null or a negative value, is
   // stored as given, and the mode string is not matched against the enum.
   public SpaceLoadBalanceConfig(
      String spaceThresholdMode,
      Integer spaceUtilizationThreshold,
      Integer freeSpaceThresholdGB,
      Integer minSpaceUtilizationDifference
   ) {
      this.spaceThresholdMode = spaceThresholdMode;
      this.spaceUtilizationThreshold = spaceUtilizationThreshold;
      this.freeSpaceThresholdGB = freeSpaceThresholdGB;
      this.minSpaceUtilizationDifference = minSpaceUtilizationDifference;
   }

   /**
    * Determine whether SDRS will use space utilization (percentage of space) or usage (GB of free space) for thresholding.
    *
    * @see SpaceThresholdMode
    */
   public String spaceThresholdMode;

   // Tagged version10, like the freeSpaceThresholdGB accessors, whereas the utilization threshold
   // and minimum-difference accessors are tagged version7.
   @optional
   @versionClass(version10.class)
   public String getSpaceThresholdMode() {
      return this.spaceThresholdMode;
   }

   @optional
   @versionClass(version10.class)
   public void setSpaceThresholdMode(String spaceThresholdMode) {
      this.spaceThresholdMode = spaceThresholdMode;
   }

   /**
    * The space utilization threshold for initiating a Storage DRS migration.
    */
   public Integer spaceUtilizationThreshold;

   // Unboxing the returned Integer into an int throws NullPointerException when the threshold was
   // never set.
   @optional
   @versionClass(version7.class)
   public Integer getSpaceUtilizationThreshold() {
      return this.spaceUtilizationThreshold;
   }

   @optional
   @versionClass(version7.class)
   public void setSpaceUtilizationThreshold(Integer spaceUtilizationThreshold) {
      this.spaceUtilizationThreshold = spaceUtilizationThreshold;
   }

   /**
    * The free space threshold, in GB, for triggering a Storage DRS migration.
    */
   public Integer freeSpaceThresholdGB;

   @optional
   @versionClass(version10.class)
   public Integer getFreeSpaceThresholdGB() {
      return this.freeSpaceThresholdGB;
   }

   @optional
   @versionClass(version10.class)
   public void setFreeSpaceThresholdGB(Integer freeSpaceThresholdGB) {
      this.freeSpaceThresholdGB = freeSpaceThresholdGB;
   }

   /**
    * The minimum difference in space utilization between source and destination datastore that must exist before SDRS considers a move.
    */
   public Integer minSpaceUtilizationDifference;

   @optional
   @versionClass(version7.class)
   public Integer getMinSpaceUtilizationDifference() {
      return this.minSpaceUtilizationDifference;
   }

   @optional
   @versionClass(version7.class)
   public void setMinSpaceUtilizationDifference(Integer minSpaceUtilizationDifference) {
      this.minSpaceUtilizationDifference = minSpaceUtilizationDifference;
   }

   @Override
   public String toString() {
      StringBuilder dataObject = new StringBuilder(240);
      dataObject.append("(vim.storageDrs.SpaceLoadBalanceConfig) {\n");
      dataObject.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      dataObject.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         dataObject.append("null");
      } else {
         dataObject.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            dataObject.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               dataObject.append(",");
            }
            dataObject.append("\n");
         }
         dataObject.append("   ").append("]");
      }
      dataObject.append(",\n");
      // Each value is appended as an object, so an unset threshold prints as null rather than 0; a
      // default-constructed instance shows all four properties as null.
      dataObject.append("   ").append("spaceThresholdMode = ").append(getSpaceThresholdMode()).append(",\n");
      dataObject.append("   ").append("spaceUtilizationThreshold = ").append(getSpaceUtilizationThreshold()).append(",\n");
      dataObject.append("   ").append("freeSpaceThresholdGB = ").append(getFreeSpaceThresholdGB()).append(",\n");
      // The last property has no trailing comma before the closing brace.
      dataObject.append("   ").append("minSpaceUtilizationDifference = ").append(getMinSpaceUtilizationDifference());
      dataObject.append("\n}");
      return dataObject.toString();
   }
}

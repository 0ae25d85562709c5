package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type encapsulates an anti-affinity rule specification for
 * virtual disks.
 */
@versionClass(version7.class)
@wsdlName("VirtualDiskAntiAffinityRuleSpec")
@data
@propertyOrder("diskId")
public class VirtualDiskAntiAffinityRuleSpec extends RuleInfo {
   /**
    * Fixed so that serialized forms stay compatible. Changing it breaks deserialization of earlier
    * instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The ids of the virtual disks the rule applies to.
    */
   public int[] diskId;

   /**
    * Default constructor for VirtualDiskAntiAffinityRuleSpec
    */
   public VirtualDiskAntiAffinityRuleSpec() {
   }

   /**
    * Fully initializing constructor for VirtualDiskAntiAffinityRuleSpec
    * 
    * @param key
    *           Identifier for this rule specification.
    * @param status
    *           Status of the rule.
    * @param enabled
    *           Enabled flag.
    * @param name
    *           Name for this rule specification.
    * @param mandatory
    *           Whether the rule is mandatory.
    * @param userCreated
    *           Whether the rule was created by a user.
    * @param inCompliance
    *           Whether the rule is in compliance.
    * @param diskId
    *           the ids of the virtual disks the rule applies to.
    */
   public VirtualDiskAntiAffinityRuleSpec(Integer key, ManagedEntity.Status status, Boolean enabled, String name, Boolean mandatory, Boolean userCreated, Boolean inCompliance, int[] diskId) {
      // The seven inherited rule values must reach RuleInfo first and in this exact order.
      // Swapping the three trailing Boolean arguments compiles without error but sets the wrong
      // flags.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance);
      // The array is kept by reference, not copied, so later edits by the caller show through
      // here.
      this.diskId = diskId;
   }

   /**
    * The ids of the virtual disks the rule applies to.
    * 
    * @return the disk ids
    */
   @map
   @versionClass(version7.class)
   public int[] getDiskId() {
      return this.diskId;
   }

   /**
    * The ids of the virtual disks the rule applies to.
    * 
    * @param diskId
    *           A new diskId value
    */
   @map
   @versionClass(version7.class)
   public void setDiskId(int[] diskId) {
      this.diskId = diskId;
   }

   /**
    * Return a string representation of this VirtualDiskAntiAffinityRuleSpec.
    * 
    * @return A string representation of this VirtualDiskAntiAffinityRuleSpec.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec").append(":\n");
      // The int[] is formatted element by element, so ids {2000, 2001} print as [2000, 2001].
      // Null prints as null.
      objString.append("diskId = ").append(java.util.Arrays.toString(this.diskId));
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}

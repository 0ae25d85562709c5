/*
 * Policy holding a required failover level and an optional slot policy. The class and
 * failoverLevel are tagged version5, while both slotPolicy accessors are tagged version8. The
 * two-argument constructor and the setters assign fields directly, with no range or null checks.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("ClusterFailoverLevelAdmissionControlPolicy")
@data
@propertyOrder({
  "failoverLevel",
  "slotPolicy",
})
public class FailoverLevelAdmissionControlPolicy extends DasAdmissionControlPolicy {
   private static final long serialVersionUID = 1L;
   // Primitive int with no range check here; the no-arg constructor leaves it 0, and any negative
   // value is stored unchanged.
   public int failoverLevel;
   // Unlike failoverLevel, this field is marked optional, so it may be null, which is also the
   // value it holds after the no-arg constructor.
   public SlotPolicy slotPolicy;

   /**
    * default ctor allows auto-binding
    */
   public FailoverLevelAdmissionControlPolicy() {
   }

   public FailoverLevelAdmissionControlPolicy(
         int failoverLevel,
         SlotPolicy slotPolicy) {
      this.failoverLevel = failoverLevel;
      this.slotPolicy = slotPolicy;
   }

   @versionClass(version5.class)
   public int getFailoverLevel() {
      return failoverLevel;
   }

   @versionClass(version5.class)
   public void setFailoverLevel(int failoverLevel) {
      this.failoverLevel = failoverLevel;
   }

   @optional
   @versionClass(version8.class)
   public SlotPolicy getSlotPolicy() {
      return slotPolicy;
   }

   @optional
   @versionClass(version8.class)
   public void setSlotPolicy(SlotPolicy slotPolicy) {
      this.slotPolicy = slotPolicy;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.cluster.FailoverLevelAdmissionControlPolicy")
               .append(":\n");
      objString.append("failoverLevel = ")
               .append(this.failoverLevel)
               .append(",\n");
      // The slot policy prints as its class name and hex hash code, or as null, so its own fields
      // never appear in this output.
      objString.append("slotPolicy = ")
               .append((this.slotPolicy == null) ? "null" : this.slotPolicy.getClass().getName() + "@" + Integer.toHexString(this.slotPolicy.hashCode()));
      objString.append("\ninherited from ")
               .append(super.toString());
      return objString.toString();
   }
}

package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.TagId;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Identifies that the VM must not run with the group of other VMs specified in
 * the list.
 *
 * @since vSphere API 9.1.0.0
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VmToVmGroupsAntiAffinity")
@data
@propertyOrder({"selfTag","antiAffinedVmGroupTags","policyStrictness","policyTopology"})
public class VmToVmGroupsAntiAffinity extends VmPlacementPolicy {
   private static final long serialVersionUID = 1L;

   public TagId selfTag;
   // null and empty are printed differently. Null prints "null", while an empty array prints
   // "(vim.TagId) [", a newline, and then "   ]".
   public TagId[] antiAffinedVmGroupTags;
   // Both policy fields are plain Strings. Nothing here checks that they match a
   // VmPlacementPolicyStrictness or VmPlacementPolicyTopology constant, or that they are non-null.
   public String policyStrictness;
   public String policyTopology;

   public VmToVmGroupsAntiAffinity() {
   }

   // Arguments follow the @propertyOrder sequence. The two String parameters sit next to each
   // other, so swapping them still compiles.
   public VmToVmGroupsAntiAffinity(TagId selfTag, TagId[] antiAffinedVmGroupTags,
         String policyStrictness, String policyTopology) {
      this.selfTag = selfTag;
      // The array is stored as passed, not copied. Later writes to the caller's array are visible
      // through this object.
      this.antiAffinedVmGroupTags = antiAffinedVmGroupTags;
      this.policyStrictness = policyStrictness;
      this.policyTopology = policyTopology;
   }

   /**
    * Tag that identifies the VM group of this VM.
    *
    * @return Getter for selfTag.
    * @version v9_1_0_0.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public TagId getSelfTag() {
      return this.selfTag;
   }

   /**
    * Tag that identifies the VM group of this VM.
    *
    * @param selfTag Setter for selfTag.
    * @see  #getSelfTag()
    * @version v9_1_0_0.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSelfTag(TagId selfTag) {
      this.selfTag = selfTag;
   }

   /**
    * Tags that identifies the VM groups that should not be scheduled together.
    *
    * @return Getter for antiAffinedVmGroupTags.
    * @version v9_1_0_0.
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public TagId[] getAntiAffinedVmGroupTags() {
      // This returns the stored array itself. Changing an element changes this object's tag list.
      return this.antiAffinedVmGroupTags;
   }

   /**
    * Tags that identifies the VM groups that should not be scheduled together.
    *
    * @param antiAffinedVmGroupTags Setter for antiAffinedVmGroupTags.
    * @see  #getAntiAffinedVmGroupTags()
    * @version v9_1_0_0.
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setAntiAffinedVmGroupTags(TagId[] antiAffinedVmGroupTags) {
      this.antiAffinedVmGroupTags = antiAffinedVmGroupTags;
   }

   /**
    * Type of enforcement for preventing VM VM anti-affinity.
    *
    * @return Getter for policyStrictness.
    * See {@link VmPlacementPolicy.VmPlacementPolicyStrictness}
    * @version v9_1_0_0.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getPolicyStrictness() {
      return this.policyStrictness;
   }

   /**
    * Type of enforcement for preventing VM VM anti-affinity.
    *
    * @param policyStrictness Setter for policyStrictness.
    * See {@link VmPlacementPolicy.VmPlacementPolicyStrictness}
    * @see  #getPolicyStrictness()
    * @version v9_1_0_0.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setPolicyStrictness(String policyStrictness) {
      this.policyStrictness = policyStrictness;
   }

   /**
    * Type of topology for preventing VM VM anti-affinity.
    *
    * @return Getter for policyTopology.
    * See {@link VmPlacementPolicy.VmPlacementPolicyTopology}
    * @version v9_1_0_0.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getPolicyTopology() {
      return this.policyTopology;
   }

   /**
    * Type of topology for preventing VM VM anti-affinity.
    *
    * @param policyTopology Setter for policyTopology.
    * See {@link VmPlacementPolicy.VmPlacementPolicyTopology}
    * @see  #getPolicyTopology()
    * @version v9_1_0_0.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setPolicyTopology(String policyTopology) {
      this.policyTopology = policyTopology;
   }

   @Override
   public String toString() {
     // 240 is an initial capacity hint only. A long tag list simply grows the builder.
     StringBuilder objString = new StringBuilder(240);
     objString.append("(vim.vm.VmToVmGroupsAntiAffinity) {\n");
     objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     if(this.getDynamicProperty() == null) {
        objString.append("null");
     } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for(int i = 0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
           if(i < this.getDynamicProperty().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("selfTag = ");
     // selfTag is a nested object, so it is indented with indent(..., false). Null is printed
     // directly as "null".
     if(this.getSelfTag() == null) {
        objString.append("null");
     } else {
        objString.append(StringUtil.indent("" + this.getSelfTag(), false));
     }
     objString.append(",\n");
     objString.append("   ").append("antiAffinedVmGroupTags = ");
     if(this.getAntiAffinedVmGroupTags() == null) {
        objString.append("null");
     } else {
        objString.append("(vim.TagId) [\n");
        // Each tag is indented with indent(..., true). A comma goes between elements but never
        // after the last one.
        for(int i = 0; i < this.getAntiAffinedVmGroupTags().length; i++) {
           objString.append("      ")
               .append(StringUtil.indent("" + this.getAntiAffinedVmGroupTags()[i], true));
           if(i < this.getAntiAffinedVmGroupTags().length - 1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
     }
     objString.append(",\n");
     objString.append("   ").append("policyStrictness = ")
         .append(this.getPolicyStrictness()).append(",\n");
     objString.append("   ").append("policyTopology = ")
         .append(this.getPolicyTopology()).append("\n");
     objString.append("}");
     return objString.toString();
   }
}

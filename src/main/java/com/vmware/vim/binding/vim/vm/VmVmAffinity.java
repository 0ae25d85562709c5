package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.TagId;
import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This policy specifies the affinity associations that determine whether a
 * set of VM's should be co-located on same host in the cluster.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VmVmAffinity")
@data
@propertyOrder({
    "affinedVmsTag",
    "policyStrictness",
    "policyTopology",
})
public class VmVmAffinity extends VmPlacementPolicy {
   /**
    * Refers to the tag that represents the VMs which have to be collocated
    */
   /* required */
   public TagId affinedVmsTag;

   /**
    * Defines the strictness of the policy.
    */
   /* optional */
   public String policyStrictness;

   /**
    * Points to the topology for policy rules.
    */
   /* optional */
   public String policyTopology;

   // Leaves every field null, including the required affinedVmsTag, until the setters or public
   // fields fill them.
   public VmVmAffinity() {
   }

   // Stores the three arguments as given, with no null or value checks on the tag or the two
   // strings.
   public VmVmAffinity(
         TagId affinedVmsTag,
         String policyStrictness,
         String policyTopology
   ) {
      this.affinedVmsTag = affinedVmsTag;
      this.policyStrictness = policyStrictness;
      this.policyTopology = policyTopology;
   }

   /**
    * Refers to the tag that represents the VMs which have to be collocated
    *
    * @return the property value or null
    */
   @versionClass(v9_1_0_0.class)
   public TagId getAffinedVmsTag() {
      return this.affinedVmsTag;
   }

   /**
    * Refers to the tag that represents the VMs which have to be collocated
    *
    * @param affinedVmsTag the value to set
    */
   @versionClass(v9_1_0_0.class)
   public void setAffinedVmsTag(
       TagId affinedVmsTag) {
      this.affinedVmsTag = affinedVmsTag;
   }

   /**
    * Defines the strictness of the policy.
    *
    * @return the property value or null
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getPolicyStrictness() {
      return this.policyStrictness;
   }

   /**
    * Defines the strictness of the policy.
    *
    * @param policyStrictness the value to set
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setPolicyStrictness(
       String policyStrictness) {
      this.policyStrictness = policyStrictness;
   }

   /**
    * Points to the topology for policy rules.
    *
    * @return the property value or null
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getPolicyTopology() {
      return this.policyTopology;
   }

   /**
    * Points to the topology for policy rules.
    *
    * @param policyTopology the value to set
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setPolicyTopology(
       String policyTopology) {
      this.policyTopology = policyTopology;
   }

   // Builds a multi-line dump: one "name = value" entry per property, each indented three spaces,
   // joined by ",\n" and closed by "\n}".
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.VmVmAffinity) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints the label and an empty bracket
      // pair, so the two cases stay distinct.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Indent the object to make it look prettier
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Comma after every element but the last; with two entries the first line ends in ","
            // and the second does not.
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
      objString.append("affinedVmsTag = ");
      if (this.getAffinedVmsTag() == null) {
         objString.append("null");
      } else
      {
         // Indent the object to make it look prettier
         objString.append(StringUtil.indent("" + this.getAffinedVmsTag(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      // Appending a null String writes the text "null", so the optional strings need no null
      // check.
      objString.append("policyStrictness = ").append(this.getPolicyStrictness());
      objString.append(",\n");
      objString.append("   ");
      objString.append("policyTopology = ").append(this.getPolicyTopology());
      objString.append("\n}");
      return objString.toString();
   }

   // Keep this value fixed; changing it makes instances serialized earlier fail to deserialize.
   private static final long serialVersionUID = 1L;
}

/*
 * Holds an optional integer array, affinitySet, as a data object that maps to the wire type
 * VirtualMachineAffinityInfo and is tagged with version1. It extends DynamicDataImpl, so it also
 * carries the inherited dynamicType and dynamicProperty values. The array can be reached through
 * the public field, the constructor, or the getter and setter pair. toString renders the inherited
 * values and then the array in a fixed, indented text layout.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Affinity information.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineAffinityInfo")
@data
@propertyOrder({ "affinitySet" })
public class AffinityInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for AffinityInfo.
    */
   public AffinityInfo() {
   }

   /**
    * Parameterized constructor for AffinityInfo.
    *
    * @param affinitySet
    *           value for property
    *           {@link AffinityInfo#getAffinitySet()}.
    */
   public AffinityInfo(int[] affinitySet) {
      // Stores the caller's array reference as given, so later writes to that array show through
      // getAffinitySet.
      this.affinitySet = affinitySet;
   }

   /**
    * affinitySet
    */
   public int[] affinitySet;

   /**
    * Getter for affinitySet.
    *
    * @return int[] affinitySet
    */
   @map
   @optional
   @versionClass(version1.class)
   public int[] getAffinitySet() {
      return this.affinitySet;
   }

   /**
    * Setter for affinitySet.
    *
    * @param affinitySet
    *           int[] affinitySet
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setAffinitySet(int[] affinitySet) {
      this.affinitySet = affinitySet;
   }

   // Builds a brace-delimited dump of dynamicType, then the dynamicProperty list, then
   // affinitySet. A null array prints the word null instead of an empty bracket list.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.AffinityInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each property's text goes through StringUtil.indent so that nested multi-line output
            // lines up under the six-space prefix.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Adds a comma after every element except the last; for example, a length of 3 gives
            // commas after indices 0 and 1.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("affinitySet = ");
      if (this.getAffinitySet() == null) {
         objString.append("null");
      } else {
         // For example, {2, 5} renders as "(INT) [", then a line "      2,", then "      5", then
         // "   ]". An empty array prints the opening line followed directly by "   ]".
         objString.append("(INT) [\n");
         for(int i = 0; i < this.getAffinitySet().length; i++) {
            objString.append("      ").append(this.getAffinitySet()[i]);
            if (i < this.getAffinitySet().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}

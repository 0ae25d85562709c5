/*
 * Holds a container id string and an array of per-object-type space summaries as a plain data
 * object built on DynamicDataImpl. Each field has a getter and a setter, and toString renders the
 * inherited dynamic fields followed by these two. The no-argument constructor leaves both fields
 * null, and the setters can fill them in any order. Nothing validates or copies the input, so the
 * array passed in is the same array that is later returned and printed.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanContainerSpaceUsage;

/**
 * VsanContainerSpaceUsage data object.
 */
public class VsanContainerSpaceUsageImpl extends DynamicDataImpl
                                      implements VsanContainerSpaceUsage {
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;
   private java.lang.String containerId;
   /**
    * Stored by reference: the constructor and the setter keep the caller's array, and the getter
    * returns that same array, so edits made through either side show up in the object and in
    * toString.
    */
   private com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary[] spaceUsageByObjectType;


   /**
    * Default constructor.
    */
   public VsanContainerSpaceUsageImpl() {
   }

   /**
    * Constructor for VsanContainerSpaceUsage.
    * @param containerId containerId
    * @param spaceUsageByObjectType spaceUsageByObjectType
    */
   public VsanContainerSpaceUsageImpl(
      java.lang.String containerId,
      com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary[] spaceUsageByObjectType) {
      this.containerId = containerId;
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   public java.lang.String getContainerId() {
      return this.containerId;
   }

   public void setContainerId(java.lang.String containerId) {
      this.containerId = containerId;
   }

   public com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary[] getSpaceUsageByObjectType() {
      return this.spaceUsageByObjectType;
   }

   public void setSpaceUsageByObjectType(com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary[] spaceUsageByObjectType) {
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   /**
    * Returns the string representation of the object.
    * @return String the string representation of the object.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cluster.VsanContainerSpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("containerId = ").append(getContainerId()).append(",\n");
      objString.append("   ").append("spaceUsageByObjectType = ");
      // Null and empty arrays print differently: null gives the word null, while a zero-length
      // array gives the type tag, an opening bracket, and a closing bracket on the next line.
      if (getSpaceUsageByObjectType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
         for (int i = 0; i < getSpaceUsageByObjectType().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getSpaceUsageByObjectType()[i] + "", true));
            // A comma follows every element except the last, so with two entries index 0 gets a
            // comma and index 1 does not. Each element is turned into text by concatenation with
            // an empty string, so a null entry prints as null instead of throwing.
            if (i < getSpaceUsageByObjectType().length - 1) {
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

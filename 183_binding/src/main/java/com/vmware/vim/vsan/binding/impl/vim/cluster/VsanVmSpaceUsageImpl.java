/*
 * Holds the space usage of one vm: the container id and per-object-type summaries are kept by the
 * superclass, and a reference to the vm is kept here. The constructors and setters only store
 * values, and toString walks all fields in a fixed order to build a readable multi-line dump.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanObjectSpaceSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanVmSpaceUsage;

@SuppressWarnings({ "unused", "serial", "deprecation" })
public class VsanVmSpaceUsageImpl extends VsanContainerSpaceUsageImpl
   implements VsanVmSpaceUsage
{
   private static final long serialVersionUID = 1L;
   // Reference to the vm this usage belongs to. It may be null, in which case toString prints
   // "null".
   private ManagedObjectReference            vm;

   public VsanVmSpaceUsageImpl() {
   }

   public VsanVmSpaceUsageImpl(String containerId, VsanObjectSpaceSummary[] spaceUsageByObjectType, ManagedObjectReference vm) {
      // The two inherited values go to the superclass constructor, so toString reads them back
      // through the inherited getters and not through fields of this class.
      super(containerId, spaceUsageByObjectType);
      this.vm = vm;
   }

   public ManagedObjectReference getVm() {
      return this.vm;
   }
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Returns a string representation of this object.
    */
   public String toString() {
      // 0xC8 is an initial capacity of 200 chars. It only presizes the buffer, and longer output
      // simply grows it.
      final StringBuilder objString = new StringBuilder(0xC8);
      objString.append("(vim.cluster.VsanVmSpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma follows every element except the last: with three properties, commas
               // follow index 0 and 1 only.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("containerId = ");
         objString.append(getContainerId()).append(",\n");

      objString.append("   ").append("spaceUsageByObjectType = ");
         if (getSpaceUsageByObjectType() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
            for (int i = 0; i < getSpaceUsageByObjectType().length; i++) {
               objString.append("      ");
                  objString.append(StringUtil.indent("" + getSpaceUsageByObjectType()[i], true));
               if (i < getSpaceUsageByObjectType().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

      objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
                  // vm is a single nested value, not an array, so no type header or brackets are
                  // written, and indent gets false instead of the true used for list elements.
                  objString.append(StringUtil.indent("" + getVm(), false));
         }
         // The last field ends with a bare newline, so no trailing comma comes before the closing
         // brace.
         objString.append("\n");


      objString.append("}");
      return objString.toString();
   }
}

/*
 * Holds an archival group spec, which is an archival group id plus an array of per-VM mappings.
 * Each mapping pairs one VM IdentMapping with an array of disk IdentMappings. Both classes are
 * plain data holders that extend DynamicDataImpl. Their public fields and bean accessors read and
 * write the same storage, and the annotations name the wire type, the property order and the
 * version for each class and accessor. No method checks or changes its input. Printing an
 * ArchivalGroupSpec runs VirtualMachineIdentMapping.toString on every element, so every disk
 * mapping appears in the output too.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder annotation lists vmMappings before archivalGroupId, which is the reverse of
 * the field declaration order, and toString prints the two in that same
 * vmMappings-then-archivalGroupId order.
 */
@data
@versionClass(version7.class)
@wsdlName("HbrArchivalGroupSpec")
@propertyOrder({"vmMappings", "archivalGroupId"})
public class ArchivalGroupSpec extends DynamicDataImpl {

   // Fixed serialization id; under Java serialization, changing it makes streams written with the
   // old value fail to deserialize into this class.
   private static final long serialVersionUID = 1L;

   /**
    * Set the vm mappings for an archival action.
    * The spec contains the source ids supplied by the
    * application and the corresponding vm disk ids as
    * named by the broker. The application will look up
    * this information from the broker server.
    * There should be no duplicates.
    */
   public VirtualMachineIdentMapping[] vmMappings;

   /**
    * An unique identifer for the archival group created
    * by the application.
    */
   public String archivalGroupId;

   public ArchivalGroupSpec() {
   }

   // Stores both arguments as given, nulls included. The array reference is kept, not copied, so
   // later writes to the caller's array show through this spec.
   public ArchivalGroupSpec(VirtualMachineIdentMapping[] vmMappings, String archivalGroupId) {
      this.vmMappings = vmMappings;
      this.archivalGroupId = archivalGroupId;
   }

   // One element of vmMappings: the VM's own mapping plus its disk mappings. Its propertyOrder
   // puts vmMapping before diskMappings, the same order toString prints them in.
   @data
   @versionClass(version7.class)
   @wsdlName("HbrArchivalGroupSpecVirtualMachineIdentMapping")
   @propertyOrder({"vmMapping", "diskMappings"})
   public static class VirtualMachineIdentMapping extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      /**
       * VM ID mapping.
       */
      public IdentMapping vmMapping;

      /**
       * The application sets the disk mappings for an
       * archival action. The spec contains the disk ids
       * supplied by the application and the corresponding
       * VM disk ids as named by the broker. The application
       * will look up this information from the broker server.
       * There should be no duplicates.
       */
      public IdentMapping[] diskMappings;

      public VirtualMachineIdentMapping() {
      }

      public VirtualMachineIdentMapping(IdentMapping vmMapping, IdentMapping[] diskMappings) {
         this.vmMapping = vmMapping;
         this.diskMappings = diskMappings;
      }

      @versionClass(version7.class)
      public IdentMapping getVmMapping() {
         return vmMapping;
      }

      @versionClass(version7.class)
      public void setVmMapping(IdentMapping vmMapping) {
         this.vmMapping = vmMapping;
      }

      // Only the diskMappings accessors carry @optional here; the vmMapping accessors carry
      // neither @list nor @optional.
      @list
      @optional
      @versionClass(version7.class)
      public IdentMapping[] getDiskMappings() {
         return diskMappings;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setDiskMappings(IdentMapping[] diskMappings) {
         this.diskMappings = diskMappings;
      }

      // Builds a multi-line dump: first dynamicType and dynamicProperty inherited from
      // DynamicDataImpl, then vmMapping inline through StringUtil.indent with false, then each
      // disk mapping on its own line through StringUtil.indent with true.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(hbr.replica.VirtualMachineIdentMapping) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces. With three elements the lines
            // end "p1,", "p2,", "p3", since the comma is skipped only for the last index. An empty
            // array yields the opening bracket line followed directly by "   ]".
            for (int i=0;i<getDynamicProperty().length;i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("vmMapping = ");
          // A null vmMapping prints the literal null instead of being passed to StringUtil.indent.
          if (getVmMapping() == null) {
             objString.append("null");
          } else {
            objString.append(StringUtil.indent(""+getVmMapping(),false));
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("diskMappings = ");
          if (getDiskMappings() == null) {
             objString.append("null");
          } else {
            objString.append("(hbr.replica.IdentMapping) [\n");
            for (int i=0;i<getDiskMappings().length;i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+getDiskMappings()[i],true));
               if (i<getDiskMappings().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
          }
          objString.append("\n}");
          return objString.toString();

      }
   }

   // Unlike diskMappings, vmMappings is marked @list without @optional.
   @list
   @versionClass(version7.class)
   public VirtualMachineIdentMapping[] getVmMappings() {
      return vmMappings;
   }

   @list
   @versionClass(version7.class)
   public void setVmMappings(VirtualMachineIdentMapping[] vmMappings) {
      this.vmMappings = vmMappings;
   }

   @versionClass(version7.class)
   public String getArchivalGroupId() {
      return archivalGroupId;
   }

   @versionClass(version7.class)
   public void setArchivalGroupId(String archivalGroupId) {
      this.archivalGroupId = archivalGroupId;
   }

   // Same layout as the nested toString. Each vmMappings element is first rendered by
   // VirtualMachineIdentMapping.toString and then passed through StringUtil.indent with true.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.ArchivalGroupSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i],true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("vmMappings = ");
       if (getVmMappings() == null) {
          objString.append("null");
       } else {
          objString.append("(hbr.replica.VirtualMachineIdentMapping) [\n");
          for (int i=0;i<getVmMappings().length;i++) {
             objString.append("      ");
             // The ""+ concatenation turns each element into a String before indenting, and a null
             // element becomes "null" instead of throwing.
             objString.append(StringUtil.indent(""+getVmMappings()[i],true));
             if (i<getVmMappings().length-1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("archivalGroupId = ");
        // archivalGroupId is appended directly, and StringBuilder.append(String) writes null for a
        // null value, so no separate check is needed.
        objString.append(getArchivalGroupId());
        objString.append("\n}");
        return objString.toString();
   }
}

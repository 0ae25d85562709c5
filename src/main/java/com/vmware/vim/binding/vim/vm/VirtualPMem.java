package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Persistent memory allocated to a virtual machine.
 **/
@versionClass(v7_0_3_0.class)
@wsdlName("VirtualMachineVirtualPMem")
@data
@propertyOrder("snapshotMode")
public class VirtualPMem extends DynamicDataImpl {

   /* Unique Id of this class */
   private static final long serialVersionUID = 1L;

   /** 
    * Snapshot mode of the persistent memory.
    * 
    * The supported modes are:
    * <li><code>independent_persistent</code></li>
    * <li><code>independent_eraseonrevert</code></li>
    **/
   public String snapshotMode;

   /** 
    * Snapshot mode.
    **/
   @versionClass(v7_0_3_0.class)
   @wsdlName("VirtualMachineVirtualPMemSnapshotMode")
   public enum SnapshotMode {
      /**
       * The constant names match the strings listed for snapshotMode, underscores included, so
       * name() yields them directly.
       */
      independent_persistent,
      independent_eraseonrevert,
   }

   /**
    * @return the value of the snapshotMode property
    * @see the snapshotMode property for more information
    **/
   @optional
   @versionClass(v7_0_3_0.class)
   public String getSnapshotMode() {
      return this.snapshotMode;
   }

   /**
    * Sets the snapshotMode property
    * 
    * @param snapshotMode See the snapshotMode property for more information
    **/
   @optional
   @versionClass(v7_0_3_0.class)
   public void setSnapshotMode(String snapshotMode) {
      // The value is not checked against SnapshotMode. Any string, or null, is kept as passed.
      this.snapshotMode = snapshotMode;
   }

   /**
    * snapshotMode starts null, meaning no mode is given.
    */
   public VirtualPMem() {
   }

   public VirtualPMem(
         String snapshotMode)
   {
         this.snapshotMode = snapshotMode;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.VirtualPMem) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null snapshotMode prints as "null". This line ends the only property, so it takes no
      // comma.
      objString.append("   ").append("snapshotMode = ").append(getSnapshotMode()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}

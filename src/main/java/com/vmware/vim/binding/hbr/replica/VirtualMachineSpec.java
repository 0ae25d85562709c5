/*
 * Holds the replication request for one virtual machine: an IdentSpec naming it and an optional
 * array of DiskSpec entries, one per replicated disk. Both values are set through the constructors
 * or setters and returned as the same references by the getters, with no validation. Class and
 * accessor annotations give its wire name, property order and version tag. toString prints the
 * inherited dynamicType and dynamicProperty followed by the two fields in property order.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Spec for the replication of a virtual machine.
 * @category Data Object
 */
@versionClass(version5.class)
@wsdlName("HbrVirtualMachineSpec")
@data
@propertyOrder( {"virtualMachineIdent", "replicatedDisks" })
public class VirtualMachineSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Public and unchecked; toString prints "null" when it was never set.
   public IdentSpec virtualMachineIdent;
   /**
    * Defines specs for each of the replicated disks.
    */
   public DiskSpec[] replicatedDisks;

   // Leaves both fields null, which toString reports as "virtualMachineIdent = null" and
   // "replicatedDisks = null".
   public VirtualMachineSpec() {
   }

   // Keeps the caller's array reference, so edits made to it afterwards also change this spec.
   public VirtualMachineSpec(IdentSpec virtualMachineIdent,
                             DiskSpec[] replicatedDisks) {
      this.virtualMachineIdent = virtualMachineIdent;
      this.replicatedDisks = replicatedDisks;
   }

   @versionClass(version5.class)
   public IdentSpec getVirtualMachineIdent() {
      return virtualMachineIdent;
   }

   @versionClass(version5.class)
   public void setVirtualMachineIdent(IdentSpec virtualMachineIdent) {
      this.virtualMachineIdent = virtualMachineIdent;
   }

   // @optional appears on the disk list accessors but not on the ident accessors, so only the disk
   // array is marked optional.
   @list
   @optional
   @versionClass(version5.class)
   public DiskSpec[] getReplicatedDisks() {
      return replicatedDisks;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setReplicatedDisks(DiskSpec[] replicatedDisks) {
      this.replicatedDisks = replicatedDisks;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity hint; larger disk arrays simply grow the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.VirtualMachineSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints "null"; an array of length zero prints "(evdatix.DynamicProperty) [\n   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("virtualMachineIdent = ");
      if (this.getVirtualMachineIdent() == null) {
         objString.append("null");
      } else {
         // The single nested ident is passed to StringUtil.indent with false, while array elements
         // below use true.
         objString.append(StringUtil.indent("" + this.getVirtualMachineIdent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicatedDisks = ");
      if (this.getReplicatedDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(hbr.replica.DiskSpec) [\n");
         for (int i=0; i<this.getReplicatedDisks().length; ++i) {
            objString.append("      ");
            // Each disk spec goes through "" + so a null element becomes the text "null".
            objString.append(StringUtil.indent("" + this.getReplicatedDisks()[i], true));
            // For two disks, a comma follows only index 0.
            if (i < this.getReplicatedDisks().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // replicatedDisks is the last field, so it closes with a bare newline and no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

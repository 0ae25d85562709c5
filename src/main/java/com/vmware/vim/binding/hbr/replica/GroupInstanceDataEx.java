/*
 * Extends the group instance record with the array of virtual machine instances that belong to the
 * group, added after all inherited properties. The full constructor passes the nine inherited
 * values to the superclass and keeps the array itself. toString prints every inherited field and
 * then the array, in the same indented layout the parent class uses. Each field is public and also
 * has a getter and setter, so direct field access and the accessors read and write the same state.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extended GroupInstanceData object containing the virtual machine instances
 * which are part of the group. This object maps to HbrGroupInstanceDataEx in the WSDL.
 */
@versionClass(version5.class)
@wsdlName("HbrGroupInstanceDataEx")
@data
@propertyOrder("virtualMachines")
public class GroupInstanceDataEx extends GroupInstanceData {
   private static final long serialVersionUID = 1L;

   /**
    * Virtual Machine instances which are part of the group.
    */
   public VirtualMachineInstance[] virtualMachines;

   /**
    * Leaves every field at its Java default, so virtualMachines is null and toString prints "null"
    * for it until a setter or the field assignment fills it.
    */
   public GroupInstanceDataEx() {
   }

   public GroupInstanceDataEx(
      String key,
      long sequenceNumber,
      GroupInstanceStats instanceStats,
      String parentId,
      VirtualMachineInstance.QuiescedType quiescedType,
      String snapshotTimestamp,
      int rpoViolation,
      Boolean archived,
      Boolean pinned,
      VirtualMachineInstance[] virtualMachines) {
      // Arguments are positional and must follow the parent constructor's order; archived and
      // pinned are both Boolean, so swapping them would still compile but store each in the
      // other's field.
      super(key, 
            sequenceNumber, 
            instanceStats, 
            parentId, 
            quiescedType, 
            snapshotTimestamp, 
            rpoViolation, 
            archived, 
            pinned);
      // Stores the caller's array reference without copying it, so later changes to that array's
      // elements are visible through this object.
      this.virtualMachines = virtualMachines;
   }

   /**
    * Get the virtualMachines property.
    * <br>
    * @return VirtualMachineInstance[]
    */
   @list
   @versionClass(version5.class)
   public VirtualMachineInstance[] getVirtualMachines() { return this.virtualMachines; }

   /**
    * Set the virtualMachines property.
    * <br>
    * @param virtualMachines See {@link #getVirtualMachines}.
    */
   @list
   @versionClass(version5.class)
   public void setVirtualMachines(VirtualMachineInstance[] virtualMachines) { this.virtualMachines = virtualMachines; }

   /**
    * @see java.lang.Object#toString()
    * @see com.vmware.vim.vmomi.core.util.StringUtil#indent(String, boolean)
    */
   public String toString() {
      // 480 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(hbr.replica.GroupInstanceDataEx) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints the bracketed header and
      // closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // String concatenation turns a null element into the text "null" before
            // StringUtil.indent is applied, so a null entry does not stop the loop.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element except the last: with two elements, index 0 gets a
            // comma and index 1 does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("sequenceNumber = ");
      objString.append(getSequenceNumber() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceStats = ");
      if (getInstanceStats() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInstanceStats(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parentId = ");
      objString.append(getParentId() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("quiescedType = ");
      objString.append(getQuiescedType() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapshotTimestamp = ");
      objString.append(getSnapshotTimestamp() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("rpoViolation = ");
      objString.append(getRpoViolation() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("archived = ");
      // isArchived returns the same field as getArchived, so an unset value prints as "null".
      objString.append(isArchived() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("pinned = ");
      objString.append(isPinned() );
      // Unlike in the parent's output, pinned is followed by a comma here because virtualMachines
      // comes after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("virtualMachines = ");
      // Uses the same null-versus-list handling as dynamicProperty above.
      if (getVirtualMachines() == null) {
         objString.append("null");
      } else {
         objString.append("(hbr.replica.VirtualMachineInstance) [\n");
         for (int i = 0; i<getVirtualMachines().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVirtualMachines()[i], true));
            if (i < getVirtualMachines().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property has no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

}

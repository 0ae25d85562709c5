/*
 * A fault type that carries one managed object reference, hostMoRef, on top of the cause and
 * message inherited from VsanDpFault. The reference is filled either by the one-argument
 * constructor or by setHostMoRef, and getHostMoRef reads it back. toString renders the inherited
 * fields followed by hostMoRef as a brace-delimited, indented block.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * The host specified by the managed object reference is not found in the
 *       inventory.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultHostNotFound")
@propertyOrder("hostMoRef")
public class HostNotFound
   extends VsanDpFault
{
   /**
    * Fixed value checked by Java serialization; a stream written with a different value is
    * rejected when read.
    */
   private static final long serialVersionUID = 1L;
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version11.class)
   private ManagedObjectReference hostMoRef;

   /**
    * The no-argument constructor leaves hostMoRef null, so toString prints "hostMoRef = null"
    * until the setter fills it.
    */
   public HostNotFound() { }

   public HostNotFound(ManagedObjectReference hostMoRef) {
      this.hostMoRef = hostMoRef;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version11.class)
   public ManagedObjectReference getHostMoRef() {
      return this.hostMoRef;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @versionClass(version11.class)
   public void setHostMoRef(ManagedObjectReference hostMoRef) {
      this.hostMoRef = hostMoRef;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows if the rendered cause or messages are
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.fault.HostNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      };
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every element except the last, so a two-element array prints a comma
         // after index 0 only. An empty array prints the header and the closing bracket with
         // nothing between them.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      };
      objString.append(",\n");
      objString.append("   ").append("hostMoRef = ");
      if (getHostMoRef() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getHostMoRef(), false));
      };
      objString.append("\n}");

      return objString.toString();
   }
}

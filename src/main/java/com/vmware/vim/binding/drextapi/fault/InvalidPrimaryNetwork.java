/*
 * Defines a fault that points at one network through a managed-object reference, carried alongside
 * the cause and messages inherited from MethodFault. The constructor or setNetwork stores the
 * reference, getNetwork returns it, and toString prints it last. It mirrors InvalidPrimaryFolder
 * field for field and differs only in the referenced type and the labels.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("SrmFaultInvalidPrimaryNetwork") 
@propertyOrder({
    "network"
}) 
@fullyQualifiedEvdatixName("drextapi.fault.InvalidPrimaryNetwork") 
public class InvalidPrimaryNetwork
    extends MethodFault {

   private static final long serialVersionUID =
      1L;
   
   // Declared for a network type by annotation only; the Java type would accept a reference to any
   // kind of managed object.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version3.class)
   private ManagedObjectReference network;

   public InvalidPrimaryNetwork()
    {
    }
   
   // Accepts null, which leaves the fault without a network, the same as the no-argument
   // constructor.
   public InvalidPrimaryNetwork(ManagedObjectReference network)
    {
      this.network = network;
    }
   
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version3.class)
   public ManagedObjectReference getNetwork()
    {
      return this.network;
    }
   
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version3.class)
   public void setNetwork(ManagedObjectReference network)
    {
      this.network = network;
    }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.InvalidPrimaryNetwork) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if ( getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("faultMessage = ");
      if ( getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The loop bound comes from the current array length; two messages produce two indented
         // lines, with a comma only after the first.
         for (int i = 0; i < getFaultMessage(). length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");   
      objString.append("   ");
      objString.append("network = ");
      if ( getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNetwork(), false));
      }
      // The last field is closed with a newline and a brace instead of ",\n", so no trailing comma
      // appears before the brace.
      objString.append("\n}");   
      return objString.toString();
   }
    }

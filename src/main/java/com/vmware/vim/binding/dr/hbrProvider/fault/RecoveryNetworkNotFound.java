/*
 * Fault object that carries one managed object reference, annotated as a vim.Network, on top of
 * DrFault. The reference is set through the one-argument constructor or setNetwork and read back
 * through getNetwork; toString prints the inherited faultCause and faultMessage and then network
 * as a nested block. The class annotations give its wire name, its fully qualified name, its
 * version0 tag and the property order, and each member carries the same version tag.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("DrHbrProviderFaultRecoveryNetworkNotFound")
@versionClass(version0.class)
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.RecoveryNetworkNotFound")
@propertyOrder({"network"})
public class RecoveryNetworkNotFound
extends DrFault {

      // Java serialization compares this id when it reads a stored instance back, so keep it
      // unchanged while the field set stays compatible.
      private static final long serialVersionUID = 1L;
   

   // The annotation records that the reference points to a vim.Network; the field stays null after
   // the no-argument constructor until setNetwork is called.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   private com.vmware.vim.binding.evdatix.ManagedObjectReference network;

   public RecoveryNetworkNotFound() {
   }

   public RecoveryNetworkNotFound(com.vmware.vim.binding.evdatix.ManagedObjectReference network) {
      // Stores the reference as given, with no check, so null is accepted and later prints as
      // null.
      this.network = network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getNetwork() {
      return this.network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public void setNetwork(com.vmware.vim.binding.evdatix.ManagedObjectReference network) {
      this.network = network;
   }

   // The fields print in a fixed sequence: faultCause, faultMessage, then network. A null value
   // prints as the word null, and a non-null one is converted to text and passed through
   // StringUtil.indent.
   public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.hbrProvider.fault.RecoveryNetworkNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own indented line, with a comma after every element but the
            // last. With three messages, indices 0 and 1 get a comma and index 2 does not. An
            // empty array prints the header line followed directly by the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("network = ");
        if (this.getNetwork() == null) {
           objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getNetwork(), false));
        }
        objString.append("\n}");
        
        return objString.toString();
   }
}

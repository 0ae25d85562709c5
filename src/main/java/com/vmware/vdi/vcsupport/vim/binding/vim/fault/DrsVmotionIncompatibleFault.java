/*
 * Fault holding one managed-object reference whose type annotation names the HostSystem binding,
 * registered for version5 under the wire name DrsVmotionIncompatibleFault. The field, getter and
 * setter all carry the same type and version annotations. toString shows the reference by identity
 * rather than by content, then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("DrsVmotionIncompatibleFault") @propertyOrder({ "host" })
public class DrsVmotionIncompatibleFault
   extends VirtualHardwareCompatibilityIssue {
   private static final long serialVersionUID = 1L;
   // Null after the no-argument constructor; the setter accepts null as well.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   private ManagedObjectReference host;

   public DrsVmotionIncompatibleFault() {
      super();
   }

   public DrsVmotionIncompatibleFault(ManagedObjectReference host) {
      super();
      this.host = host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(40);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DrsVmotionIncompatibleFault");
      retVal.append(":\n");
      retVal.append("host = ");
      // A null host prints as the word null instead of failing on the getClass call below.
      if (this.host == null) {
         retVal.append("null");
      } else {
         // The output is the class name, "@" and the hex hashCode, so a hash of 255 ends in "@ff";
         // the reference's own toString is never called.
         retVal.append(this.host.getClass().getName());
         retVal.append("@");
         retVal.append(Integer.toHexString(this.host.hashCode()));
      }
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}

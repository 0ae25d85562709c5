/*
 * Marks a deployed-VM issue raised because the host is powered off; it adds no fields of its own.
 * The type itself is the information, so both constructors only forward to the superclass.
 * toString prints the class name and then the inherited text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@versionClass(version2.class) 
@wsdlName("HostPoweredOff") 
@data 
public class HostPoweredOff
   extends VmDeployed
{

   /**
    * Leaves every inherited field at the superclass default.
    */
   public HostPoweredOff() {
      super();
   }


   public HostPoweredOff(
      int key,
      String fullFormattedMessage,
      Calendar createdTime,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      String agentName,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference vm) {
      // All twelve values go up unchanged, in the superclass's parameter order.
      super(
         key,
         fullFormattedMessage,
         createdTime,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         agentName,
         host,
         hostName,
         vm);
   }

   public String toString() {
      // With no fields of its own, the builder starts empty and grows on the first append.
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vim.binding.eam.issue.HostPoweredOff");
      // The colon line and the next line's leading break leave an empty line before the inherited
      // text.
      str.append(":\n");
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

   private static final long serialVersionUID = 1L;

}

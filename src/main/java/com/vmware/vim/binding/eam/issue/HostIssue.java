/*
 * Ties a base issue to a single host through a reference, with no agency or agent data. The full
 * constructor hands key, message and time to the superclass and then stores the host. The getter,
 * setter and public field share one value, and toString prints the host reference before the
 * superclass text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Only host is listed; key, message and time belong to the superclass.
 */
@versionClass(version2.class) 
@wsdlName("HostIssue") 
@data 
@propertyOrder({
      "host"
   }) 
public class HostIssue
   extends Issue
{

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") 
   public ManagedObjectReference getHost() {
      // Returns the stored reference itself, not a copy.
      return host;
   }

   @versionClass(version2.class) 
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") 
   public void setHost(
      ManagedObjectReference host) {
      this.host = host;
   }

   // Public, so code may set it without the setter; neither path checks for null.
   public ManagedObjectReference host;

   /**
    * Create an issue with empty properties.
    */

   public HostIssue() {
      // The host stays null until it is assigned.
      super();
   }


   /**
    * Create an issue with all required properties specified.
    */

   public HostIssue(
      int key,
      String fullFormattedMessage,
      Calendar createdTime,
      ManagedObjectReference host) {
      // The host is stored after the superclass is set up, and null is accepted.
      super(
         key,
         fullFormattedMessage,
         createdTime);
      this.host = host;
   }

   public String toString() {
      StringBuilder str = new StringBuilder(40);
      str.append("com.vmware.vim.binding.eam.issue.HostIssue");
      str.append(":\n");
      str.append("host = ");
      // A null host prints null; otherwise the output is its class name, @ and its hash code in
      // hex, e.g. @1f for a hash of 31.
      if (this.host == null) {
         str.append("null");
      } else {
         str.append(this.host.getClass().getName() + "@");
         str.append(Integer.toHexString(this.host.hashCode()));
      }
      str.append("\ninherited from ");
      // The superclass's own text follows on a new line.
      str.append(super.toString());
      return str.toString();
   }

   private static final long serialVersionUID = 1L;

}

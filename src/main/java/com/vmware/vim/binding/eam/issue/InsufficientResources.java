/*
 * Issue type that adds no state of its own: both constructors hand everything to the parent, and
 * toString only puts this class's name in front of the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("InsufficientResources")
@versionClass(version2.class)
@data
public class InsufficientResources extends VmNotDeployed {

   /**
    * Fixed at 1, so changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   public InsufficientResources() {
      super();
   }

   /**
    * Passes all eleven values to the parent constructor in the same order and stores nothing here,
    * so the argument order must match the parent's.
    */
   public InsufficientResources(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      String agentName,
      ManagedObjectReference host,
      String hostName) {
      super(
         key,
         description,
         time,
         agency,
         agencyName,
         solutionId,
         solutionName,
         agent,
         agentName,
         host,
         hostName);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size, since the builder grows as text is appended. The
      // output is the full class name, a colon, a blank line, and then "inherited from " followed
      // by the parent's text.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.eam.issue.InsufficientResources");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

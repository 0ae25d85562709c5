/*
 * Issue type that adds no state: both constructors delegate to the parent, and toString only
 * prefixes this class's name to the parent's output.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("NoAgentVmDatastore")
@versionClass(version2.class)
@data
public class NoAgentVmDatastore extends VmNotDeployed {

   /**
    * Fixed at 1, so altering it stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;

   public NoAgentVmDatastore() {
      super();
   }

   /**
    * Passes all eleven values to the parent constructor in their given order and stores none here,
    * so the order must match the parent's parameters.
    */
   public NoAgentVmDatastore(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference vm,
      String vmName,
      String vmPath,
      String vmHostName,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference datastore,
      String datastoreName) {
      super(
         key,
         description,
         time,
         vm,
         vmName,
         vmPath,
         vmHostName,
         host,
         hostName,
         datastore,
         datastoreName);
   }

   @Override
   public String toString() {
      // A capacity of 0 is just an initial size. The output is "<class name>:", a blank line, then
      // "inherited from " with the parent's string.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.eam.issue.NoAgentVmDatastore");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

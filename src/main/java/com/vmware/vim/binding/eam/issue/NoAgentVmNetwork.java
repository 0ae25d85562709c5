/*
 * Issue type with no fields of its own: the constructors defer entirely to the parent, and
 * toString just puts this class's name before the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("NoAgentVmNetwork")
@versionClass(version2.class)
@data
public class NoAgentVmNetwork extends VmNotDeployed {

   /**
    * Fixed at 1, so changing it makes already serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   public NoAgentVmNetwork() {
      super();
   }

   /**
    * Forwards all eleven values, in order, to the parent constructor and holds nothing locally, so
    * the argument order must match the parent's.
    */
   public NoAgentVmNetwork(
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
      // A capacity of 0 is only a starting size. The result is the class name and a colon, a blank
      // line, then "inherited from " and the parent's toString.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.eam.issue.NoAgentVmNetwork");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

/*
 * Issue type with no fields of its own: the constructors pass straight through to the parent, and
 * toString adds only this class's name ahead of the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("MissingDvFilterSwitch")
@versionClass(version2.class)
@data
public class MissingDvFilterSwitch extends AgentIssue {

   /**
    * Fixed at 1, so changing it makes instances serialized under the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   public MissingDvFilterSwitch() {
      super();
   }

   /**
    * Hands all eleven values to the parent constructor in the same order and keeps nothing
    * locally, so the parameter order must line up with the parent's.
    */
   public MissingDvFilterSwitch(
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
      // A capacity of 0 is only a starting size. The text is the class name, a colon and a blank
      // line, then "inherited from " and whatever the parent's toString returns.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.eam.issue.MissingDvFilterSwitch");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

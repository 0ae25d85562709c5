/*
 * Issue type that adds no state of its own: both constructors defer to the parent, and toString
 * only prefixes this class's name.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("OrphanedAgency")
@versionClass(version2.class)
@data
public class OrphanedAgency extends AgencyIssue {

   /**
    * Fixed at 1, so changing it breaks reading instances serialized under the old value.
    */
   private static final long serialVersionUID = 1L;

   public OrphanedAgency() {
      super();
   }

   /**
    * Passes all seven values to the parent constructor in order and stores nothing here.
    */
   public OrphanedAgency(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference vm,
      String vmName,
      String vmPath,
      String vmHostName) {
      super(
         key,
         description,
         time,
         vm,
         vmName,
         vmPath,
         vmHostName);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only a starting size. The output is the class name, a colon, a blank
      // line, then "inherited from " and the parent's text.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.eam.issue.OrphanedAgency");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

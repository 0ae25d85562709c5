/*
 * Issue type with no fields of its own: the constructors delegate to the parent, and toString
 * names this class before the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("OrphanedDvFilterSwitch")
@versionClass(version2.class)
@data
public class OrphanedDvFilterSwitch extends HostIssue {

   /**
    * Fixed at 1, so changing it stops old serialized instances from loading.
    */
   private static final long serialVersionUID = 1L;

   public OrphanedDvFilterSwitch() {
      super();
   }

   /**
    * Forwards all four values to the parent constructor in the same order.
    */
   public OrphanedDvFilterSwitch(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference host) {
      super(
         key,
         description,
         time,
         host);
   }

   @Override
   public String toString() {
      // A capacity of 0 is only an initial size. The result reads "<class name>:", a blank line,
      // then "inherited from " and the parent's string.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.eam.issue.OrphanedDvFilterSwitch");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

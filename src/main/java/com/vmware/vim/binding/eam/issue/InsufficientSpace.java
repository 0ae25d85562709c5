/*
 * Issue type that adds no state of its own: both constructors defer to the parent, and toString
 * just names this class before the parent's text.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

@wsdlName("InsufficientSpace")
@versionClass(version2.class)
@data
public class InsufficientSpace extends VmNotDeployed {

   /**
    * Fixed at 1, so changing it breaks reading instances that were serialized under the old value.
    */
   private static final long serialVersionUID = 1L;

   public InsufficientSpace() {
      super();
   }

   /**
    * Forwards all eleven values, in this order, to the parent constructor and keeps no copy here,
    * so the parent's parameter order must match.
    */
   public InsufficientSpace(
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
      // A capacity of 0 is only an initial size. The result reads "<class name>:", then a blank
      // line, then "inherited from " and the parent's string.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vim.binding.eam.issue.InsufficientSpace");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}

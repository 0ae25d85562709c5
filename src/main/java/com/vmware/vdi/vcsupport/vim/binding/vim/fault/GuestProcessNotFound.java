package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when the pid for the Guest process is not valid.
 * @see "vim.fault"
 */
@versionClass(version7.class)
@wsdlName("GuestProcessNotFound")
@propertyOrder("pid")
public class GuestProcessNotFound extends GuestOperationsFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private long pid;

   public GuestProcessNotFound() {
   }
   
   /**
    * The pid is a long with no range check. The no-argument constructor leaves it at 0.
    */
   public GuestProcessNotFound(long pid) {
      this.pid = pid;
   }

   @versionClass(version7.class)
   public long getPid() {
      return pid;
   }

   @versionClass(version7.class)
   public void setPid(long pid) {
      this.pid = pid;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GuestProcessNotFound").append(":\n");
      // The pid appends as a decimal long, so a pid of 4711 prints as pid = 4711.
      sb.append(  "pid").append(" = ").append(this.pid);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}

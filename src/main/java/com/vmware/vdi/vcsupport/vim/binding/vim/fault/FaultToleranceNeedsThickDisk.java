/*
 * Carries the name of one virtual machine as a MigrationFault subtype. The name is set through the
 * constructor or setter, and toString shows it ahead of the parent's rendering.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class) @wsdlName("FaultToleranceNeedsThickDisk") @propertyOrder("vmName")
public class FaultToleranceNeedsThickDisk extends MigrationFault
{
   private static final long serialVersionUID = 1L;
   @versionClass(version6.class) private String vmName;
   
   public FaultToleranceNeedsThickDisk()
   {
   }
   
   /**
    * Only vmName is set here; the parent's no-arg constructor runs implicitly first, so inherited
    * fields keep their defaults.
    */
   public FaultToleranceNeedsThickDisk(String vmName)
   {
      this.vmName = vmName;
   }
   
   @versionClass(version6.class)
   public String getVmName()
   {
      return vmName;
   }
   
   @versionClass(version6.class)
   public void setVmName(String vmName)
   {
      this.vmName = vmName;
   }
   
   @Override
   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FaultToleranceNeedsThickDisk");
      buf.append(":\n");
      buf.append("vmName = ");
      // A null vmName prints as the text null, because StringBuilder appends null Strings that
      // way.
      buf.append(vmName);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}

/*
 * Holds a fault's single optional host name beside the state inherited from VmFaultToleranceIssue,
 * with a plain getter and setter and a toString that prints this class's field before the parent's
 * text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class) @wsdlName("FaultToleranceNotLicensed") @propertyOrder("hostName")
public class FaultToleranceNotLicensed extends VmFaultToleranceIssue
{
   private static final long serialVersionUID = 1L;
   /**
    * Marked optional in both the field and its accessors, so null is a valid value and the
    * no-argument constructor leaves it so.
    */
   @optional @versionClass(version5.class) private String hostName;
   
   public FaultToleranceNotLicensed()
   {
   }
   
   /**
    * Sets only hostName, because the implicit super() leaves the inherited fields at their
    * defaults.
    */
   public FaultToleranceNotLicensed(String hostName)
   {
      this.hostName = hostName;
   }
   
   @optional
   @versionClass(version5.class)
   public String getHostName()
   {
      return hostName;
   }
   
   @optional
   @versionClass(version5.class)
   public void setHostName(String hostName)
   {
      this.hostName = hostName;
   }
   
   @Override
   public String toString()
   {
      // hostName may be null. StringBuilder appends it as "null", so the output then reads
      // "hostName = null".
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FaultToleranceNotLicensed");
      buf.append(":\n");
      buf.append("hostName = ");
      buf.append(hostName);
      buf.append("\ninherited from ");
      // The parent's text comes last, after this class's field.
      buf.append(super.toString());
      return buf.toString();
   }
   
}

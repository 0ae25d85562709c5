/*
 * Carries one build string as a MigrationFault subtype. The string is filled by the constructor or
 * setter, and toString prints it before the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class) @wsdlName("FaultToleranceNotSameBuild") @propertyOrder("build")
public class FaultToleranceNotSameBuild extends MigrationFault
{
   private static final long serialVersionUID = 1L;
   @versionClass(version5.class) private String build;
   
   public FaultToleranceNotSameBuild()
   {
   }
   
   /**
    * Sets only build; inherited fields are left as the parent's no-arg constructor sets them.
    */
   public FaultToleranceNotSameBuild(String build)
   {
      this.build = build;
   }
   
   @versionClass(version5.class)
   public String getBuild()
   {
      return build;
   }
   
   @versionClass(version5.class)
   public void setBuild(String build)
   {
      this.build = build;
   }
   
   @Override
   public String toString()
   {
      // For a build of "x" the output is the class name and a colon, then "build = x", then a line
      // starting "inherited from" followed by the parent's text; 40 is only an initial capacity.
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FaultToleranceNotSameBuild");
      buf.append(":\n");
      buf.append("build = ");
      buf.append(build);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}

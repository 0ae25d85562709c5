/*
 * Holds three boolean flags, model, family and stepping, on top of the data kept by
 * CpuIncompatible. Values come in through the full constructor or the setters and are read back
 * through the is-getters. toString prints the three flags first and then appends the parent's own
 * rendering.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class) @wsdlName("FaultToleranceCpuIncompatible") @propertyOrder({
"model",
"family",
"stepping"
})
public class FaultToleranceCpuIncompatible extends CpuIncompatible
{
   private static final long serialVersionUID = 1L;
   @versionClass(version5.class) private boolean model;
   @versionClass(version5.class) private boolean family;
   @versionClass(version5.class) private boolean stepping;
   
   public FaultToleranceCpuIncompatible()
   {
   }
   
   // The first five arguments go to the parent constructor by position, so swapping host and
   // registername, both Strings, still compiles but stores them in the wrong fields; the no-arg
   // constructor leaves all three flags false.
   public FaultToleranceCpuIncompatible(int mismatch, String host, String registername, String level, ManagedObjectReference compatibleHost,
      boolean model, boolean family, boolean stepping)
   {
      super(mismatch, host, registername, level, compatibleHost);
      this.model = model;
      this.family = family;
      this.stepping = stepping;
   }
   
   @versionClass(version5.class)
   public boolean isModel()
   {
      return model;
   }
   
   @versionClass(version5.class)
   public void setModel(boolean model)
   {
      this.model = model;
   }
   
   @versionClass(version5.class)
   public boolean isFamily()
   {
      return family;
   }
   
   @versionClass(version5.class)
   public void setFamily(boolean family)
   {
      this.family = family;
   }
   
   @versionClass(version5.class)
   public boolean isStepping()
   {
      return stepping;
   }
   
   @versionClass(version5.class)
   public void setStepping(boolean stepping)
   {
      this.stepping = stepping;
   }
   
   @Override
   public String toString()
   {
      // 120 is only a starting capacity. With model true and the others false, the lines read the
      // class name and a colon, "model = true,", "family = false,", "stepping = false", then
      // "inherited from" plus the parent text.
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FaultToleranceCpuIncompatible");
      buf.append(":\n");
      buf.append("model = ");
      buf.append(model);
      buf.append(",\n");
      buf.append("family = ");
      buf.append(family);
      buf.append(",\n");
      buf.append("stepping = ");
      buf.append(stepping);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
   
}

/*
 * Carries a single unique id string, set through the constructor or the setter and printed by
 * toString together with the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vdi.vcsupport.vim.binding.pbm.capability.provider.CapabilityProviderInfo;

public class CapabilityProviderInfoImpl extends DynamicDataImpl implements CapabilityProviderInfo{
   private static final long serialVersionUID = 1L;
   private String uniqueId;
   /**
    * Leaves uniqueId null until setUniqueId is called.
    */
   public CapabilityProviderInfoImpl(){
   }

   public CapabilityProviderInfoImpl(
      String uniqueId
   ) {
     this.uniqueId = uniqueId;
   }

   public String getUniqueId() {
     return uniqueId;
   }
   /**
    * Any string is accepted, including null and empty; uniqueness is not checked here.
    */
   public void setUniqueId(String uniqueId) {
     this.uniqueId = uniqueId;
   }

  public String toString() {
    StringBuilder strb = new StringBuilder(40);
    strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityProviderInfoImpl");
    strb.append(":\n");
    strb.append("uniqueId = ");
    // A null id is printed as the text null.
    strb.append(this.uniqueId);
    strb.append("\ninherited from ");
    strb.append(super.toString());
    return strb.toString();
  }
}

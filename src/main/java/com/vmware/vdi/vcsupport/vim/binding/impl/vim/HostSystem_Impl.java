/*
 * Holds one optional syncState flag in a mutable ReconnectSpec subclass, exposed through two
 * equivalent getters and a setter, and printed by toString ahead of the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.HostSystem;

@SuppressWarnings("all")
public class HostSystem_Impl {
  /**
   * Holds one optional flag. Null means it was never set, which is distinct from false.
   */
  public static class ReconnectSpecImpl extends HostSystem.ReconnectSpec {
   private static final long serialVersionUID = 1L;
   
   private Boolean syncState;
   
   public ReconnectSpecImpl() {
   }
   public ReconnectSpecImpl(
           Boolean syncState
       ) {
       this.syncState = syncState;
   }
   
   // property: syncState
   public Boolean isSyncState() {
       // Returns the same field as getSyncState; since it may be null, unboxing the result
       // straight into a boolean would throw NullPointerException.
       return syncState;
   }
   
   // property: syncState
   public Boolean getSyncState() {
       return syncState;
   }
   
   public void setSyncState(Boolean syncState) {
       this.syncState = syncState;
   }
   
   @Override
   public String toString() {
       StringBuilder sb = new StringBuilder(40);
       sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.HostSystem_Impl.ReconnectSpecImpl");
       sb.append(":\n");
       sb.append("syncState");
       sb.append(" = ");
       // A null flag appends as the text "null", so unset and false stay distinguishable in the
       // output.
       sb.append(syncState);
       
       sb.append("\ninherited from ");
       sb.append(super.toString());
       return sb.toString();
   }
    
  }
}

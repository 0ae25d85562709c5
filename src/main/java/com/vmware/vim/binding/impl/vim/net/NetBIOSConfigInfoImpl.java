package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.NetBIOSConfigInfo;

/**
 * Implementation of the vim.net.NetBIOSConfigInfo data object.
 */
public class NetBIOSConfigInfoImpl extends NetBIOSConfigInfo {

   /**
    * Kept fixed at 1; a new value would stop older serialized instances from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Any string, including null, is accepted; no set of allowed modes is enforced here.
    */
   private String mode;

   public NetBIOSConfigInfoImpl() {
   }

   public NetBIOSConfigInfoImpl(String mode) {
      this.mode = mode;
   }

   public String getMode() {
      return this.mode;
   }

   public void setMode(String mode) {
      this.mode = mode;
   }

   @Override
   public String toString() {
      // Subclasses append this text after their own fields.
      StringBuilder objString =
            new StringBuilder(
                  "com.vmware.vim.binding.impl.vim.net.NetBIOSConfigInfoImpl");
      objString.append(":\n");
      objString.append("mode");
      objString.append(" = ");
      objString.append(this.mode);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

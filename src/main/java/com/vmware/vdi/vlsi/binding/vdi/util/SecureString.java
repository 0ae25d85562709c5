package com.vmware.vdi.vlsi.binding.vdi.util;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A secret (a password) as the vlsi API carries it: its UTF-8 bytes, never a string.
 */
@data
@wsdlName("SecureString")
@propertyOrder({ "utf8String" })
@versionClass(version1.class)
public class SecureString extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public Binary utf8String;

   public SecureString() {
   }

   public SecureString(Binary utf8String) {
      this.utf8String = utf8String;
   }

   @versionClass(version1.class)
   public Binary getUtf8String() {
      return utf8String;
   }

   @versionClass(version1.class)
   public void setUtf8String(Binary utf8String) {
      this.utf8String = utf8String;
   }
}

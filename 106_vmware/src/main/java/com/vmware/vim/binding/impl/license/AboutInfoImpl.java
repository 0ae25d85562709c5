/*
 * Holds a single version string as a mutable data object. Its toString lists that value and then
 * the text produced by the DynamicDataImpl superclass.
 */
package com.vmware.vim.binding.impl.license;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.license.AboutInfo;

public class AboutInfoImpl extends DynamicDataImpl implements AboutInfo {
   private static final long serialVersionUID = 1L;

   private String version;

   /**
    * Leaves version null until setVersion is called or the one-argument constructor is used.
    */
   public AboutInfoImpl() {
   }
   
   public AboutInfoImpl(String version) {
      this.version = version;
   }

   /** @inheritDoc */
   public String getVersion() {
      return this.version;
   }
   
   /** @inheritDoc */
   public void setVersion(String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      
      objString.append("com.vmware.vim.binding.impl.license.AboutInfoImpl");
      objString.append(":\n");
      objString.append("version = ");
      // A null version is written as the text "null".
      objString.append(version);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}

/*
 * Records two plain flags, persist and mounted, as a mutable data object filled by the constructor
 * or setters, with a toString that lists both and then the DynamicDataImpl text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;

public class ForceMountedInfoImpl
   extends DynamicDataImpl
   implements ForceMountedInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Primitive booleans, unlike the Boolean fields in the sibling classes, cannot be null: the
    * no-arg constructor leaves both false, so an unset flag and a false flag look the same.
    */
   private boolean persist;
   private boolean mounted;

   public ForceMountedInfoImpl() {
   }

   public ForceMountedInfoImpl(boolean persist, boolean mounted) {
      this.persist = persist;
      this.mounted = mounted;
   }

   /**
    * Reader method.
    */
   public boolean isPersist() {
      return this.persist;
   }

   /**
    * Writer method.
    */
   public void setPersist(boolean persist) {
      this.persist = persist;
   }

   /**
    * Reader method.
    */
   public boolean isMounted() {
      return this.mounted;
   }

   /**
    * Writer method.
    */
   public void setMounted(boolean mounted) {
      this.mounted = mounted;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.ForceMountedInfoImpl");
      objString.append(":\n");
      objString.append("persist = ");
      // Prints true or false, never null.
      objString.append(this.persist);
      objString.append(",\n");
      objString.append("mounted = ");
      objString.append(this.mounted);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

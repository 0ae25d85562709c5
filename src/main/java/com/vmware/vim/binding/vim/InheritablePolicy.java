package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("InheritablePolicy")
@data
@propertyOrder("inherited")
public class InheritablePolicy extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Denotes whether this setting needs to be inherited from its parent object
    * or not. The meaning of this attribute depends on the particular type.
    */
   public boolean inherited;

   public InheritablePolicy() {
   }

   public InheritablePolicy(boolean inherited) {
      this.inherited = inherited;
   }

   /**
    * Denotes whether this setting needs to be inherited from its parent object
    * or not. The meaning of this attribute depends on the particular type.
    */
   @versionClass(version5.class)
   public boolean isInherited() {
      return this.inherited;
   }

   /**
    * Denotes whether this setting needs to be inherited from its parent object
    * or not. The meaning of this attribute depends on the particular type.
    */
   @versionClass(version5.class)
   public void setInherited(boolean inherited) {
      this.inherited = inherited;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.InheritablePolicy");
      objString.append(":\n");
      objString.append("inherited = ");
      // Prints "true" or "false"; there is no unset state to show.
      objString.append(this.inherited);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}

package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidVmConfig")
@propertyOrder("property")
public class InvalidVmConfig extends VmConfigFault {

   private static final long serialVersionUID = 1L;

   /**
    * <code>public InvalidVmConfig()</code> constructor for InvalidVmConfig type
    */
   public InvalidVmConfig() {
      super();
   }

  /**
   * <code>public InvalidVmConfig(String property)</code> constructor for
   * InvalidVmConfig type
   */
   public InvalidVmConfig(String property)
   {
      // There is no explicit super() here, but Java still runs the superclass no-argument
      // constructor before this assignment. A null property is accepted as is.
      this.property = property;
   }

   @optional
   @versionClass(version2.class) private String property;

   @optional
   @versionClass(version2.class)
   public String getProperty()
   {
      return property;
   }

   @optional
   @versionClass(version2.class)
   public void setProperty(String property)
   {
      this.property = property;
   }

   public String toString()
   {
      // 40 is only the starting capacity. The builder grows when the class name and parent text
      // run past it.
      StringBuilder buf = new StringBuilder(40);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidVmConfig");
      buf.append(":\n");
      buf.append("property = ");
      // A null property, which is the default after the no-argument constructor, prints as the
      // text "null".
      buf.append(this.property);
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}

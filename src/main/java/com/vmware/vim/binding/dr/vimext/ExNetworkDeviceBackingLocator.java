/*
 * Extends NetworkDeviceBackingLocator with a name string, so a network device backing is located
 * by both the inherited network reference and this name. The two-argument constructor passes the
 * network reference to the superclass constructor and keeps only name here. toString reads the
 * network back through the inherited getNetwork so both values appear in one block.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ExNetworkDeviceBackingLocator</code> data object inherits the
 * <code>network</code> element and adds a <code>name</code>.
 */
@versionClass(version0.class)
@wsdlName("DrVimextExNetworkDeviceBackingLocator")
@data
@propertyOrder("name")
public class ExNetworkDeviceBackingLocator extends NetworkDeviceBackingLocator 
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The property <code>name</code> is the name included in the backing.
    */
   public String name;
   
   /**
    * name stays null until setName runs; the network value is left to the superclass's no-argument
    * constructor.
    */
   public ExNetworkDeviceBackingLocator()
   {
   }
   
   public ExNetworkDeviceBackingLocator(ManagedObjectReference network, String name)
   {
      // The superclass constructor call must stay first, as Java requires, so the inherited
      // network is stored before name is assigned.
      super(network);
      this.name = name;
   }

   @versionClass(version0.class)
   public String getName()
   {
      return this.name;
   }
   
   @versionClass(version0.class)
   public void setName(String obj)
   {
      this.name = obj;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vimext.ExNetworkDeviceBackingLocator) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // network is printed before name, putting the inherited property ahead of the one this class
      // adds; a null network prints as null.
      objString.append("   ").append("network = ").append((this.getNetwork() == null) ? "null" : ""
         + StringUtil.indent("" + this.getNetwork(), false));
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

/*
 * Holds a single string identifier as a dynamic data object, set either through the one-argument
 * constructor or through setId after the no-argument constructor. The getter, the setter and the
 * public field all share the same value, and toString prints it after the inherited dynamicType
 * and dynamicProperty.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Information about the identifier.
 *
 * @since version11
 */
@versionClass(version11.class)
@wsdlName("ID")
@data
@propertyOrder("id")
public class ID extends DynamicDataImpl
{
   private final static long serialVersionUID = 1L;
   /**
    * Public as well as exposed through getId/setId, so code can assign it directly without passing
    * through the setter.
    */
   public String id;

   /**
    * Default constructor
    */
   public ID()
   {
   }

   /**
    * Constructor with arguments
    * @param id Identifier
    */
   public ID(String id)
   {
       this.id = id;
   }

   /**
    * Get Identifier
    */ 
   @versionClass(version11.class)
   public String getId()
   {
       return this.id;
   }

   /**
    * Set Identifier
    *
    * @param id
    */  
   @versionClass(version11.class)
   public void setId(String id)
   {
       this.id = id;
   }


   /**
    * Overriding toString() method to log all data defined in this class
    */
   @Override
   public String toString()
   {
      // The capacity of 120 is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vslm.ID) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints the word null, while an empty array prints an opening
      // and closing bracket with nothing between them.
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
              // Puts a comma after every element but the last: with two properties the comma
              // follows index 0 only.
              if (i < this.getDynamicProperty().length - 1)
              {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      // A null id is appended as the text null by StringBuilder, so no null check is needed here.
      objString.append(this.getId());
      objString.append("\n}");
      return objString.toString();
   }

}

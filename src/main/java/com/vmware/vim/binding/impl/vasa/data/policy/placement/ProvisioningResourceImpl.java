/*
 * Describes one provisioning resource as a mutable bean with a String id and two
 * ExtendedElementDescription values for its name and description. Fields are set through the
 * constructor or setters and read through the getters without checks, so any of them may be null.
 * toString renders the inherited dynamic type and properties, then the three fields, in a fixed,
 * indented block.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.vasa.data.policy.placement.ProvisioningResource;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class     ProvisioningResourceImpl
   extends       DynamicDataImpl
   implements    ProvisioningResource
{
   private static final long serialVersionUID = 1L;

   private String id;
   private ExtendedElementDescription name;
   private ExtendedElementDescription description;

   public    ProvisioningResourceImpl()
   {
   }

   /**
    * Stores the three arguments as given; null is accepted for each.
    */
   public    ProvisioningResourceImpl(
                                 String id,
                                 ExtendedElementDescription name,
                                 ExtendedElementDescription description
                             )
   {
         this.id = id;
       this.name = name;
       this.description = description;
   }

   @Override
   public String getId()
   {
      return this.id;
   }

   @Override
   public void setId(String id)
   {
      this.id = id;
   }

   @Override
   public ExtendedElementDescription getName()
   {
      return this.name;
   }

   @Override
   public void setName(ExtendedElementDescription name)
   {
      this.name = name;
   }

   @Override
   public ExtendedElementDescription getDescription()
   {
      return this.description;
   }

   @Override
   public void setDescription(ExtendedElementDescription description)
   {
      this.description = description;
   }

   @Override
   public String toString()
   {
      // 200 is a starting capacity only; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vasa.data.policy.placement.ProvisioningResource) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Same layout as the other placement beans: null prints null, otherwise each property sits
      // on its own line with a comma after all but the last, so two properties give one comma.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      // The String id is appended directly; a null id prints as null.
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // name and description are checked for null before their text is passed to
      // StringUtil.indent.
      if (getName() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getName() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDescription() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Holds one line-of-service entry: a code string, plus a name and a description that are each an
 * ExtendedElementDescription. It also carries the dynamic type and property list, read through
 * getDynamicType and getDynamicProperty. Values come in through either constructor or the setters
 * and go back out unchanged through the getters; nothing is validated or copied. toString renders
 * all five values as one brace-delimited block, and both subclasses here repeat this layout in
 * their own toString.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.provider.LineOfServiceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LineOfServiceInfoImpl
      extends
         DynamicDataImpl
      implements
         LineOfServiceInfo
{
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given; null is allowed, and toString prints it as the word null.
    */
   private String lineOfService;
   private ExtendedElementDescription name;
   private ExtendedElementDescription description;


   /**
    * Leaves all three fields null so the object can be filled in through the setters afterwards.
    */
   public LineOfServiceInfoImpl()
   {
   }

   /**
    * Stores each argument by reference with no null checks; both subclasses chain to this
    * constructor to set the shared fields.
    */
   public LineOfServiceInfoImpl(final String lineOfService,
                                final ExtendedElementDescription name,
                                final ExtendedElementDescription description)
   {
      this.lineOfService = lineOfService;
      this.name = name;
      this.description = description;
   }

   public String getLineOfService()
   {
      return this.lineOfService;
   }

   public void setLineOfService(final String lineOfService)
   {
      this.lineOfService = lineOfService;
   }

   public ExtendedElementDescription getName()
   {
      return this.name;
   }

   public void setName(final ExtendedElementDescription name)
   {
      this.name = name;
   }

   public ExtendedElementDescription getDescription()
   {
      return this.description;
   }

   public void setDescription(final ExtendedElementDescription description)
   {
      this.description = description;
   }

   @Override
   public String toString()
   {
      // 200 is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.capability.provider.LineOfServiceInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null list prints null, while an empty list prints the header line followed directly by
      // the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // A comma follows every element except the last, so two properties p and q print as p,
            // then q, each on its own line.
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // No null check is needed here because StringBuilder.append writes null for a null String.
      objString.append("   ").append("lineOfService = ").append(this.getLineOfService()).append(",\n");
      objString.append("   ").append("name = ");
      // name and description are objects, so they are turned into text with + "" and passed
      // through StringUtil.indent with false, while list elements use true.
      if (this.getName() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getName() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (this.getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDescription() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Pairs an id string and a name string on top of DynamicDataImpl, filled either by the full
 * constructor or by setters. Arrays of the VCenter type it implements appear as vcGroup in
 * SerialKeyLicenseUsageSnapshotImpl, whose toString nests each element's toString output.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.VCenter;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VCenterImpl
       extends    DynamicDataImpl
       implements VCenter
{
   /**
    * Under Java serialization this fixed value is the class version checked on reading; changing
    * it stops older streams from loading.
    */
   private static final long serialVersionUID = 1L;

   private String id;
   private String name;

   /**
    * Default constructor for VCenterImpl
    */
   public VCenterImpl()
   {
   }

   /**
    * Full constructor for VCenterImpl
    */
   public VCenterImpl(
      String id,
      String name)
   {
      // Both values are stored as given; null is allowed and prints as null in toString.
      this.id = id;
      this.name = name;
   }

   public String getId()
   {
      return this.id;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public String getName()
   {
      return this.name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String toString()
   {
      // 160 sizes the initial buffer only; longer ids or names make it grow.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.accounting.VCenter) {\n");
      objString.append("   "); objString.append("dynamicType ").append("= ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty ").append("= ");
      if (this.getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;++i) {
            objString.append("      "); objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("id ").append("= ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   "); objString.append("name ").append("= ");
      objString.append(this.getName());
      // name is the last field, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

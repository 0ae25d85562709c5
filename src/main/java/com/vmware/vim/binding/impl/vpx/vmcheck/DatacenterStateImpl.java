/*
 * Pairs a datacenter's managed object reference with its name as a serializable dynamic data
 * object. toString renders both as indented text after the inherited dynamicType and
 * dynamicProperty. Neither value is checked, so either may be null.
 */
package com.vmware.vim.binding.impl.vpx.vmcheck;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vpx.vmcheck.DatacenterState;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatacenterStateImpl
   extends DynamicDataImpl
   implements DatacenterState
{
   private static final long serialVersionUID = 1L;
   /**
    * Stored by reference; neither the constructor nor the setter makes a copy.
    */
   private ManagedObjectReference ref;
   private String name;

   public DatacenterStateImpl()
   {
   }

   public DatacenterStateImpl(
      ManagedObjectReference ref,
      String name
   )
   {
      this.ref = ref;
      this.name = name;
   }

   public ManagedObjectReference getRef()
   {
      return this.ref;
   }

   public void setRef(ManagedObjectReference ref)
   {
      this.ref = ref;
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
      // 160 is a starting capacity only; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vpx.vmcheck.DatacenterState) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("ref = ");
         if (getRef() == null) {
            objString.append("null");
         } else {
            // The reference goes through StringUtil.indent with flag false, the form used for
            // single nested values; a null reference prints as null instead.
            objString.append(StringUtil.indent(""+ getRef(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("name = ");
         // name is appended directly, so null prints as the text null. Because it is the last
         // field, the brace closes it rather than a comma.
         objString.append(getName());
         objString.append("\n}");
      return objString.toString();
   }
}

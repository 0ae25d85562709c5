package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.DynamicProperty;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A property name with its value of any type, as the property collector returns it.
 */
public class DynamicPropertyImpl extends DataObjectImpl implements DynamicProperty {
   private static final long serialVersionUID = 1L;

   private String name;
   private Object val;

   public DynamicPropertyImpl() {
      super();
   }

   public DynamicPropertyImpl(String name, Object val) {
      super();
      this.name = name;
      this.val = val;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public void setName(String value) {
      this.name = value;
   }

   @Override
   public Object getVal() {
      return val;
   }

   @Override
   public void setVal(Object value) {
      this.val = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(100);
      objString.append("(evdatix.DynamicProperty) {\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("val = ").append(StringUtil.indent("" + getVal(), false));
      objString.append("\n}");
      return objString.toString();
   }
}

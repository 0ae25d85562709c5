/*
 * Identifies an observable by a single id string. toString prints the dynamic properties followed
 * by that id in the shared indented layout.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ObservableSpec;

/**
 * Specification for an observable.
 */
public class ObservableSpecImpl extends DynamicDataImpl implements ObservableSpec {
   private static final long serialVersionUID = 1L;
   /**
    * The only data field; it stays null until set by the one-argument constructor or setId.
    */
   private String id;


   public ObservableSpecImpl() {
   }

   public ObservableSpecImpl(String id) {
      super();
      this.id = id;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.ObservableSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints null, and an empty one prints just the brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // id is the sole and last field, so no comma follows it.
      objString.append("   ").append("id = ").append(getId()).append("\n");
      objString.append("}");
      return objString.toString();

   }
}

/*
 * Wraps a single layout string with a getter and setter. toString prints it after the dynamic type
 * and dynamic properties inherited from DynamicDataImpl.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.IODiagnosticsObjectLayout;

public
class IODiagnosticsObjectLayoutImpl
   extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements
      IODiagnosticsObjectLayout {


   private static final long
      serialVersionUID = 1L;


   /**
    * Any string, including null, is accepted; no format is checked here.
    */
   private java.lang.String
      layout;


   public
   IODiagnosticsObjectLayoutImpl() {
      super();
   }

   public
   IODiagnosticsObjectLayoutImpl(
      java.lang.String                                         layout
   ) {
      super();
      // Stored as given; no check or trimming happens on the way in.
      this.layout = layout;
   }


   public
   java.lang.String getLayout() {
      return layout;
   }

   public
   void setLayout(java.lang.String layout) {
      this.layout = layout;
   }


   @Override
   public
   java.lang.String toString() {
      // 120 is only the starting capacity; longer layout strings make the builder grow.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
      objString.append("(vim.vsan.IODiagnosticsObjectLayout) {\n");
      objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("layout = ");
         // Appended as is, so a null layout prints as null and a multi-line layout keeps its own
         // line breaks without extra indentation.
         objString.append(getLayout());
      objString.append("\n}");
      return objString.toString();
   }

}

package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VsanClusterHealthResultBase</code> class must be used as the base
 * class for the different kinds of results that a health check test returns.
 * <p>
 * Example:
 * <p><blockquote><pre>
 * VsanClusterHealthResultBase {
 *    label = "",
 * }
 * </pre></blockquote><p>
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterHealthResultBase")
@data
@propertyOrder({ "label"})
public class VsanClusterHealthResultBase extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Changing this value makes earlier serialized forms unreadable. Subclass instances held in
   // VsanClusterHealthGroup.groupDetails print through their own runtime toString, not through
   // this one.
   private static final long serialVersionUID = 1L;

   /** A label that will be shown in the UI above the table showing the results.
    * <p>
    */
   public String label;

   /**
    * Default constructor for VsanClusterHealthResultBase.
    *
    */
   public VsanClusterHealthResultBase() {
   }

   /**
    * Fully initializing constructor for VsanClusterHealthResultBase.
    *
    * @param label
    */
   public VsanClusterHealthResultBase(
         String label) {
      // Accepts null or empty labels unchanged.
      this.label = label;
   }

   /**
    * Getter for the <code>label</code> property.
    *
    * @return An instance of {@link String label}.
    */
   @optional

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String getLabel() {
      // Optional, so this may be null. An empty string, as in the class example, is also a valid
      // value.
      return label;
   }

   /**
    * Setter for the <code>label</code> property.
    *
    * @param label. An instance of {@link String label}.
    */
   @optional

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setLabel(String label ) {
      this.label = label;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanClusterHealthResultBase) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if ( getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("label = ");
      // A null label is appended as the text null, so it cannot be told apart from the literal
      // string null.
      objString.append(getLabel());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VsanClusterHealthResultColumnInfo</code> class
 * provides the name of a column as it should be rendered and
 * the internal name of that column that can be used as a reference to
 * get the value of that column for every row.
 * <p>
 * Example:
 * <p><blockquote><pre>
 * VsanClusterHealthResultColumnInfo {
 *    label = "Name",
 *    type  = "string"
 * }
 * </pre></blockquote><p>
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterHealthResultColumnInfo")
@data
@propertyOrder({ "label", "type"})
public class VsanClusterHealthResultColumnInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Changing this value makes earlier serialized forms unreadable. Neither accessor carries
   // optional, unlike label in VsanClusterHealthResultBase, so both properties are declared
   // required.
   private static final long serialVersionUID = 1L;

   /** The name of the column that can be shown in the UI.
    * <p>
    */
   public String label;

   /** Reference to the name of the column, internally.
    * <p>
    */
   public String type;

   /**
    * Default constructor for VsanClusterHealthResultColumnInfo.
    *
    */
   public VsanClusterHealthResultColumnInfo() {
   }

   /**
    * Fully initializing constructor for VsanClusterHealthResultColumnInfo.
    *
    * @param label
    * @param type
    */
   public VsanClusterHealthResultColumnInfo(
         String label,
         String type) {
      // The constructor does not check the declared requirement; it stores null or empty strings
      // unchanged.
      this.label = label;
      this.type = type;
   }

   /**
    * Getter for the <code>label</code> property.
    *
    * @return An instance of {@link String label}.
    */

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String getLabel() {
      return label;
   }

   /**
    * Setter for the <code>label</code> property.
    *
    * @param label. An instance of {@link String label}.
    */

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setLabel(String label ) {
      // Accepts null even though the property is not marked optional, so the requirement is not
      // enforced here.
      this.label = label;
   }

   /**
    * Getter for the <code>type</code> property.
    *
    * @return An instance of {@link String type}.
    */

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String getType() {
      // The value is returned exactly as stored, with no normalization of case or spacing.
      return type;
   }

   /**
    * Setter for the <code>type</code> property.
    *
    * @param type. An instance of {@link String type}.
    */

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setType(String type ) {
      this.type = type;
   }

   @Override
   public String toString() {
      // The capacity is a sizing hint only; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHealthResultColumnInfo) {\n");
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
      objString.append(getLabel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      // type is the last field, so no comma follows it.
      objString.append(getType());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

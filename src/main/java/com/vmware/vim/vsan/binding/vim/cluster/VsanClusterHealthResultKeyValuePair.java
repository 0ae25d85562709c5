package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VsanClusterHealthResultKeyValuePair</code> represents a
 * key-value pair.
 * <p>
 * Example:
 * <p><blockquote><pre>
 * VsanClusterHealthResultKeyValuePair {
 *    VsanClusterHealthResultKeyValuePair host-1: "host-1.esx.local"
 * }
 * </pre></blockquote><p>
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanClusterHealthResultKeyValuePair")
@data
@propertyOrder({ "key", "value"})
public class VsanClusterHealthResultKeyValuePair extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Changing this value makes earlier serialized forms unreadable. Both key and value are
   // optional, so either one may be null.
   private static final long serialVersionUID = 1L;

   /** The key of the pair.
    * <p>
    */
   public String key;

   /** The related value stored.
    * <p>
    */
   public String value;

   /**
    * Default constructor for VsanClusterHealthResultKeyValuePair.
    *
    */
   public VsanClusterHealthResultKeyValuePair() {
   }

   /**
    * Fully initializing constructor for VsanClusterHealthResultKeyValuePair.
    *
    * @param key
    * @param value
    */
   public VsanClusterHealthResultKeyValuePair(
         String key,
         String value) {
      // The constructor performs no validation. Empty or null keys are stored unchanged, and
      // nothing here prevents duplicate keys across pairs.
      this.key = key;
      this.value = value;
   }

   /**
    * Getter for the <code>key</code> property.
    *
    * @return An instance of {@link String key}.
    */
   @optional

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String getKey() {
      // May return null, because the key is optional.
      return key;
   }

   /**
    * Setter for the <code>key</code> property.
    *
    * @param key. An instance of {@link String key}.
    */
   @optional

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setKey(String key ) {
      this.key = key;
   }

   /**
    * Getter for the <code>value</code> property.
    *
    * @return An instance of {@link String value}.
    */
   @optional

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public String getValue() {
      return value;
   }

   /**
    * Setter for the <code>value</code> property.
    *
    * @param value. An instance of {@link String value}.
    */
   @optional

   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   public void setValue(String value ) {
      this.value = value;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHealthResultKeyValuePair) {\n");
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
      objString.append("key = ");
      // A null key is appended as the text null, so it prints the same as the string null.
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      objString.append(getValue());
      // value is the last field, so it is closed without a trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

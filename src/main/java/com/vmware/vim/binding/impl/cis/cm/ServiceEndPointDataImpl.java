/*
 * Holds one key/value pair of strings as a dynamic data object built on DynamicDataImpl. It
 * renders the pair, together with the inherited dynamicType and dynamicProperty values, as a
 * multi-line text block. Both values are plain references set by the constructor or the setters
 * with no checking, so either may be null.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Dynamic implementation of cis.cm.ServiceEndPointData.
 * <p>
 * Contains key-value endpoint data pairs
 * </p>
 */
public class ServiceEndPointDataImpl extends DynamicDataImpl implements ServiceEndPointData {
   /**
    * Pins the Java serialization version for this class; changing it makes instances serialized
    * earlier fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>String key</code> field
    */
   private String key;
   /**
    * <code>String value</code> field
    */
   private String value;


   /**
    * <code>ServiceEndPointDataImpl</code> default constructor
    */
   public ServiceEndPointDataImpl() {
   }

   /**
    * <code>ServiceEndPointDataImpl</code> convenience constructor
    * @param _key {@link String}
    * @param _value {@link String}
    */
  public ServiceEndPointDataImpl(String _key, String _value) {
      // Both arguments are stored as given. Null is accepted, and toString later prints it as the
      // word null.
      key = _key;
      value = _value;
   }

  /**
   * {@inheritDoc}
   */
   public String getKey() {
      return this.key;
   }

   /**
    * {@inheritDoc}
    */
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * {@inheritDoc}
    */
   public String getValue() {
      return this.value;
   }

   /**
    * {@inheritDoc}
    */
   public void setValue(String value) {
      this.value = value;
   }


   public String toString() {
      // 160 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder strbuf = new StringBuilder(160);
      strbuf.append("(cis.cm.ServiceEndPointData) {\n");
      strbuf.append("   ");
      strbuf.append("dynamicType = ");
      strbuf.append(this.getDynamicType());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("dynamicProperty = ");
      // The null test must come before length is read, which would otherwise throw
      // NullPointerException.
      if (this.getDynamicProperty() == null) {
         strbuf.append("null");
      } else {
         strbuf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            strbuf.append("      ");
            strbuf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Writes a comma after every element except the last: with three properties, commas
            // follow indices 0 and 1 only.
            if (i < this.getDynamicProperty().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("key = ");
      // StringBuilder.append writes a null key as the four letters null.
      strbuf.append(this.getKey());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("value = ");
      strbuf.append(this.getValue());
      strbuf.append("\n");
      strbuf.append("}");
      return strbuf.toString();
   }
}

/*
 * Holds one error entry of a response as a mutable bean: a name, a LocalizableMessage and a
 * resource bundle id, on top of the dynamic type and dynamic properties inherited from
 * DynamicDataImpl. Values come either from the three-argument constructor or from the setters
 * after the no-argument constructor, and nothing checks them, so any field may be null. toString
 * renders the object as an indented, brace-delimited block, and UpdateResponseImpl embeds that
 * block inside its own errors list.
 */
package com.vmware.vim.binding.impl.cis.cm.scm.response;

import com.vmware.vim.binding.cis.cm.scm.response.ResponseError;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResponseErrorImpl extends DynamicDataImpl implements
    ResponseError {

   /**
    * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   private String name;
   private LocalizableMessage error;
   private String resourceBundleId;

   public ResponseErrorImpl() {
   }

   public ResponseErrorImpl(
      String name,
      LocalizableMessage error,
      String resourceBundleId
      ) {
      this.name = name;
      this.error = error;
      this.resourceBundleId = resourceBundleId;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public LocalizableMessage getError() {
      return this.error;
   }

   public void setError(LocalizableMessage error) {
      this.error = error;
   }

   public String getResourceBundleId() {
      return this.resourceBundleId;
   }

   public void setResourceBundleId(String resourceBundleId) {
      this.resourceBundleId = resourceBundleId;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(200);
      result.append("(cis.cm.scm.response.ResponseError) {\n");

      result.append("   ");
      result.append("dynamicType = ");
      result.append(getDynamicType());
      result.append(",\n");

      result.append("   ");
      result.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma: with three properties, commas
         // follow indices 0 and 1 only, and an empty array prints just the opening line and the
         // closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ");
            result.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append(",\n");

      result.append("   ");
      result.append("name = ");
      result.append(getName());
      result.append(",\n");

      result.append("   ");
      result.append("error = ");
      if (getError() == null) {
         result.append("null");
      } else {
         // Null is handled before StringUtil.indent is reached, so indent only receives a real
         // message's text; a single nested value passes false, while array items above pass true.
         result.append(StringUtil.indent("" + getError(), false));
      }
      result.append(",\n");

      result.append("   ");
      result.append("resourceBundleId = ");
      result.append(getResourceBundleId());
      // The last field closes the block with no trailing comma, so a field added after it must
      // take over the comma-and-newline separator.
      result.append("\n}");
      return result.toString();
   }

}

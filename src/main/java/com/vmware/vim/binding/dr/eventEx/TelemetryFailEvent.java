/*
 * Event data type carrying two free-text strings, a message and a URI, behind public fields with
 * getters and setters. Neither constructor nor setter checks or parses the values, so the URI is
 * stored as plain text and may be null or malformed. toString dumps the inherited dynamic data,
 * then msg and uri.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExTelemetryFailEvent")
@data
@propertyOrder({"msg", "uri"})
public class TelemetryFailEvent extends Event {
   private static final long serialVersionUID = 1L;
   public String msg;
   // Kept as a String rather than a parsed URI type, so any text, including an empty string, is
   // accepted.
   public String uri;

   public TelemetryFailEvent() {
   }

   // Stores both strings directly; either may be null.
   public TelemetryFailEvent(String msg, String uri) {
      this.msg = msg;
      this.uri = uri;
   }

   @versionClass(version0.class)
   public String getMsg() {
      return this.msg;
   }

   @versionClass(version0.class)
   public void setMsg(String msg) {
      this.msg = msg;
   }

   @versionClass(version0.class)
   public String getUri() {
      return this.uri;
   }

   @versionClass(version0.class)
   public void setUri(String uri) {
      this.uri = uri;
   }

   public String toString() {
      // The initial capacity of 160 grows as needed for long messages.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.TelemetryFailEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows each element except the last.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("msg = ");
      // Printed without a null branch, because appending a null String writes null; msg is
      // followed by a comma because uri comes after it.
      objString.append(this.getMsg()).append(",\n");
      objString.append("   ").append("uri = ");
      // The last field ends with a newline, then the closing brace.
      objString.append(this.getUri()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}

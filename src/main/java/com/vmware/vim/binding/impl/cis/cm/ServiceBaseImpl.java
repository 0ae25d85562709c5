/*
 * Describes a service as a mutable record with several parts: its end points and attributes as
 * arrays, keys for its name, description and group, the group's internal id, a host id and a
 * control script path. Fields are filled by the full constructor or one at a time by the setters,
 * with no checks, so any of them may be null. toString first writes the inherited dynamic type and
 * properties. It then walks the fields in declaration order, printing the two arrays element by
 * element and the strings as they are.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceAttribute;
import com.vmware.vim.binding.cis.cm.ServiceBase;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ServiceBaseImpl extends DynamicDataImpl
      implements ServiceBase {
   private static final long serialVersionUID = 1L;
   /**
    * Both arrays are kept as the caller's references, not copies. Changes to a passed array after
    * it is set show up in this object and in its toString output.
    */
   private ServiceEndPoint[] serviceEndPoints;
   private ServiceAttribute[] serviceAttributes;
   private String serviceNameResourceKey;
   private String serviceDescriptionResourceKey;
   private String serviceGroupResourceKey;
   private String serviceGroupInternalId;
   private String hostId;
   private String controlScriptPath;

   public ServiceBaseImpl() {
   }

   /**
    * Six of the eight parameters are Strings, so passing two of them in the wrong order still
    * compiles. Arguments must follow the field order declared above.
    */
   public ServiceBaseImpl(ServiceEndPoint[] serviceEndPoints,
                       ServiceAttribute[] serviceAttributes,
                       String serviceNameResourceKey,
                       String serviceDescriptionResourceKey,
                       String serviceGroupResourceKey,
                       String serviceGroupInternalId,
                       String hostId,
                       String controlScriptPath) {
      this.serviceEndPoints = serviceEndPoints;
      this.serviceAttributes = serviceAttributes;
      this.serviceNameResourceKey = serviceNameResourceKey;
      this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
      this.serviceGroupResourceKey = serviceGroupResourceKey;
      this.serviceGroupInternalId = serviceGroupInternalId;
      this.hostId = hostId;
      this.controlScriptPath = controlScriptPath;
   }

   @Override
   public ServiceEndPoint[] getServiceEndPoints() {
      return this.serviceEndPoints;
   }

   @Override
   public void setServiceEndPoints(ServiceEndPoint[] serviceEndPoints) {
      this.serviceEndPoints = serviceEndPoints;
   }

   @Override
   public ServiceAttribute[] getServiceAttributes() {
      return this.serviceAttributes;
   }

   @Override
   public void setServiceAttributes(ServiceAttribute[] serviceAttributes) {
      this.serviceAttributes = serviceAttributes;
   }

   @Override
   public String getServiceNameResourceKey() {
      return this.serviceNameResourceKey;
   }

   @Override
   public void setServiceNameResourceKey(String serviceNameResourceKey) {
      this.serviceNameResourceKey = serviceNameResourceKey;
   }

   @Override
   public String getServiceDescriptionResourceKey() {
      return this.serviceDescriptionResourceKey;
   }

   @Override
   public void setServiceDescriptionResourceKey(String serviceDescriptionResourceKey) {
      this.serviceDescriptionResourceKey = serviceDescriptionResourceKey;
   }

   @Override
   public String getServiceGroupResourceKey() {
      return this.serviceGroupResourceKey;
   }

   @Override
   public void setServiceGroupResourceKey(String serviceGroupResourceKey) {
      this.serviceGroupResourceKey = serviceGroupResourceKey;
   }

   @Override
   public String getServiceGroupInternalId() {
      return this.serviceGroupInternalId;
   }

   @Override
   public void setServiceGroupInternalId(String serviceGroupInternalId) {
      this.serviceGroupInternalId = serviceGroupInternalId;
   }

   @Override
   public String getHostId() {
      return this.hostId;
   }

   @Override
   public void setHostId(String hostId) {
      this.hostId = hostId;
   }

   @Override
   public String getControlScriptPath() {
      return this.controlScriptPath;
   }

   @Override
   public void setControlScriptPath(String controlScriptPath) {
      this.controlScriptPath = controlScriptPath;
   }

   @Override
   public String toString() {
      // 400 is only a starting capacity; longer output makes the builder grow.
      StringBuilder builder = new StringBuilder(400);
      builder.append("(cis.cm.ServiceBase) {\n");
      builder.append("   ");
      builder.append("dynamicType = ");
      builder.append(this.getDynamicType());
      builder.append(",\n");
      builder.append("   ");
      builder.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         builder.append("null");
      }
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            builder.append("      ");
            // "" + element turns a null array entry into the text null before StringUtil.indent
            // sees it, so a null entry does not throw.
            builder.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ");
         builder.append("]");
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("serviceEndPoints = ");
      // Null and empty arrays print differently. Null prints the word null, while an empty array
      // prints the type label followed by an empty bracket pair.
      if (this.getServiceEndPoints() == null) {
         builder.append("null");
      }
      else {
         builder.append("(cis.cm.ServiceEndPoint) [\n");
         for (int i = 0; i < this.getServiceEndPoints().length; i++) {
            builder.append("      ");
            // Each end point is printed through its own toString and passed to StringUtil.indent
            // with true, the same flag every array element in this class uses.
            builder.append(StringUtil.indent("" + this.getServiceEndPoints()[i], true));
            if (i < this.getServiceEndPoints().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ");
         builder.append("]");
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("serviceAttributes = ");
      if (this.getServiceAttributes() == null) {
         builder.append("null");
      }
      else {
         // For two attributes this block writes four lines: the label, the first attribute's text
         // followed by a comma, the second attribute's text with no comma, and a closing bracket
         // indented by three spaces.
         builder.append("(cis.cm.ServiceAttribute) [\n");
         for (int i = 0; i < this.getServiceAttributes().length; i++) {
            builder.append("      ");
            builder.append(
                           StringUtil.indent("" + this.getServiceAttributes()[i],
                                             true));
            if (i < this.getServiceAttributes().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ");
         builder.append("]");
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("serviceNameResourceKey = ");
      // The string fields need no null branch because StringBuilder.append writes "null" for a
      // null String. This matches the text the array branches print for null.
      builder.append(this.getServiceNameResourceKey());
      builder.append(",\n");
      builder.append("   ");
      builder.append("serviceDescriptionResourceKey = ");
      builder.append(this.getServiceDescriptionResourceKey());
      builder.append(",\n");
      builder.append("   ");
      builder.append("serviceGroupResourceKey = ");
      builder.append(this.getServiceGroupResourceKey());
      builder.append(",\n");
      builder.append("   ");
      builder.append("serviceGroupInternalId = ");
      builder.append(this.getServiceGroupInternalId());
      builder.append(",\n");
      builder.append("   ");
      builder.append("hostId = ");
      builder.append(this.getHostId());
      builder.append(",\n");
      builder.append("   ");
      builder.append("controlScriptPath = ");
      builder.append(this.getControlScriptPath());
      // The last field ends with a bare newline so that no comma comes before the closing brace.
      builder.append("\n");
      builder.append("}");
      return builder.toString();
   }
}

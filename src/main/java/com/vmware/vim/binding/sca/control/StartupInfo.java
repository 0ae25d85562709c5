/*
 * Pairs a service identifier with its StartupType as a serializable data object, the element type
 * of the array returned by getStartupTypes in ServiceControlManager. The annotations fix its wire
 * name and the property order, serviceId first and then type. toString prints both fields after
 * the inherited dynamic type and dynamic properties as a multi-line block.
 */
package com.vmware.vim.binding.sca.control;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data representation of a startup info.
 */
@versionClass(version1.class)
@wsdlName("ScaControlStartupInfo")
@Deprecated
@data
@propertyOrder(value={"serviceId","type"})
public class StartupInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String serviceId;
   // Holds a StartupType object, not a bare string; the choice text sits inside it.
   public StartupType type;

   public StartupInfo() {
   }

   public StartupInfo(String serviceId,StartupType type)
   {
      this.serviceId = serviceId;
      this.type = type;
   }

   @versionClass(version1.class)
   @Deprecated
   public String getServiceId() {
      return serviceId;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setServiceId(String serviceId)
   {
      this.serviceId = serviceId;
   }

   @versionClass(version1.class)
   @Deprecated
   public StartupType getType() {
      return type;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setType(StartupType type)
   {
      this.type = type;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the nested type text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sca.control.StartupInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // A comma follows every element except the last, so with two properties one
                  // comma is written, after the first.
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // A null serviceId is printed by StringBuilder.append as the text null.
      objString.append("   ").append("serviceId = ").append(getServiceId()).append(",\n");
      objString.append("   ").append("type = ");
         // A null type prints null; otherwise the StartupType's own multi-line toString is nested
         // in through StringUtil.indent, unlike serviceId, which is appended as a plain string.
         if (getType() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getType(), false));
         }
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

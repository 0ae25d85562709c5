/*
 * Carries one numeric value about a host's data transport connection, the static memory it
 * consumes, as a serializable data object with a getter, a setter and a printable form. The field
 * is public and the accessors read and write it directly, while toString prints the inherited
 * dynamic properties before the value.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data transport connection information on the host
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostDataTransportConnectionInfo")
@data
@propertyOrder("staticMemoryConsumed")
public class DataTransportConnectionInfo extends DynamicDataImpl {
   
   /**
    * Fixed serialization version, independent of the JVM's computed default.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Static memory consumed by data transport connection on the host
    */
   public long staticMemoryConsumed;
   
   
   /**
    * Leaves staticMemoryConsumed at 0 until it is set.
    */
   public DataTransportConnectionInfo() {
   }
   
   public DataTransportConnectionInfo(
       long staticMemoryConsumed) 
   {
      this.staticMemoryConsumed = staticMemoryConsumed;
   }
   
   /**
    * Get static memory consumed by data transport connection on the host
    */
   @versionClass(v7_0_3_0.class)
   public long getStaticMemoryConsumed() {
      return this.staticMemoryConsumed;
   }
   
   
   /**
    * Set static memory consumed by data transport connection on the host
    */
   @versionClass(v7_0_3_0.class)
   public void setStaticMemoryConsumed(long staticMemoryConsumed) {
      this.staticMemoryConsumed = staticMemoryConsumed;
   }
   
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.host.DataTransportConnectionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as the literal null rather than an empty list.
      if (this.getDynamicProperty() == null ) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Comma after every element except the last; two elements give one comma.
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The long is printed as plain decimal digits with no unit attached.
      objString.append("   ").append("staticMemoryConsumed = ").append(getStaticMemoryConsumed()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}

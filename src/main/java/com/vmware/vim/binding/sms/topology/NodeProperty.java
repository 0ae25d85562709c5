/*
 * Holds one name and value string pair, the element type of a Node's property array. Both are
 * public fields that the constructor, setters and getters read and write directly, with no checks.
 */
package com.vmware.vim.binding.sms.topology;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NodeProperty")
@Deprecated
@data
@propertyOrder({"name", "value"})
public class NodeProperty extends DynamicDataImpl
{
   // Both strings start null.
   public NodeProperty() {}
   
   public NodeProperty(
      String name,
      String value
   )
   {
      this.name = name;
      this.value = value;
   }
   
   private static final long serialVersionUID = 1L;
   
   @versionClass(version1.class)
   public String getName()
   {
      return name;
   }
   
   @versionClass(version1.class)
   public void setName(String name)
   {
      this.name = name;
   }
   
   public String name;
   
   @optional
   @versionClass(version1.class)
   public String getValue()
   {
      return value;
   }
   
   @optional
   @versionClass(version1.class)
   public void setValue(String value)
   {
      this.value = value;
   }
   
   public String value;
   
   @Override
   public String toString()
   {
      // Starts with room for 80 characters, half of what Node and Edge use, since only two strings
      // follow. The builder grows if the text is longer.
      final StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vim.binding.sms.topology.NodeProperty");
      buffer.append(":\n");
      buffer.append("name");
      buffer.append(" = ");
      // A null name or value prints as the text null, so toString does not fail on an unset pair.
      buffer.append(name);
      buffer.append(",\n");
      buffer.append("value");
      buffer.append(" = ");
      buffer.append(value);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}

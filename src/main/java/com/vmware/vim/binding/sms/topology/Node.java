/*
 * Holds one topology node: an entity reference, a name, a status from the nested Status enum and
 * an array of NodeProperty name-value pairs. The constructor, the setters and the public fields
 * all write the same state that the getters read, without checks or copies. toString turns that
 * state into multi-line text.
 */
package com.vmware.vim.binding.sms.topology;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("Node")
@Deprecated
@data
@propertyOrder({"entity", "name", "status", "property"})
public class Node extends DynamicDataImpl
{
   // All four properties start null.
   public Node() {}
   
   public Node(
      EntityReference entity,
      String name,
      Status status,
      NodeProperty[] property
   )
   {
      this.entity = entity;
      this.name = name;
      this.status = status;
      this.property = property;
   }
   
   @versionClass(version1.class)
   @wsdlName("NodeStatus")
   public static enum Status
   {
      up,
      degraded,
      down,
      unknown,
      notReported
   }
   
   private static final long serialVersionUID = 1L;
   
   @versionClass(version1.class)
   public EntityReference getEntity()
   {
      return entity;
   }
   
   @versionClass(version1.class)
   public void setEntity(EntityReference entity)
   {
      this.entity = entity;
   }
   
   public EntityReference entity;
   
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
   
   @versionClass(version1.class)
   public Status getStatus()
   {
      return status;
   }
   
   @versionClass(version1.class)
   public void setStatus(Status status)
   {
      this.status = status;
   }
   
   public Status status;
   
   @list
   @optional
   @versionClass(version1.class)
   public NodeProperty[] getProperty()
   {
      // Returns the stored array itself, so changing its elements changes this node's properties.
      return property;
   }
   
   @list
   @optional
   @versionClass(version1.class)
   public void setProperty(NodeProperty[] property)
   {
      // Keeps the caller's array reference, so later edits the caller makes to that array show up
      // in this node.
      this.property = property;
   }
   
   public NodeProperty[] property;
   
   @Override
   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(160);
      buffer.append("com.vmware.vim.binding.sms.topology.Node");
      buffer.append(":\n");
      buffer.append("entity");
      buffer.append(" = ");
      // Only the entity reference is printed as class name, @ and hex hash. Name and status go
      // straight to StringBuilder, which writes null as the text null.
      if (entity == null)
         buffer.append("null");
      else
         buffer.append(
            entity.getClass().getName()
            +"@"+Integer.toHexString(entity.hashCode())
         );
      buffer.append(",\n");
      buffer.append("name");
      buffer.append(" = ");
      buffer.append(name);
      buffer.append(",\n");
      buffer.append("status");
      buffer.append(" = ");
      buffer.append(status);
      buffer.append(",\n");
      buffer.append("property");
      buffer.append(" = ");
      // The array is appended through its Object toString, which gives its type and hash, such as
      // [Lcom.vmware.vim.binding.sms.topology.NodeProperty;@1b6d3586, not the pairs it holds.
      buffer.append(property);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}

/*
 * Holds one topology link between a source and a destination entity reference, with a status from
 * the nested Status enum and a direct flag. The constructor, the setters and the public fields all
 * write the same state that the getters read back, with no checks. toString renders that state as
 * multi-line text.
 */
package com.vmware.vim.binding.sms.topology;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.EntityReference;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("Edge")
@Deprecated
@data
@propertyOrder({"sourceEntity", "destEntity", "status", "direct"})
public class Edge extends DynamicDataImpl
{
   // Leaves both references and status null and direct false, so callers that fill the object
   // field by field must set each one.
   public Edge() {}
   
   // Stores the arguments as given, with no null checks and no copying of the references.
   public Edge(
      EntityReference sourceEntity,
      EntityReference destEntity,
      Status status,
      boolean direct
   )
   {
      this.sourceEntity = sourceEntity;
      this.destEntity = destEntity;
      this.status = status;
      this.direct = direct;
   }
   
   @versionClass(version1.class)
   @wsdlName("EdgeStatus")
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
   public EntityReference getSourceEntity()
   {
      return sourceEntity;
   }
   
   @versionClass(version1.class)
   public void setSourceEntity(EntityReference sourceEntity)
   {
      this.sourceEntity = sourceEntity;
   }
   
   public EntityReference sourceEntity;
   
   @versionClass(version1.class)
   public EntityReference getDestEntity()
   {
      return destEntity;
   }
   
   @versionClass(version1.class)
   public void setDestEntity(EntityReference destEntity)
   {
      this.destEntity = destEntity;
   }
   
   public EntityReference destEntity;
   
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
   
   @versionClass(version1.class)
   public boolean isDirect()
   {
      return direct;
   }
   
   @versionClass(version1.class)
   public void setDirect(boolean direct)
   {
      this.direct = direct;
   }
   
   // This is a primitive, so unlike the other three properties it can never be null and reads
   // false when unset.
   public boolean direct;
   
   @Override
   public String toString()
   {
      final StringBuilder buffer = new StringBuilder(160);
      buffer.append("com.vmware.vim.binding.sms.topology.Edge");
      buffer.append(":\n");
      buffer.append("sourceEntity");
      buffer.append(" = ");
      // References are printed as class name, @ and hex hash code rather than through their own
      // toString, so the null check must come before getClass. For example, a reference with hash
      // 255 shows as its class name followed by @ff.
      if (sourceEntity == null)
         buffer.append("null");
      else
         buffer.append(
            sourceEntity.getClass().getName()
            +"@"+Integer.toHexString(sourceEntity.hashCode())
         );
      buffer.append(",\n");
      buffer.append("destEntity");
      buffer.append(" = ");
      if (destEntity == null)
         buffer.append("null");
      else
         buffer.append(
            destEntity.getClass().getName()
            +"@"+Integer.toHexString(destEntity.hashCode())
         );
      buffer.append(",\n");
      buffer.append("status");
      buffer.append(" = ");
      // A null status is written as the text null through StringBuilder's Object overload, so no
      // check is needed.
      buffer.append(status);
      buffer.append(",\n");
      buffer.append("direct");
      buffer.append(" = ");
      buffer.append(direct);
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}

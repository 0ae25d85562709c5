/*
 * Holds one placement match result as a mutable data bean. It carries a container id, a single
 * error, arrays of info exceptions, replication group ids and resource usages, a Long count and an
 * Integer cache setting. Values come in through the all-field constructor or the setters and go
 * out through the getters. Nothing is checked, copied or defaulted, so any field may be null.
 * toString reads every field back through the getters, along with the dynamic type and properties
 * inherited from DynamicDataImpl. It renders them as an indented, brace-delimited block in a fixed
 * order.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.data.policy.placement.MatchingContainerInfo;
import com.vmware.vim.binding.vasa.data.policy.placement.ProvisioningResourceUsage;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class     MatchingContainerInfoImpl
   extends       DynamicDataImpl
   implements    MatchingContainerInfo
{
   /**
    * Explicit serial version for Java serialization; a stream written with a different value is
    * rejected when read back.
    */
   private static final long serialVersionUID = 1L;

   private ContainerId containerId;
   private Exception error;
   /**
    * Array fields are held by reference: the constructor and setters keep the caller's array, so
    * later edits to that array show through the getters and toString.
    */
   private Exception[] info;
   private ReplicationGroupId[] groupId;
   private ProvisioningResourceUsage[] resourceUsage;
   /**
    * Boxed types let howMany and cacheControl be null when unset; toString then prints the word
    * null for them.
    */
   private Long howMany;
   private Integer cacheControl;

   /**
    * No-arg constructor leaves every field null, to be filled through the setters.
    */
   public    MatchingContainerInfoImpl()
   {
   }

   /**
    * Sets all seven fields in one step; any argument may be null and none is validated.
    */
   public    MatchingContainerInfoImpl(
                                 ContainerId containerId,
                                 Exception error,
                                 Exception[] info,
                                 ReplicationGroupId[] groupId,
                                 ProvisioningResourceUsage[] resourceUsage,
                                 Long howMany,
                                 Integer cacheControl
                             )
   {
         this.containerId = containerId;
       this.error = error;
       this.info = info;
       this.groupId = groupId;
       this.resourceUsage = resourceUsage;
       this.howMany = howMany;
       this.cacheControl = cacheControl;
   }

   @Override
   public ContainerId getContainerId()
   {
      return this.containerId;
   }

   @Override
   public void setContainerId(ContainerId containerId)
   {
      this.containerId = containerId;
   }

   @Override
   public Exception getError()
   {
      return this.error;
   }

   @Override
   public void setError(Exception error)
   {
      this.error = error;
   }

   @Override
   public Exception[] getInfo()
   {
      return this.info;
   }

   @Override
   public void setInfo(Exception[] info)
   {
      this.info = info;
   }

   @Override
   public ReplicationGroupId[] getGroupId()
   {
      return this.groupId;
   }

   @Override
   public void setGroupId(ReplicationGroupId[] groupId)
   {
      this.groupId = groupId;
   }

   @Override
   public ProvisioningResourceUsage[] getResourceUsage()
   {
      return this.resourceUsage;
   }

   @Override
   public void setResourceUsage(ProvisioningResourceUsage[] resourceUsage)
   {
      this.resourceUsage = resourceUsage;
   }

   @Override
   public Long getHowMany()
   {
      return this.howMany;
   }

   @Override
   public void setHowMany(Long howMany)
   {
      this.howMany = howMany;
   }

   @Override
   public Integer getCacheControl()
   {
      return this.cacheControl;
   }

   @Override
   public void setCacheControl(Integer cacheControl)
   {
      this.cacheControl = cacheControl;
   }

   @Override
   public String toString()
   {
      // 360 is only the starting capacity; the builder grows as needed, so long arrays still
      // render in full.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vasa.data.policy.placement.MatchingContainerInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Each array field follows one pattern: null prints null, otherwise a typed label, one
      // element per indented line, and a comma after every element but the last. For a length of 3
      // the check i < 2 adds commas after indexes 0 and 1; an empty array prints the label and
      // then the closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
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
      objString.append("containerId = ");
      if (getContainerId() == null) {
         objString.append("null");
      }
      else {
         // Single nested objects go to StringUtil.indent with false, while array elements above
         // use true.
         objString.append(StringUtil.indent(getContainerId() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("error = ");
      if (getError() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getError() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("info = ");
      if (getInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getInfo()[i] + "", true));
            if (i < getInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupId = ");
      if (getGroupId() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.replication.ReplicationGroupId) [\n");
         for (int i = 0; i < getGroupId().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getGroupId()[i] + "", true));
            if (i < getGroupId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourceUsage = ");
      if (getResourceUsage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vasa.data.policy.placement.ProvisioningResourceUsage) [\n");
         for (int i = 0; i < getResourceUsage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getResourceUsage()[i] + "", true));
            if (i < getResourceUsage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("howMany = ");
      // StringBuilder.append(Object) writes null for an unset value, so the boxed scalars need no
      // null branch; an unset howMany renders as howMany = null.
      objString.append(getHowMany());
      objString.append(",\n");
      objString.append("   ");
      objString.append("cacheControl = ");
      objString.append(getCacheControl());
      // The last field gets no trailing comma; the closing brace ends the block.
      objString.append("\n}");
      return objString.toString();
   }
}

/*
 * Describes a subject to be matched during placement: a type string, a size in megabytes, a device
 * id and a container id, carried on top of the dynamic data inherited from DynamicDataImpl. The
 * constructor and setters store the given references without checks or copies, and the getters
 * return them unchanged. toString prints the inherited dynamic fields followed by the four local
 * fields, one per line, in declaration order.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.data.policy.placement.MatchingSubject;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class MatchingSubjectImpl
   extends DynamicDataImpl
   implements MatchingSubject {

   private static final long serialVersionUID = 1L;

   private String matchingSubjectType;

   /**
    * A boxed Long, so null means no size was set; no range check stops zero or negative values.
    */
   private Long sizeInMB;

   private DeviceId deviceId;

   private ContainerId containerId;

   public MatchingSubjectImpl() {
   }

   /**
    * Stores each argument as passed, so a caller that later changes a passed DeviceId or
    * ContainerId changes this object's view as well.
    */
   public MatchingSubjectImpl(
      String matchingSubjectType,
      Long sizeInMB,
      DeviceId deviceId,
      ContainerId containerId)
   {
      this.matchingSubjectType = matchingSubjectType;
      this.sizeInMB = sizeInMB;
      this.deviceId = deviceId;
      this.containerId = containerId;
   }

   public String getMatchingSubjectType() {
      return this.matchingSubjectType;
   }

   public void setMatchingSubjectType(String matchingSubjectType) {
      this.matchingSubjectType = matchingSubjectType;
   }

   public Long getSizeInMB() {
      return this.sizeInMB;
   }

   public void setSizeInMB(Long sizeInMB) {
      this.sizeInMB = sizeInMB;
   }

   public DeviceId getDeviceId() {
      return this.deviceId;
   }

   public void setDeviceId(DeviceId deviceId) {
      this.deviceId = deviceId;
   }

   public ContainerId getContainerId() {
      return this.containerId;
   }

   public void setContainerId(ContainerId containerId) {
      this.containerId = containerId;
   }

   @Override
   public String toString() {
      // 240 is only the initial capacity of the builder, which grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vasa.data.policy.placement.MatchingSubject) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as "null", while an empty array prints an empty bracket pair spread over two
      // lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Puts a comma after each element except the last one, so a single-element array has
            // no comma.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("matchingSubjectType = ").append(this.getMatchingSubjectType()).append(",\n");
      // Appending a null Long yields the text "null" rather than throwing.
      objString.append("   ").append("sizeInMB = ").append(this.getSizeInMB()).append(",\n");
      objString.append("   ").append("deviceId = ");
      if (this.getDeviceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDeviceId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("containerId = ");
      if (this.getContainerId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getContainerId(), false));
      }
      // The last field ends without a comma so the closing brace follows a clean line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

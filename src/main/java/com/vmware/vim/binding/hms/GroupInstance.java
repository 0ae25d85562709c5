package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Contains the information about group instance.
 */
@internal
@versionClass(com.vmware.vim.binding.hms.version.version7.class)
@wsdlName("HmsGroupInstance")
@data
@propertyOrder({ "id", "transferStartTime", "transferSeconds", "transferBytes",
      "hbrId", "sequenceNumber", "quiescedType", "group" })
public class GroupInstance extends DynamicDataImpl {
   // Fixed serialization version; changing it stops instances serialized under the current value
   // from being deserialized.
   private static final long serialVersionUID = 1L;
   // The enum belongs to version17 while the class belongs to version7. The quiescedType field is
   // a plain String, so nothing here checks its value against these constants.
   @versionClass(com.vmware.vim.binding.hms.version.version17.class)
   @wsdlName("HmsGroupInstanceQuiescedType")
   public static enum QuiescedType {
      none,
      applicationQuiesced,
      fileSystemQuiesced,
   };
   public String id;
   // Holds the caller's Calendar itself, so later changes to it show up here.
   public Calendar transferStartTime;
   // transferSeconds, transferBytes and sequenceNumber are primitive longs. They read 0 when
   // unset, and an unset value cannot be told apart from a real zero.
   public long transferSeconds;
   public long transferBytes;
   public String hbrId;
   public long sequenceNumber;
   // Optional and version17, so it may be null; any string is accepted.
   public String quiescedType;
   // Meant to reference a Group managed object, per the managedObjectType on its accessors; the
   // reference type is not checked here.
   public ManagedObjectReference group;

   // Leaves references null and the counters at 0.
   public GroupInstance() {
   }

   /**
    * @param id ID of the instace within the group
    * @param transferStartTime Time at which transfer of at least one of the disks to replication server started.
    * @param transferSeconds Time it took for transfer of all disks over to replication server
    * @param transferBytes Total bytes transferred
    * @param hbrId id of the HBR job
    * @param sequenceNumber epoch returned by HBR extend job API.
    * @param quiescedType Indicates the snapshot quiescing type used for creating snapshot of virtual machines
    *   of the group
    * @param group Reference to the group to which this instance belongs
    */
   public GroupInstance(
      String id,
      Calendar transferStartTime,
      long transferSeconds,
      long transferBytes,
      String hbrId,
      long sequenceNumber,
      String quiescedType,
      ManagedObjectReference group)
   {
      this.id = id;
      this.transferStartTime = transferStartTime;
      this.transferSeconds = transferSeconds;
      this.transferBytes = transferBytes;
      this.hbrId = hbrId;
      this.sequenceNumber = sequenceNumber;
      this.quiescedType = quiescedType;
      this.group = group;
   }

   /**
    * ID of the instace within the group
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public String getId()  {
      return this.id;
   }

   /**
    * Setter for property <code>id</code>.
    * @see #getId()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setId(String val) {
      this.id = val;
   }

   /**
    * Time at which transfer of at least one of the disks to replication
    *         server started.
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public Calendar getTransferStartTime()  {
      return this.transferStartTime;
   }

   /**
    * Setter for property <code>transferStartTime</code>.
    * @see #getTransferStartTime()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setTransferStartTime(Calendar val) {
      this.transferStartTime = val;
   }

   /**
    * Time it took for transfer of all disks over
    *         to replication server
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public long getTransferSeconds()  {
      return this.transferSeconds;
   }

   /**
    * Setter for property <code>transferSeconds</code>.
    * @see #getTransferSeconds()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setTransferSeconds(long val) {
      this.transferSeconds = val;
   }

   /**
    * Total bytes transferred
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public long getTransferBytes()  {
      return this.transferBytes;
   }

   /**
    * Setter for property <code>transferBytes</code>.
    * @see #getTransferBytes()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setTransferBytes(long val) {
      this.transferBytes = val;
   }

   /**
    * id of the HBR job
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public String getHbrId()  {
      return this.hbrId;
   }

   /**
    * Setter for property <code>hbrId</code>.
    * @see #getHbrId()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setHbrId(String val) {
      this.hbrId = val;
   }

   /**
    * epoch returned by HBR extend job API.
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public long getSequenceNumber()  {
      return this.sequenceNumber;
   }

   /**
    * Setter for property <code>sequenceNumber</code>.
    * @see #getSequenceNumber()
    */
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setSequenceNumber(long val) {
      this.sequenceNumber = val;
   }

   /**
    * Indicates the snapshot quiescing type used for creating snapshot of virtual machines
    *   of the group
    */
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version17.class)
   public String getQuiescedType()  {
      return this.quiescedType;
   }

   /**
    * Setter for property <code>quiescedType</code>.
    * @see #getQuiescedType()
    */
   @optional
   @versionClass(com.vmware.vim.binding.hms.version.version17.class)
   public void setQuiescedType(String val) {
      this.quiescedType = val;
   }

   /**
    * Reference to the group to which this instance belongs
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public ManagedObjectReference getGroup()  {
      return this.group;
   }

   /**
    * Setter for property <code>group</code>.
    * @see #getGroup()
    */
   @managedObjectType("com.vmware.vim.binding.hms.Group")
   @versionClass(com.vmware.vim.binding.hms.version.version7.class)
   public void setGroup(ManagedObjectReference val) {
      this.group = val;
   }

   @Override
   public String toString() {
      // 400 is only the starting capacity; longer output grows the builder.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(hms.GroupInstance) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("id").append(" = ").append(getId()).append(",").append("\n");
      // Appends the Calendar's own toString without formatting; a null value prints "null".
      objString.append("   ").append("transferStartTime").append(" = ").append(getTransferStartTime()).append(",").append("\n");
      objString.append("   ").append("transferSeconds").append(" = ").append(getTransferSeconds()).append(",").append("\n");
      objString.append("   ").append("transferBytes").append(" = ").append(getTransferBytes()).append(",").append("\n");
      objString.append("   ").append("hbrId").append(" = ").append(getHbrId()).append(",").append("\n");
      objString.append("   ").append("sequenceNumber").append(" = ").append(getSequenceNumber()).append(",").append("\n");
      // A null quiescedType prints "null", the same as an unset optional.
      objString.append("   ").append("quiescedType").append(" = ").append(getQuiescedType()).append(",").append("\n");
      objString.append("   ").append("group").append(" = ");
      if (getGroup() == null) {
         objString.append("null");
      } else {
         // Only group, the last property, is indented, and no comma follows it.
         objString.append(StringUtil.indent(getGroup()+"", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

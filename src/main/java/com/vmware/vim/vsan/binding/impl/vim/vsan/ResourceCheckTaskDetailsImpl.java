/*
 * Records which task and host a resource check concerns: two managed-object references, a host
 * UUID string and an optional maintenance spec. Each property is a private field with a plain
 * getter and setter that stores whatever it is given. toString prints the inherited dynamic data
 * and then task, host, hostUuid and maintenanceSpec in that order, indenting nested objects and
 * printing null for any property that is unset.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails;

/**
* The {@code vim.vsan.ResourceCheckTaskDetails} data class.
*/
public class ResourceCheckTaskDetailsImpl
   extends DynamicDataImpl
   implements ResourceCheckTaskDetails
{
   /**
    * Fixed serialization version; changing it makes previously serialized instances fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Both references start null after the default constructor and are kept exactly as set, with no
    * check that they point to anything.
    */
   private ManagedObjectReference task;
   
   private ManagedObjectReference host;
   
   /**
    * The UUID is stored as a separate plain string; nothing here keeps it consistent with the host
    * reference.
    */
   private String hostUuid;
   
   private MaintenanceSpec maintenanceSpec;
   
   /**
    * Default constructor for ResourceCheckTaskDetailsImpl.
    */
   public ResourceCheckTaskDetailsImpl() {
   }
   
   /**
    * Initialize all properties.
    */
   public ResourceCheckTaskDetailsImpl(
         ManagedObjectReference task,
         ManagedObjectReference host,
         String hostUuid,
         MaintenanceSpec maintenanceSpec) {
      // Assigns all four properties directly; any of them may be null.
      this.task = task;
      this.host = host;
      this.hostUuid = hostUuid;
      this.maintenanceSpec = maintenanceSpec;
   }
   
   @Override
   public ManagedObjectReference getTask() {
      return task;
   }
   
   /**
    * Set the property value.
    * @see #getTask
    */
   @Override
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }
   
   @Override
   public ManagedObjectReference getHost() {
      return host;
   }
   
   /**
    * Set the property value.
    * @see #getHost
    */
   @Override
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }
   
   @Override
   public String getHostUuid() {
      return hostUuid;
   }
   
   /**
    * Set the property value.
    * @see #getHostUuid
    */
   @Override
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }
   
   @Override
   public MaintenanceSpec getMaintenanceSpec() {
      return maintenanceSpec;
   }
   
   /**
    * Set the property value.
    * @see #getMaintenanceSpec
    */
   @Override
   public void setMaintenanceSpec(MaintenanceSpec maintenanceSpec) {
      this.maintenanceSpec = maintenanceSpec;
   }
   
   @Override
   public String toString() {
      // The initial capacity of 240 is a hint only, and the builder grows when nested objects need
      // more space.
      StringBuilder objString = new StringBuilder(240);
   
      objString.append("(vim.vsan.ResourceCheckTaskDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      // Each reference is null-checked first, so an unset task or host prints as null rather than
      // being passed to indent.
      if (this.getTask() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostUuid = ");
      // hostUuid is appended directly, with no null check or indent, since it is a single-line
      // string.
      objString.append(this.getHostUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maintenanceSpec = ");
      if (this.getMaintenanceSpec() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getMaintenanceSpec(), false));
      }
      // maintenanceSpec is the last field, so it is followed by a newline and the closing brace
      // rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}

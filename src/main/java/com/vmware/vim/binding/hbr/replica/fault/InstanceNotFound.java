/*
 * Reports that a replication instance is missing from its replication group. It extends
 * GroupFault, from which it takes groupId, and adds its own instanceId. The two-argument
 * constructor sets both, passing groupId up and storing instanceId here. toString prints the
 * inherited cause and message, then groupId, then instanceId, so both ids appear together for
 * diagnosis.
 */
package com.vmware.vim.binding.hbr.replica.fault;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specified Replication instance not found in replication group.
 *
 */
@versionClass(version5.class)
@wsdlName("HbrReplicaFaultInstanceNotFound")
@propertyOrder({"instanceId", })
@fullyQualifiedEvdatixName("hbr.replica.fault.InstanceNotFound")
public class InstanceNotFound extends GroupFault {

   // An explicit id keeps the serialization version fixed while the class shape stays compatible.
   private static final long serialVersionUID = 1L;


   /**
    * Replication instance id that caused the error
    *
    * @return the current value of InstanceNotFound.instanceId.
    */
   @versionClass(version5.class)
   public String getInstanceId() {
      // Returns the stored value as is; it is null when the no-argument constructor was used and
      // setInstanceId was never called.
      return instanceId;
   }

   /**
    * Replication instance id that caused the error
    */
   @versionClass(version5.class)
   public void setInstanceId(String instanceId) {
      // No check is made, so null or an empty id is stored as given.
      this.instanceId = instanceId;
   }

   /**
    * Replication instance id that caused the error
    */
   @versionClass(version5.class)
   private String instanceId;

   /**
    * Default constructor for InstanceNotFound
    */
   public InstanceNotFound() {
   }

   /**
    * Constructor for InstanceNotFound
    *
    * @param groupId New value of GroupFault.groupId.
    * @param instanceId New value of InstanceNotFound.instanceId.
    */
   public InstanceNotFound(String groupId, String instanceId) {
      // groupId is handed to GroupFault's constructor before instanceId is assigned, as Java
      // requires the super call to come first.
      super(groupId);
      // Assigned directly rather than through setInstanceId.
      this.instanceId = instanceId;
   }

   public String toString() {
      // The capacity of 160 covers the two extra fields beyond the parent's output; the builder
      // still grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hbr.replica.fault.InstanceNotFound) {\n");
      objString.append("   ").append("faultCause = ");
         if (getFaultCause() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
         if (getFaultMessage() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
               if (i < getFaultMessage().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      // groupId comes before instanceId, following the order of the inherited field and then this
      // class's own field. For groupId g1 and instanceId i7 the tail reads groupId = g1, a comma,
      // a newline, then instanceId = i7.
      objString.append(",\n");
      objString.append("   ").append("groupId = ");
         objString.append(getGroupId());
      objString.append(",\n");
      objString.append("   ").append("instanceId = ");
         objString.append(getInstanceId());
      // instanceId is the final field, so only a newline follows it before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}

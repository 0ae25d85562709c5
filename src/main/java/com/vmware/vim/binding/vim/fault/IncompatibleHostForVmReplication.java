package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An IncompatibleHostForVmReplication fault is thrown if a virtual machine's disk cannot
 * be replicated because the source and target host go through different
 * network paths.
 *
 */
@versionClass(version10.class)
@wsdlName("IncompatibleHostForVmReplication")
@propertyOrder({
   "vmName",
   "hostName",
   "reason"})
@fullyQualifiedEvdatixName("vim.fault.IncompatibleHostForVmReplication")
public class IncompatibleHostForVmReplication extends ReplicationFault {
   // Fixed serialization version; changing it stops previously serialized instances of this fault
   // from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public IncompatibleHostForVmReplication() {
   }

   /**
    * Initialize a IncompatibleHostForVmReplication.
    *
    * <p>An alternate constructor which will initialize all members of the data object.
    * @param vmName :The name of the virtual machine
    * @param hostName :The name of incompatible host
    * @param reason :The incompatible reason<br/>May be one of the following:<dl>
    * <dt>rpo</dt>
    * <dd> The RPO of virtual machine cannot be met
    * since source host and target host go through different network paths.</dd>
    * <dt>netCompression</dt>
    * <dd> Since the source host and target host go through different network
    * paths, network compression setting should not be enabled for this VM.</dd>
    * </dl>
    */
   public IncompatibleHostForVmReplication(
      String vmName,
      String hostName,
      String reason
   ) {
      // All three strings are stored as given. reason is not checked against IncompatibleReason,
      // so any string, including null, is kept.
      this.vmName = vmName;
      this.hostName = hostName;
      this.reason = reason;
   }

   /**
    * Gets The name of the virtual machine
    *
    * @return vmName
    */
   @versionClass(version10.class)
   public String getVmName() {
      return this.vmName;
   }

   /**
    * Sets The name of the virtual machine
    *
    * @param
    * vmName
    */
   @versionClass(version10.class)
   public void setVmName(
      String
      vmName
   ) {
      this.vmName = vmName;
   }

   @versionClass(version10.class)
   private String vmName;

   /**
    * Gets The name of incompatible host
    *
    * @return hostName
    */
   @versionClass(version10.class)
   public String getHostName() {
      return this.hostName;
   }

   /**
    * Sets The name of incompatible host
    *
    * @param
    * hostName
    */
   @versionClass(version10.class)
   public void setHostName(
      String
      hostName
   ) {
      this.hostName = hostName;
   }

   @versionClass(version10.class)
   private String hostName;

   /**
    * Gets The incompatible reason<br/>May be one of the following:<dl>
    * <dt>rpo</dt>
    * <dd> The RPO of virtual machine cannot be met
    * since source host and target host go through different network paths.</dd>
    * <dt>netCompression</dt>
    * <dd> Since the source host and target host go through different network
    * paths, network compression setting should not be enabled for this VM.</dd>
    * </dl>
    *
    * @return reason
    */
   @versionClass(version10.class)
   public String getReason() {
      return this.reason;
   }

   /**
    * Sets The incompatible reason<br/>May be one of the following:<dl>
    * <dt>rpo</dt>
    * <dd> The RPO of virtual machine cannot be met
    * since source host and target host go through different network paths.</dd>
    * <dt>netCompression</dt>
    * <dd> Since the source host and target host go through different network
    * paths, network compression setting should not be enabled for this VM.</dd>
    * </dl>
    *
    * @param
    * reason
    */
   @versionClass(version10.class)
   public void setReason(
      String
      reason
   ) {
      // No validation happens here. To store an enum value, pass its name(); for example,
      // IncompatibleReason.netCompression.name() gives "netCompression".
      this.reason = reason;
   }

   // reason is typed String, not IncompatibleReason, so nothing ties it to the enum constants.
   @versionClass(version10.class)
   private String reason;

   /**
    * Possible values for incompatible reason
    */
   @versionClass(version10.class)
   @wsdlName("IncompatibleHostForVmReplicationIncompatibleReason")
   public static enum IncompatibleReason {
      /**
       * The constant names match the reason strings listed above; renaming one makes its name()
       * differ from them.
       */
      rpo,
      /**
       * The trailing comma after the last constant is legal Java and adds no constant.
       */
      netCompression,
   }

   /**
    * Returns a string representation of this IncompatibleHostForVmReplication object.
    * @return A string representation of this IncompatibleHostForVmReplication object.
    */
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.IncompatibleHostForVmReplication) {\n");

      objString.append(OUTTER_INDENT);
      objString.append(  "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), INDENT_OTHER)); 
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], INDENT_FIRST));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
 
         objString.append(OUTTER_INDENT);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      // The properties follow the @propertyOrder sequence vmName, hostName, reason, after the two
      // inherited ones. Keep both in step when adding a property.
      objString.append(  "vmName = ");
      // Concatenation prints a null name as "null".
      objString.append("" + getVmName());
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "hostName = ");
      objString.append("" + getHostName());
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "reason = ");
      objString.append("" + getReason());
      // reason is the last property, so it ends with a plain newline.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}

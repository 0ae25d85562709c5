/*
 * Holds a replication status string, two optional faults and a long currentRpoViolation value as a
 * data object built on DynamicDataImpl. ProtectedVmDetails carries one of these in its
 * replicationInfo field. The fields are public, and the getters and setters only read or assign
 * them. toString lists the inherited dynamic data, then the four properties in @propertyOrder
 * order.
 */
package com.vmware.vim.binding.dr.hbrProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName(value = "DrHbrProviderReplicationInfo")
@data
@propertyOrder({
    "replicationStatus",
    "configurationError",
    "lastError",
    "currentRpoViolation"
})
public class ReplicationInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Unlike the two faults, this field is not marked @optional, but nothing here rejects null.
   public String replicationStatus;

   public Exception configurationError;

   public Exception lastError;

   // Because it is a primitive it can never be null. The no-arg constructor leaves it at 0, so
   // toString cannot tell an unset value from an explicit zero.
   public long currentRpoViolation;

   public ReplicationInfo() {}

   // Stores the arguments as given, without validation. It calls no parent constructor explicitly,
   // so the inherited dynamic data keeps DynamicDataImpl's no-arg defaults.
   public ReplicationInfo(final String replicationStatus, final Exception configurationError, final Exception lastError, final long currentRpoViolation) {
      this.replicationStatus = replicationStatus;
      this.configurationError = configurationError;
      this.lastError = lastError;
      this.currentRpoViolation = currentRpoViolation;
   }

   @versionClass(version0.class)
   public String getReplicationStatus() {
      return this.replicationStatus;
   }

   @versionClass(version0.class)
   public void setReplicationStatus(final String replicationStatus) {
      this.replicationStatus = replicationStatus;
   }

   @optional
   @versionClass(version0.class)
   public Exception getConfigurationError() {
      return this.configurationError;
   }

   @optional
   @versionClass(version0.class)
   public void setConfigurationError(final Exception configurationError) {
      this.configurationError = configurationError;
   }

   @optional
   @versionClass(version0.class)
   public Exception getLastError() {
      return this.lastError;
   }

   @optional
   @versionClass(version0.class)
   public void setLastError(final Exception lastError) {
      this.lastError = lastError;
   }

   @versionClass(version0.class)
   public long getCurrentRpoViolation() {
      return this.currentRpoViolation;
   }

   @versionClass(version0.class)
   public void setCurrentRpoViolation(final long currentRpoViolation) {
      this.currentRpoViolation = currentRpoViolation;
   }

   @Override
   public String toString() {
      // The capacity of 240 is only an initial size; the builder grows if the nested values are
      // longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.hbrProvider.ReplicationInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A one-element array prints "[", "      x", "   ]" with no trailing comma. An empty array
      // prints "[" followed straight by "   ]".
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("replicationStatus = ");
      // No null branch is needed: appending a null String writes "null", which matches how the
      // other properties print.
      objString.append(getReplicationStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configurationError = ");
      if(getConfigurationError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigurationError(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lastError = ");
      if(getLastError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLastError(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentRpoViolation = ");
      objString.append(getCurrentRpoViolation());
      // The final property gets no trailing comma, so the block closes cleanly with "}".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

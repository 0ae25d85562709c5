package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reported by a replication provider, wrapping the exception it raised.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultReplicationProviderFault")
@propertyOrder({
   "fault"
})
@fullyQualifiedEvdatixName("drextapi.fault.ReplicationProviderFault")
public class ReplicationProviderFault extends MethodFault {
   // The fault field is serialized with this object, so a wrapped exception holding
   // non-serializable state makes serialization fail with NotSerializableException.
   private static final long serialVersionUID = 1L;
   /** Exception object from the replication provider <br> */
   @versionClass(version3.class)
   private Exception fault;

   /**
    * Creates new fault.
    */
   public ReplicationProviderFault() {
   }
 
   /**
    * Creates new fault.
    *
    * @param fault Exception object from the replication provider
    */
   public ReplicationProviderFault(Exception fault) {
      // The provider's exception is stored as it is; any Exception subclass, or null, is accepted.
      this.fault = fault;
   }


   /**
    * Get exception object from the replication provider.
    *
    * @return fault Exception object from the replication provider
    *
    * @see #setFault
    */
   @versionClass(version3.class)
   public Exception getFault() {
      return this.fault;
   }

   /**
    * Set exception object from the replication provider.
    *
    * @param fault Exception object from the replication provider
    *
    * @see #getFault
    */
   @versionClass(version3.class)
   public void setFault(Exception fault) {
      // The exception can be replaced after construction, and toString always reads the current
      // value.
      this.fault = fault;
   }

   // Order follows @propertyOrder: the inherited faultCause and faultMessage, then the wrapped
   // fault.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(drextapi.fault.ReplicationProviderFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
              if (i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      // A null wrapped exception prints null. Otherwise its own toString is embedded, so the
      // detail shown depends on that exception's class.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}

package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Error thrown when certificate verfication fails.
 *
 * @see CertificateUnknownError
 * @see CertificateRevokedError
 * @see CertificateUntrustedRoot
 * @see CertificateRevocStatusUnknown
 * @see CertificateTimeNotValid
 * @see CertificateSignatureNotValid
 */

@versionClass(version0.class)
@wsdlName("DrFaultCertificateVerificationError")
@propertyOrder({"name", "uuid", "address", "port", "reason"})
@fullyQualifiedEvdatixName("dr.fault.CertificateVerificationError")
public class CertificateVerificationError extends ConnectionDownFault {
   // Base of the six certificate faults, each of which reuses these five fields unchanged. A
   // change to the fields here changes the serialized form of every subclass, and each subclass
   // toString must be updated to match.
   private static final long serialVersionUID = 1L;

   /**
    * name
    *
    * <p>
    * name of the connection target
    */

   @versionClass(version0.class)
   private String name;

   /**
    * uuid
    *
    * <p>
    * uuid of the connection target
    */

   @versionClass(version0.class)
   private String uuid;

   /**
    * address
    *
    * <p>
    * address of the connection target
    */

   @versionClass(version0.class)
   private String address;

   /**
    * port
    *
    * <p>
    * port number of the connection target
    */

   @versionClass(version0.class)
   private String port;

   /**
    * reason
    *
    * <p>
    * exception thrown during certificate verfication
    */

   @optional
   @versionClass(version0.class)
   private Exception reason;

   // Leaves every field null, including name, uuid, address and port, which carry no @optional
   // mark. Nothing here enforces that they are set.
   public CertificateVerificationError() {
   }

   /**
    * {@link #name}
    *
    * @param name name of the connection target
    * @param uuid uuid of the connection target
    * @param address address of the connection target
    * @param port port number of the connection target
    * @param reason exception thrown during certificate verfication
    */

   public CertificateVerificationError(String name, String uuid, String address, String port, Exception reason) {
      // All five values are stored as given, with no copies and no checks, so null is accepted for
      // each of them.
      this.name = name;
      this.uuid = uuid;
      this.address = address;
      this.port = port;
      this.reason = reason;
   }

   /**
    * The name of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public String getName() {
      // The accessors return and store references as they are. The subclasses rely on these
      // getters, not on the private fields, when they build their text.
      return name;
   }

   /**
    * The name of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * The uuid of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public String getUuid() {
      return uuid;
   }

   /**
    * The uuid of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * The address of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public String getAddress() {
      return address;
   }

   /**
    * The address of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public void setAddress(String address) {
      this.address = address;
   }

   /**
    * The port number of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public String getPort() {
      return port;
   }

   /**
    * The port number of the connection target.
    * </ul>
    * <ul>
    */

   @versionClass(version0.class)
   public void setPort(String port) {
      this.port = port;
   }

   /**
    * exception thrown during certificate verfication
    * </ul>
    */

   @optional
   @versionClass(version0.class)
   public Exception getReason() {
      return reason;
   }

   /**
    * exception thrown during certificate verfication
    * </ul>
    */

   @optional
   @versionClass(version0.class)
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   // Output lists faultCause and faultMessage first, then the five own fields in the order given
   // by @propertyOrder. Each line is indented three spaces, and every field except the last is
   // followed by a comma.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(dr.fault.CertificateVerificationError) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + (getFaultCause() + ""), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else{
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message entry except the last, so two entries print as "a," then
         // "b". An empty array prints the opening line and a closing "]" with nothing between
         // them.
         for (int index = 0; index < getFaultMessage().length; index++){
            objString.append("      ");
            objString.append(StringUtil.indent("" + (getFaultMessage()[index] + ""), true));
            if (index < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // StringBuilder.append writes "null" for a null String, so these four fields need no
      // explicit null check.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // Only reason is checked before being indented, because it is the one field declared
      // @optional. The method ends with "\n}" and no comma after reason, since it is the last
      // field.
      if (getReason() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + (getReason() + ""), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when user's verification to a host connection fails.
 *
 * Some exceptions poses requirements invloving the user for handling.
 * This fault is to indicate the user's verififation needs to be verified
 * at the gateway to complete the host connection.
 *
 */
@versionClass(
   version10.class
)
@wsdlName("GatewayToHostTrustVerifyFault")
@propertyOrder({
   "verificationToken",
   "propertiesToVerify"
})
public class GatewayToHostTrustVerifyFault extends GatewayToHostConnectFault {
   // Changing this value makes instances serialized before the change fail Java deserialization
   // with an InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * Construct a new {@code GatewayToHostTrustVerifyFault} with no properties set.
    */
   public GatewayToHostTrustVerifyFault() {
      // Leaves every property null, including verificationToken and propertiesToVerify. The
      // getters document both as not optional, but nothing here enforces that, so callers using
      // this constructor must set them through the setters.
      super();
   }

   /**
    * Construct a new {@code GatewayToHostTrustVerifyFault} with all properties set.
    *
    * @param gatewayType Initialize the {@code gatewayType} property.
    * @param gatewayId Initialize the {@code gatewayId} property.
    * @param gatewayInfo (Optional) Initialize the {@code gatewayInfo} property.
    * @param details (Optional) Initialize the {@code details} property.
    * @param hostname Initialize the {@code hostname} property.
    * @param port Initialize the {@code port} property.
    * @param verificationToken Initialize the {@code verificationToken} property.
    * @param propertiesToVerify Initialize the {@code propertiesToVerify} property.
    */
   public GatewayToHostTrustVerifyFault(
      final String gatewayType,
      final String gatewayId,
      final String gatewayInfo,
      final LocalizableMessage details,
      final String hostname,
      final Integer port,
      final String verificationToken,
      final KeyValue[] propertiesToVerify
      ) {
      // Java requires the super call first, so the six inherited properties are set before this
      // class assigns its own two. No argument is checked, so a null hostname or port is stored as
      // given.
      super(
         gatewayType,
         gatewayId,
         gatewayInfo,
         details,
         hostname,
         port
         );
      this.verificationToken = verificationToken;
      // The array is kept by reference, not copied. Later writes to the caller's array show
      // through getPropertiesToVerify and toString.
      this.propertiesToVerify = propertiesToVerify;
   }

   /**
    * Unique token for user's subsequent request for verification for trust.
    */
   @versionClass(
      version10.class
   )
   private String verificationToken;

   /**
    * Get the {@code verificationToken} property.
    *
    * This property has no default value.
    *
    * This property is not optional.
    *
    * @see #setVerificationToken
    * @return the value of the {@code verificationToken} property or
    *         {@code null} if the property has not been set.
    */
   @versionClass(
      version10.class
   )
   public String getVerificationToken() {
      return this.verificationToken;
   }

   /**
    * Set the {@code verificationToken} property.
    *
    * @see #getVerificationToken
    * @param verificationToken New value for the {@code verificationToken} property.
    */
   @versionClass(
      version10.class
   )
   public void setVerificationToken(String verificationToken) {
      this.verificationToken = verificationToken;
   }

   /**
    * Properties returned by the host and should be verified by the user.
    */
   @map
   @versionClass(
      version10.class
   )
   private KeyValue[ ] propertiesToVerify;

   /**
    * Get the {@code propertiesToVerify} property.
    *
    * This property has no default value.
    *
    * This property is not optional.
    *
    * @see #setPropertiesToVerify
    * @return the value of the {@code propertiesToVerify} property or
    *         {@code null} if the property has not been set.
    */
   @map
   @versionClass(
      version10.class
   )
   public KeyValue[ ] getPropertiesToVerify() {
      // Returns the stored array itself, so writing into it changes this fault.
      return this.propertiesToVerify;
   }

   /**
    * Set the {@code propertiesToVerify} property.
    *
    * @see #getPropertiesToVerify
    * @param propertiesToVerify New value for the {@code propertiesToVerify} property.
    */
   @map
   @versionClass(
      version10.class
   )
   public void setPropertiesToVerify(KeyValue[ ] propertiesToVerify) {
      // Stores the caller's array without copying. Passing null clears the property, and toString
      // then prints the word null.
      this.propertiesToVerify = propertiesToVerify;
   }

   // Inherited properties are printed first, then verificationToken and propertiesToVerify in the
   // order given by @propertyOrder.
   @Override
   public String toString() {
      // 400 is only an initial capacity; longer output grows the buffer.
      StringBuilder b = new StringBuilder(400);
      String tab = "\n   ";
      b.append("(vim.fault.GatewayToHostTrustVerifyFault) {");
      // A missing cause prints as the bare word null. Otherwise the cause's own toString text is
      // run through StringUtil.indent.
      b.append(tab).append("faultCause = ").append(this.getFaultCause() == null ? "null" : StringUtil.indent("" + this.getFaultCause(),false));
      b.append(",");
      b.append(tab).append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         b.append("null");
      } else {
         b.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line, with a comma after every element but the last. An empty
         // array prints the brackets with nothing between them.
         for (int i=0; i < this.getFaultMessage().length; i++) {
            b.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i],true));
            if (i < this.getFaultMessage().length - 1) {
               b.append(",");
            }
            b.append("\n");
         }
         b.append("   ").append("]");
      }
      b.append(",");
      b.append(tab).append("gatewayType = ").append(this.getGatewayType());
      b.append(",");
      b.append(tab).append("gatewayId = ").append(this.getGatewayId());
      b.append(",");
      b.append(tab).append("gatewayInfo = ").append(this.getGatewayInfo());
      b.append(",");
      b.append(tab).append("details = ").append(this.getDetails() == null ? "null" : StringUtil.indent("" + this.getDetails(),false));
      b.append(",");
      b.append(tab).append("hostname = ").append(this.getHostname());
      b.append(",");
      // port is an Integer, so an unset port prints as null, not 0.
      b.append(tab).append("port = ").append(this.getPort());
      b.append(",");
      b.append(tab).append("verificationToken = ").append(this.getVerificationToken());
      b.append(",");
      b.append(tab).append("propertiesToVerify = ");
      if (this.getPropertiesToVerify() == null) {
         b.append("null");
      } else {
         b.append("(vim.KeyValue) [\n");
         for (int i=0; i < this.getPropertiesToVerify().length; i++) {
            // The "" + conversion turns a null entry into the text null instead of throwing.
            b.append("      ").append(StringUtil.indent("" + this.getPropertiesToVerify()[i],true));
            if (i < this.getPropertiesToVerify().length - 1) {
               b.append(",");
            }
            b.append("\n");
         }
         b.append("   ").append("]");
      }
      b.append("\n}");
      return b.toString();
   }
}

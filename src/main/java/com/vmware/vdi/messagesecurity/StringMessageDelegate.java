package com.vmware.vdi.messagesecurity;

import javax.jms.JMSException;

import org.apache.activemq.command.ActiveMQTextMessage;

/**
 * One string in the form of a text message, so that it is signed and checked as messages are
 * (JMSMessageSecurity). The signature travels beside the plain string as one value
 * (getSignature: the signature and the identity that made it); a delegate made from the string
 * and that value checks out as the signed one did.
 */
public class StringMessageDelegate extends ActiveMQTextMessage {

   public StringMessageDelegate(String value) {
      try {
         setText(value);
      } catch (JMSException e) {
         throw new IllegalStateException(e.getMessage(), e);
      }
   }

   /** The string with the value getSignature gave for it; a null signature leaves it unsigned. */
   public StringMessageDelegate(String value, String signature) {
      this(value);
      int space = signature == null ? -1 : signature.indexOf(' ');
      if (space > 0) {
         try {
            setStringProperty(JMSMessageSecurity.PROP_SIGNATURE, signature.substring(0, space));
            setStringProperty(JMSMessageSecurity.PROP_IDENTITY, signature.substring(space + 1));
         } catch (JMSException e) {
            throw new IllegalStateException(e.getMessage(), e);
         }
      }
   }

   /** The signature and the signer's identity, separated by a space; null where it is unsigned. */
   public String getSignature() {
      try {
         String signature = getStringProperty(JMSMessageSecurity.PROP_SIGNATURE);
         String identity = getStringProperty(JMSMessageSecurity.PROP_IDENTITY);
         return signature == null || identity == null ? null : signature + " " + identity;
      } catch (JMSException e) {
         throw new IllegalStateException(e.getMessage(), e);
      }
   }
}

/*
 * Maps JMS settings to the LDAP attribute names that hold them, each exposed through ldapField.
 */
package com.vmware.vdi.servercommon.commonobjects;

public enum JMSConfiguration {
   // Corresponds to pae-MessageRouterFolder attribute
   MESSAGE_ROUTER_FOLDER("pae-MessageRouterFolder"),
   MESSAGE_ROUTER_MAX_MESSAGE_COUNT("pae-MessageRouterMaxMessageCount");

   public final String ldapField;

   private JMSConfiguration(String ldapField) {
      this.ldapField = ldapField;
   }
}

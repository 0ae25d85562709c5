/*
 * Describes a migration failure in which the source and destination VMs have different policies on
 * their virtual devices. It holds a device name, a backing name and a connected flag. These are
 * set through the no-argument constructor plus setters, or all at once through the three-argument
 * constructor. The class, fields and accessors are marked deprecated and tagged with version1, and
 * propertyOrder fixes the field order as device, backing, connected. toString joins the inherited
 * faultCause and faultMessage with these three fields into one indented, brace-wrapped text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Failed because the source and destination VM have different policies associated with their virtual devices.
 *
 * @category Fault
 *
 */
@versionClass(version1.class)
@wsdlName("MismatchedNetworkPolicies")
@Deprecated
@propertyOrder({"device", "backing", "connected"})
@fullyQualifiedEvdatixName("vim.fault.MismatchedNetworkPolicies")
public class MismatchedNetworkPolicies extends MigrationFault {

   // Fixed at 1 so that serialized instances stay readable while the field layout stays
   // compatible; changing the value makes previously serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   @Deprecated
   private String device;
   @versionClass(version1.class)
   @Deprecated
   private String backing;
   // A primitive, so an instance built with the default constructor reports false, not null, until
   // setConnected is called.
   @versionClass(version1.class)
   @Deprecated
   private boolean connected;

   /**
    * Fault Default Constructor
    */
   public MismatchedNetworkPolicies() {
   }

   /**
    * Fault Constructor
    */
   public MismatchedNetworkPolicies(final String device, final String backing, final boolean connected) {
      // Stores the arguments unchanged; nulls for device or backing are accepted and only show up
      // later as the text null in toString.
      this.device = device;
      this.backing = backing;
      this.connected = connected;
   }

   @versionClass(version1.class)
   @Deprecated
   public String getDevice() {
      return this.device;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setDevice(final String device) {
      this.device = device;
   }
   @versionClass(version1.class)
   @Deprecated
   public String getBacking() {
      return this.backing;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setBacking(final String backing) {
      this.backing = backing;
   }
   @versionClass(version1.class)
   @Deprecated
   public boolean isConnected() {
      return this.connected;
   }

   @versionClass(version1.class)
   @Deprecated
   public void setConnected(final boolean connected) {
      this.connected = connected;
   }

   /**
    * Converts this object to a String
    */
   @Override
   public String toString() {

      // 200 is only the starting capacity; the builder grows on its own when a long cause or many
      // messages make the text longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.MismatchedNetworkPolicies) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal word null; otherwise the cause's text is passed to
      // StringUtil.indent with false, while message entries below pass true.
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
         // Each message goes on its own line with a comma after every entry but the last: with two
         // messages, index 0 gets a comma because 0 < 1, index 1 does not.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Strings are appended without a null check; StringBuilder.append writes a null device or
      // backing as null.
      objString.append("   ").append("device = ").append(getDevice());
      objString.append(",\n");
      objString.append("   ").append("backing = ").append(getBacking());
      objString.append(",\n");
      objString.append("   ").append("connected = ").append(isConnected());
      // The last field has no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}

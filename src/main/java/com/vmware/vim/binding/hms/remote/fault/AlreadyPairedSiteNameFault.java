/*
 * Fault saying a site with the proposed name is already paired; it holds that name and a reference
 * to the site that has it. Unlike the other pairing faults it extends HmsMethodFault directly, so
 * it has no address, port or uuid. The constructor passes only the original message up and keeps
 * name and site in private fields behind getters and setters. toString prints the inherited cause
 * and message list, then originalMessage, name and site in the order @propertyOrder gives.
 */
package com.vmware.vim.binding.hms.remote.fault;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The HMS is already paired to a site with the same name and cannot do it scouted pairing.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultAlreadyPairedSiteNameFault")
@propertyOrder({
   "name",
   "site"
})
@fullyQualifiedEvdatixName("hms.remote.fault.AlreadyPairedSiteNameFault")
public class AlreadyPairedSiteNameFault extends HmsMethodFault {
   // Under Java serialization, a stream with a different id fails to load.
   private static final long serialVersionUID = 1L;
   /**
    * Proposed site name.
    */
   @versionClass(version7.class)
   private String name;
   /**
    * The RemoteSite instance that is already paired and has the same name.
    */
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   @versionClass(version7.class)
   private ManagedObjectReference site;

   /** Default constructor for AlreadyPairedSiteNameFault */
   public AlreadyPairedSiteNameFault() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param originalMessage
    * @param name
    * @param site
    */
   public AlreadyPairedSiteNameFault(
         String originalMessage,
         String name,
         ManagedObjectReference site) {
      // HmsMethodFault receives only the message; name and site are stored afterwards, and either
      // may be null.
      super(originalMessage);
      this.name = name;
      this.site = site;
   }

   /**
    * Proposed site name.
    */
   @versionClass(version7.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version7.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * The RemoteSite instance that is already paired and has the same name.
    */
   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   @versionClass(version7.class)
   public ManagedObjectReference getSite() {
      // The annotation types this reference as a RemoteSite managed object; it is returned as
      // stored.
      return this.site;
   }

   @managedObjectType("com.vmware.vim.binding.hms.remote.RemoteSite")
   @versionClass(version7.class)
   public void setSite(ManagedObjectReference site) {
      this.site = site;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(hms.remote.fault.AlreadyPairedSiteNameFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints null; otherwise the cause's text is embedded through StringUtil.indent
      // with false.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            // Commas go after every message except the last; with two messages, only index 0 gets
            // one, and an empty array prints just the brackets.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("originalMessage = ").append(this.getOriginalMessage()).append(",\n");

      // The name goes in with a plain append, so a null name shows as the text null.
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");

      objString.append("   ").append("site = ");
      if (this.getSite() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getSite(), false));
      }
      // site is the last field, so no comma comes before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}

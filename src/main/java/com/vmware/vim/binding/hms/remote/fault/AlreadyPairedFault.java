/*
 * Pairing fault saying the remote side is already configured with another Site Manager VM; it
 * carries a reference to the site paired with it. The constructor sends address, port, name and
 * uuid to SitePairingFault and stores only the site reference here, in a private field reached
 * through getSite and setSite. toString lists the inherited fault fields, then address, port, name
 * and uuid, and ends with site, the one property @propertyOrder names for this class.
 */
package com.vmware.vim.binding.hms.remote.fault;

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
 * Cannot pair as remote is configured with adifferent Site Manager VM.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultAlreadyPairedFault")
@propertyOrder("site")
@fullyQualifiedEvdatixName("hms.remote.fault.AlreadyPairedFault")
public class AlreadyPairedFault extends SitePairingFault {
   /**
    * Under Java serialization, a stream with a different id fails to load, so changing this breaks
    * older serialized faults.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The RemoteSite that is already paired with the conflicting Site Manager VM.
    */
   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   @versionClass(version7.class)
   private ManagedObjectReference site;

   /** Default constructor for AlreadyPairedFault */
   public AlreadyPairedFault() {
   }

   /**
    * Constructor which sets all fields
    * See corresponding getters for documentation of parameters.
    *
    * @param originalMessage
    * @param address
    * @param port
    * @param name
    * @param uuid
    * @param site
    */
   public AlreadyPairedFault(
         String originalMessage,
         String address,
         int port,
         String name,
         String uuid,
         ManagedObjectReference site) {
      super(originalMessage,
         address,
         port,
         name,
         uuid);
      // site is assigned only after the parent constructor has taken the other five values; a null
      // reference is accepted and later printed as null.
      this.site = site;
   }

   /**
    * The RemoteSite that is already paired with the conflicting Site Manager VM.
    */
   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   @versionClass(version7.class)
   public ManagedObjectReference getSite() {
      // The annotation types this reference as an HmsServer managed object; the getter returns the
      // stored reference as it is, with no check.
      return this.site;
   }

   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   @versionClass(version7.class)
   public void setSite(ManagedObjectReference site) {
      this.site = site;
   }

   @Override
   public String toString() {
      // 320 is only the initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(hms.remote.fault.AlreadyPairedFault) {\n");
      objString.append("   ").append("faultCause = ");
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

         // One line per message, with a comma after each except the last; with three messages,
         // indexes 0 and 1 get commas.
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("originalMessage = ").append(this.getOriginalMessage()).append(",\n");

      objString.append("   ").append("address = ").append(this.getAddress()).append(",\n");

      objString.append("   ").append("port = ").append(this.getPort()).append(",\n");

      objString.append("   ").append("name = ").append(this.getName()).append(",\n");

      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");

      objString.append("   ").append("site = ");
      // A null site prints null; otherwise the reference's own text is embedded through
      // StringUtil.indent with false.
      if (this.getSite() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + this.getSite(), false));
      }
      // site closes the list, so it ends with a bare newline instead of a comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}

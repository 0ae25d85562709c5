/*
 * Defines a site-pairing fault that extends SitePairingFault with one extra value, site, a managed
 * object reference annotated with the HmsServer type. The six-argument constructor sends the first
 * five values up the SitePairingFault and ServerFault chain before setting site, and a plain
 * getter and setter expose it. toString prints the seven inherited entries and then appends site
 * last.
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
 * propertyOrder lists only site, the one field declared here. The wsdlName carries a Fault suffix
 * that the class and evdatix names lack, so none of the three names can be derived from another.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteFaultPeerTimedoutFault")
@propertyOrder({
      "site"
      })
@fullyQualifiedEvdatixName("hms.remote.fault.PeerTimedout")
public class PeerTimedout extends SitePairingFault {


   private static final long serialVersionUID = 1L;

   // Reference annotated as pointing at an HmsServer; it is null after the no-argument constructor
   // or when a null argument is given.
   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")
   @versionClass(version7.class)
   private ManagedObjectReference site;

   public PeerTimedout() {
      super();
   }

   public PeerTimedout(
      final String originalMessage1, 
      final String address1, 
      final int port1, 
      final String name1, 
      final String uuid1, 
      final ManagedObjectReference site1) {

      // Java requires the super call first, so site is assigned only after the inherited fields
      // are set.
      super(originalMessage1, address1, port1, name1, uuid1); 
      this.site = site1;
   }   

   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")   
   @versionClass(version7.class)
   public ManagedObjectReference getSite() {
      return this.site;
   }

   @managedObjectType("com.vmware.vim.binding.hms.remote.HmsServer")   
   @versionClass(version7.class)
   public void setSite(ManagedObjectReference site1) {
      // Stores the reference as given, with no null check; toString reports a null here as null.
      this.site = site1;
   }
   

   public String toString() {
      // Starts at 320 characters, 40 more than SitePairingFault's builder, which leaves room for
      // the extra site entry; the builder still grows if needed.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(hms.remote.fault.PeerTimedout) {\n");
      // --- faultCause definition begins ---
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      // --- faultMessage definition begins ---
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int __i = 0; __i < this.getFaultMessage().length; __i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[__i], true));
            if (__i < this.getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      // --- originalMessage definition begins ---
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      // --- address definition begins ---
      objString.append("   ");
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      // --- port definition begins ---
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      // --- name definition begins ---
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      // --- uuid definition begins ---
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      // Unlike in SitePairingFault's output, uuid ends with a comma here because site follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("site = ");
      if (this.getSite() == null) {
         objString.append("null");
      } else {
         // site goes through StringUtil.indent with false, the same treatment as faultCause, after
         // its toString turns it into text.
         objString.append(StringUtil.indent("" + this.getSite(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }      

}

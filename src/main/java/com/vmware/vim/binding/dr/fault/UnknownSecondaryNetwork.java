/*
 * Fault object that describes a secondary network reference that could not be matched at a remote
 * site. It holds the site, an optional array of primary network references and the unmatched
 * network. These follow the site, primaryObjects, network order of the propertyOrder annotation.
 * Values come from the three-argument constructor or the setters and are stored without checks.
 * toString prints the inherited cause and message followed by these three, reusing one list layout
 * for both arrays.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown when a reference refers to an unknown secondary
 * network.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnknownSecondaryNetwork")
@propertyOrder({"site", "primaryObjects", "network"})
@fullyQualifiedEvdatixName("dr.fault.UnknownSecondaryNetwork")
public class UnknownSecondaryNetwork
   extends com.vmware.vim.binding.dr.fault.DrFault
{
   // Serialization identity for this fault type, which must not change while stored forms need to
   // stay readable.
   private static final long serialVersionUID = 1L;
   // Reference to the remote site involved; its annotation types it as a RemoteSite.
   @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
   @versionClass(version0.class)
   private ManagedObjectReference site;
   // Primary-side network references marked @map and @optional; the field may be null and is
   // printed as a (vim.Network) list when set.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   @versionClass(version0.class)
   private ManagedObjectReference[] primaryObjects;
   // The network reference that could not be matched, typed as a Network by its annotation.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   private ManagedObjectReference network;

   /**
    * Default constructor
    */
   public UnknownSecondaryNetwork() {
   }

   /**
    *
    * @param site The remote site
    * @param primaryObjects The primary networks
    * @param network The unknown secondary network
    */
   public UnknownSecondaryNetwork(ManagedObjectReference site,
                                  ManagedObjectReference[] primaryObjects,
                                  ManagedObjectReference network) {
       this.site = site;
       // The array is stored by reference without copying, so the caller and this fault share its
       // elements.
       this.primaryObjects = primaryObjects;
       this.network = network;
   }

   /**
    *
    * @return The remote site
    */
   @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
   @versionClass(version0.class)
   public ManagedObjectReference getSite() {
       return this.site;
   }

   /**
    *
    * @param site The remote site
    */
   @managedObjectType("com.vmware.vim.binding.dr.site.RemoteSite")
   @versionClass(version0.class)
   public void setSite(ManagedObjectReference site) {
       this.site = site;
   }

   /**
    *
    * @return The primary networks
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   @versionClass(version0.class)
   public ManagedObjectReference[] getPrimaryObjects() {
       // Hands back the stored array itself, not a copy.
       return this.primaryObjects;
   }

   /**
    *
    * @param primaryObjects The primary networks
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   @optional
   @versionClass(version0.class)
   public void setPrimaryObjects(ManagedObjectReference[] primaryObjects) {
       // Swaps in a new array reference; null is allowed and prints as null.
       this.primaryObjects = primaryObjects;
   }

   /**
    *
    * @return The unknown secondary network
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public ManagedObjectReference getNetwork() {
       return this.network;
   }

   /**
    *
    * @param network The unknown secondary network
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public void setNetwork(ManagedObjectReference network) {
       this.network = network;
   }

   @Override
   public String toString() {
       // Initial capacity of 200, sized above the single-field faults because three references are
       // appended; the builder expands if the text runs longer.
       final StringBuilder objString = new StringBuilder(200);
       objString.append("(dr.fault.UnknownSecondaryNetwork) {\n");
       objString.append("   ").append("faultCause = ").append((getFaultCause() == null) ? "null" :
   StringUtil.indent("" + getFaultCause(), false)).append(",\n");
       // For a non-null message array, each element is indented on its own line, and a comma is
       // added only while i is below length minus 1; for null, the word null is printed and the
       // loop is skipped.
       objString.append("   ").append("faultMessage = ").append((getFaultMessage() == null) ? "null" : "(evdatix.LocalizableMessage) [\n");
       if (getFaultMessage() != null) {
           for (int i = 0; i < getFaultMessage().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(((i < getFaultMessage().length - 1) ? "," : "")
   ).append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       // The site entry ends with a comma and newline because two more properties follow it.
       objString.append("   ").append("site = ").append((getSite() == null) ? "null" :
   StringUtil.indent("" + getSite(), false)).append(",\n");
       // A null array prints null. Otherwise a (vim.Network) header opens the list, and a
       // zero-length array goes straight to the closing bracket. For two networks, the first line
       // ends in a comma and the second does not.
       objString.append("   ").append("primaryObjects = ").append((getPrimaryObjects() == null) ? "null" : "(vim.Network) [\n");
       if (getPrimaryObjects() != null) {
           for (int i = 0; i < getPrimaryObjects().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPrimaryObjects()[i], true)).append(((i < getPrimaryObjects().length - 1) ? "," : "")
   ).append("\n");
           }
           objString.append("   ").append("]");
       }
       // Added after either branch so that network starts on its own line whether or not the list
       // was printed.
       objString.append(",\n");
       objString.append("   ").append("network = ").append((getNetwork() == null) ? "null" :
   StringUtil.indent("" + getNetwork(), false));
       // Closes the outer brace; network, as the last property, carries no trailing comma.
       objString.append("\n}");
       return objString.toString();
   }

}

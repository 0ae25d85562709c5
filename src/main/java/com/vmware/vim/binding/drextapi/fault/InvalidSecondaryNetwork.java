package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.RemoteSite;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown while SRM is trying to create (clone) remote network for secondary site using
 * existing primary network. SRM will throw this exception in case if SRM cannot create
 * remote network for secondary side based on available source primary side network. This structure is required to
 * specify data /compute resource location against secondary site target.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultInvalidSecondaryNetwork")
@propertyOrder( {
   "site", "network"
} )
@fullyQualifiedEvdatixName("drextapi.fault.InvalidSecondaryNetwork")
public class InvalidSecondaryNetwork
   extends MethodFault
{
   // Instances serialized under another value of this field will not deserialize into this class.
   private static final long serialVersionUID = 1L;

   @versionClass(version3.class)
   private RemoteSite site;

   // Only the annotation says this should reference a Network; the setter accepts any reference.
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version3.class)
   private ManagedObjectReference network;

   // Leaves site and network null until the setters run.
   public InvalidSecondaryNetwork() {} 

   
   // Stores both values as given; either may be null.
   public InvalidSecondaryNetwork(RemoteSite site, ManagedObjectReference network) {
      this.site = site;
      this.network = network;
   }


   /**
    * Site-specific object where SRM cannot find remote counter part for network managed object reference
    */
   @versionClass(version3.class)
   public RemoteSite getSite()
   {
       return this.site;
   }

   @versionClass(version3.class)
   public void setSite(RemoteSite site)
   {
       this.site = site;
   }
   
   /**
    * Network to clone
    */
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version3.class)
   public ManagedObjectReference getNetwork()
   {
       return this.network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version3.class)
   public void setNetwork(ManagedObjectReference network)
   {
       this.network = network;
   }
   
   // Output order is faultCause, faultMessage, then site and network as in propertyOrder; a new
   // property needs adding to both.
   public String toString() {
      // 160 is a starting capacity, not a limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.fault.InvalidSecondaryNetwork) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas separate messages, none after the last: two messages yield one comma.
         for ( int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("site = ");
      // A null site prints as the literal null instead of going through StringUtil.indent.
      if (getSite() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getSite(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("network = ");
      if (getNetwork() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNetwork(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}

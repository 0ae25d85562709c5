/*
 * Describes a witness setup: a host reference, a uuid string, a preferred fault domain given both
 * as a name and as a uuid string, and a list of network addresses. All five fields are reference
 * types that may be null; the constructor and setters store them as given, without checks or
 * copying. toString prints them in declaration order after the inherited dynamic fields, using the
 * same layout as the other classes here.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanWitnessConfig;

public class VsanWitnessConfigImpl extends DynamicDataImpl implements VsanWitnessConfig {
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Reference to a host, printed as one nested value; it may be null.
    */
   private ManagedObjectReference host;
   private java.lang.String uuid;
   /**
    * The preferred fault domain name and the uuid field below are separate strings; nothing here
    * keeps the two consistent.
    */
   private java.lang.String preferredFaultDomain;
   private java.lang.String preferredFdUuid;
   /**
    * Addresses held as plain strings with no format check; the array may be null, empty or hold
    * null entries.
    */
   private java.lang.String[] networkAddresses;
   
   public VsanWitnessConfigImpl() {
   }
   
   /**
    * Stores all five arguments unchanged, keeping the caller's array reference rather than a copy.
    */
   public VsanWitnessConfigImpl(ManagedObjectReference host,
                                java.lang.String uuid,
                                java.lang.String preferredFaultDomain,
                                java.lang.String preferredFdUuid,
                                java.lang.String[] networkAddresses) {
      this.host = host;
      this.uuid = uuid;
      this.preferredFaultDomain = preferredFaultDomain;
      this.preferredFdUuid = preferredFdUuid;
      this.networkAddresses = networkAddresses;
   }
   
   // ----- Property & retrieve/modify accessor methods -----
   
   public ManagedObjectReference getHost() {
      return this.host;
   }
   
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }
   
   public java.lang.String getUuid() {
      return this.uuid;
   }
   
   public void setUuid(java.lang.String uuid) {
      this.uuid = uuid;
   }
   
   public java.lang.String getPreferredFaultDomain() {
      return this.preferredFaultDomain;
   }
   
   public void setPreferredFaultDomain(java.lang.String preferredFaultDomain) {
      this.preferredFaultDomain = preferredFaultDomain;
   }
   
   public java.lang.String getPreferredFdUuid() {
      return this.preferredFdUuid;
   }
   
   public void setPreferredFdUuid(java.lang.String preferredFdUuid) {
      this.preferredFdUuid = preferredFdUuid;
   }
   
   public java.lang.String[] getNetworkAddresses() {
      return this.networkAddresses;
   }
   
   public void setNetworkAddresses(java.lang.String[] networkAddresses) {
      this.networkAddresses = networkAddresses;
   }
   
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanWitnessConfig) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // Indented with false because this is a single value rather than a list element; the null
         // check comes first so null prints as null.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("uuid = ");
      // String fields are appended directly, so null shows as null and values appear unquoted.
      objString.append(this.getUuid());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("preferredFaultDomain = ");
      objString.append(this.getPreferredFaultDomain());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("preferredFdUuid = ");
      objString.append(this.getPreferredFdUuid());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("networkAddresses = ");
      if (this.getNetworkAddresses() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getNetworkAddresses().length; i++) {
            objString.append("      ");
            // Addresses are appended raw, one per line; an element that itself contains a comma
            // looks the same as two elements on one line.
            objString.append(this.getNetworkAddresses()[i]);
            if (i < this.getNetworkAddresses().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ends the last field without a comma, so the closing brace follows directly.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
   }
}

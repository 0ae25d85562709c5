package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterFileServiceAdServiceHealthSummary;

/**
 * Active Directory service health.
 */
public class VsanClusterFileServiceAdServiceHealthSummaryImpl extends VsanClusterFileServiceAdServiceHealthSummary {

   /**
    * Fixed serialization version. Changing it stops instances serialized under the old value from
    * being read back.
    */
   private static final long serialVersionUID = 1L;

   private String domainName;
   private String[] dnsAddress;
   private String adServiceAddress;
   private String health;
   private String description;

   /**
    * Default constructor for VsanClusterFileServiceAdServiceHealthSummaryImpl.
    */
   public VsanClusterFileServiceAdServiceHealthSummaryImpl() {
   }

   /**
    * Convenience ctor for VsanClusterFileServiceAdServiceHealthSummaryImpl.
    *
    * @param domainName Domain name.
    * @param dnsAddress DNS server addresses.
    * @param adServiceAddress Active Directory server address.
    * @param health AD service health.
    * @param description Description of the AD service health.
    */
   public VsanClusterFileServiceAdServiceHealthSummaryImpl(String domainName, String[] dnsAddress,
                                                           String adServiceAddress, String health,
                                                           String description) {
      this.domainName = domainName;
      // The address array is kept by reference. Entries the caller later replaces show up here and
      // in toString.
      this.dnsAddress = dnsAddress;
      this.adServiceAddress = adServiceAddress;
      this.health = health;
      this.description = description;
   }

   /**
    * Return domain name.
    *
    * @return Value as string.
    */
   public String getDomainName() {
      return this.domainName;
   }

   /**
    * Set domain name.
    *
    * @param domainName Value as string.
    */
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   /**
    * Return DNS server addresses.
    *
    * @return Value as string.
    */
   public String[] getDnsAddress() {
      // Returns the stored array, not a copy, so edits to it change this summary.
      return this.dnsAddress;
   }

   /**
    * Set DNS server addresses.
    *
    * @param dnsAddress Value as string.
    */
   public void setDnsAddress(String[] dnsAddress) {
      this.dnsAddress = dnsAddress;
   }

   /**
    * Return Active Directory server address.
    *
    * @return Value as string.
    */
   public String getAdServiceAddress() {
      return this.adServiceAddress;
   }

   /**
    * Set Active Directory server address.
    *
    * @param adServiceAddress Value as string.
    */
   public void setAdServiceAddress(String adServiceAddress) {
      this.adServiceAddress = adServiceAddress;
   }

   /**
    * Return AD service health.
    *
    * @return Value as string.
    */
   public String getHealth() {
      return this.health;
   }

   /**
    * Set AD service health.
    *
    * @param health Value as string.
    */
   public void setHealth(String health) {
      this.health = health;
   }

   /**
    * Return description of the AD service health.
    *
    * @return Value as string.
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * Set description of the AD service health.
    *
    * @param description Value as string.
    */
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Returns a string representation.
    *
    * @return The string representation.
    */
   @Override
   public String toString() {
      // 280 is a starting capacity only. Longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cluster.VsanClusterFileServiceAdServiceHealthSummary) {\n");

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
      objString.append("domainName = ");
      objString.append(this.getDomainName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dnsAddress = ");
      // A null list prints null, and an empty list prints "(STRING) [" with "   ]" on the next
      // line.
      if (this.getDnsAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getDnsAddress().length; i++) {
            objString.append("      ");
            // Addresses are appended as they are, without StringUtil.indent. A null entry prints
            // as null, and an entry containing line breaks would not follow the surrounding
            // indentation.
            objString.append(this.getDnsAddress()[i]);
            // With two addresses, the output is the first address with a comma, then the second
            // without one, each on its own line.
            if (i < this.getDnsAddress().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("adServiceAddress = ");
      objString.append(this.getAdServiceAddress());
      objString.append(",\n");

      objString.append("   ");
      objString.append("health = ");
      objString.append(this.getHealth());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      // As the last field, description ends with a plain newline so no comma precedes the closing
      // "}".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}

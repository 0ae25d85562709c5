package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This data object provides Active Directory service related
 * configurations and the current health state information.
 * 
*/
@versionClass(version12.class)
@wsdlName("VsanClusterFileServiceAdServiceHealthSummary")
@data
@propertyOrder({"domainName", "dnsAddress", "adServiceAddress", "health", "description"})
public class VsanClusterFileServiceAdServiceHealthSummary
      extends DynamicDataImpl
{
   // Changing this value makes previously serialized summaries fail to deserialize with an
   // InvalidClassException.
   private static final long serialVersionUID = 1L;
   
   /**
    * Active Directory service domain name.
    * 
    */
   public String domainName;
   
   /**
    * List of DNS server addresses.
    * 
    */
   public String[] dnsAddress;
   
   /**
    * Active Directory service address.
    * 
    */
   public String adServiceAddress;
   
   /**
    * Active Directory health status.
    * 
    */
   public String health;
   
   /**
    * Description of the health status.
    * 
    */
   public String description;

   /**
    * Default constructor for VsanClusterFileServiceAdServiceHealthSummary
    * 
    */
   public VsanClusterFileServiceAdServiceHealthSummary()
   {
   }

   /**
    * Convenience constructor for VsanClusterFileServiceAdServiceHealthSummary
   */
   public VsanClusterFileServiceAdServiceHealthSummary(String domainName,
                                                       String[] dnsAddress,
                                                       String adServiceAddress,
                                                       String health,
                                                       String description)
   {
      // The DNS array is stored by reference, so later changes the caller makes to it show up in
      // this object.
      this.domainName = domainName;
      this.dnsAddress = dnsAddress;
      this.adServiceAddress = adServiceAddress;
      this.health = health;
      this.description = description;
   }

   /**
    * Get the value of the {@link #domainName} property.
    * 
    * @return Active Directory service domain name.
    */
   @optional
   @versionClass(version12.class)
   public String getDomainName()
   {
      return domainName;
   }

   /**
    * Assign the value to the {@link #domainName} property.
    * 
    * @param domainName Active Directory service domain name.
    */
   @optional
   @versionClass(version12.class)
   public void setDomainName(String domainName)
   {
      this.domainName = domainName;
   }

   /**
    * Get the value of the {@link #dnsAddress} property.
    * 
    * @return List of DNS server addresses.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getDnsAddress()
   {
      // This returns the stored array itself, not a copy, so writing to it changes this summary.
      return dnsAddress;
   }

   /**
    * Assign the value to the {@link #dnsAddress} property.
    * 
    * @param dnsAddress List of DNS server addresses.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setDnsAddress(String[] dnsAddress)
   {
      // The array is kept by reference; null and an empty array are both allowed and print
      // differently in toString.
      this.dnsAddress = dnsAddress;
   }

   /**
    * Get the value of the {@link #adServiceAddress} property.
    * 
    * @return Active Directory service address.
    */
   @optional
   @versionClass(version12.class)
   public String getAdServiceAddress()
   {
      return adServiceAddress;
   }

   /**
    * Assign the value to the {@link #adServiceAddress} property.
    * 
    * @param adServiceAddress Active Directory service address.
    */
   @optional
   @versionClass(version12.class)
   public void setAdServiceAddress(String adServiceAddress)
   {
      this.adServiceAddress = adServiceAddress;
   }

   /**
    * Get the value of the {@link #health} property.
    * 
    * @return Active Directory health status.
    */
   @optional
   @versionClass(version12.class)
   public String getHealth()
   {
      return health;
   }

   /**
    * Assign the value to the {@link #health} property.
    * 
    * @param health Active Directory health status.
    */
   @optional
   @versionClass(version12.class)
   public void setHealth(String health)
   {
      this.health = health;
   }

   /**
    * Get the value of the {@link #description} property.
    * 
    * @return Description of the health status.
    */
   @optional
   @versionClass(version12.class)
   public String getDescription()
   {
      return description;
   }

   /**
    * Assign the value to the {@link #description} property.
    * 
    * @param description Description of the health status.
    */
   @optional
   @versionClass(version12.class)
   public void setDescription(String description)
   {
      this.description = description;
   }

   /**
    * Utility method used to generate a string for this class.
    * @return A string representation of this
    *  
    */
   @Override
   public String toString()
   {
      // 280 is only a starting capacity; the builder grows if the output is longer.
      StringBuilder objString = new StringBuilder(280);
      
      // Start object
      objString.append(
            "(vim.cluster.VsanClusterFileServiceAdServiceHealthSummary) {");
      objString.append("\n");
      
      // Show dynamic type
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      // Show dynamic property
      objString.append("   ");
      objString.append("dynamicProperty = ");
      
      // A null array prints "null", while an empty array prints an opening and closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [");
         objString.append("\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            objString.append(StringUtil.indent(
                                ("" + getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      // Show domainName
      objString.append("   ");
      objString.append("domainName = ");
      
      // StringBuilder appends a null String as the text "null", so the optional string properties
      // need no null check.
      objString.append(getDomainName());
      objString.append(",\n");
      
      // Show dnsAddress
      objString.append("   ");
      objString.append("dnsAddress = ");
      
      // A null array prints "null", while an empty array prints "(STRING) [" and a closing bracket
      // with nothing between them.
      if (getDnsAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [");
         objString.append("\n");
         for (int i = 0; i < getDnsAddress().length; i++) {
            objString.append("      ");
            // Plain strings are appended without indenting, and a null entry prints as "null".
            objString.append((getDnsAddress()[i]));
            // Commas go after every entry but the last, so two addresses give one comma.
            if (i < getDnsAddress().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      // Show adServiceAddress
      objString.append("   ");
      objString.append("adServiceAddress = ");
      
      objString.append(getAdServiceAddress());
      objString.append(",\n");
      
      // Show health
      objString.append("   ");
      objString.append("health = ");
      
      objString.append(getHealth());
      objString.append(",\n");
      
      // Show description
      objString.append("   ");
      objString.append("description = ");
      
      objString.append(getDescription());
      // The last property ends with a bare newline instead of ",\n"; a new property added after it
      // must move the comma.
      objString.append("\n");
      
      // End object
      objString.append("}");
      
      return objString.toString();
   }
}

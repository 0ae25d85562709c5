package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault carrying a site name and site UUID. It extends ProductionVmDeleted, so code that tests for
 * that type also matches this one.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProductionVmMissingDuringReprotect")
@propertyOrder({"siteName", "siteUuid"})
@fullyQualifiedEvdatixName("dr.replication.fault.ProductionVmMissingDuringReprotect")
public class ProductionVmMissingDuringReprotect extends ProductionVmDeleted {

   /* To prevent compiler warning, and protection from changes in
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String siteName;
   @versionClass(version0.class)
   private String siteUuid;

   /**
    * default constructor
    */
   public ProductionVmMissingDuringReprotect() {
      super();
   }

   /**
    * Overloaded constructor setting all properties.
    */
   public ProductionVmMissingDuringReprotect(final String siteName, final String siteUuid) {
      // Only this class's two properties are set here. The inherited faultCause and faultMessage
      // are not assigned by this constructor.
      this.siteName = siteName;
      this.siteUuid = siteUuid;
   }

   /**
    * Gets the value of the property
    * {@link ProductionVmMissingDuringReprotect#siteName}.
    * 
    * @return Property value.
    */
   @versionClass(version0.class)
   public String getSiteName() {
      return this.siteName;
   }

   /**
    * Sets the value for the property
    * {@link ProductionVmMissingDuringReprotect#siteName SiteName}.
    * 
    * @param siteName
    *           New value for the property.
    */
   @versionClass(version0.class)
   public void setSiteName(final String siteName) {
      this.siteName = siteName;
   }

   /**
    * Gets the value of the property
    * {@link ProductionVmMissingDuringReprotect#siteUuid}.
    * 
    * @return Property value.
    */
   @versionClass(version0.class)
   public String getSiteUuid() {
      return this.siteUuid;
   }

   /**
    * Sets the value for the property
    * {@link ProductionVmMissingDuringReprotect#siteUuid SiteUuid}.
    * 
    * @param siteUuid
    *           New value for the property.
    */
   @versionClass(version0.class)
   public void setSiteUuid(final String siteUuid) {
      this.siteUuid = siteUuid;
   }

   /**
    * Returns a string representation of this object
    * 
    * @return String representation of the object
    */
   @Override
   public String toString() {
      // Capacity is 40 per printed property: faultCause, faultMessage, siteName and siteUuid give
      // 4 × 40 = 160. This is only a starting size; the builder grows past it.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.replication.fault.ProductionVmMissingDuringReprotect) {\n");

      // Of the inherited state, only faultCause and faultMessage are printed. They come before
      // this class's own properties, which follow @propertyOrder.
      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Elements are separated by commas, with none after the last. An empty array prints
         // brackets with nothing between them, while null prints "null".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("siteName = ");
      // StringBuilder.append writes "null" for a null String, so this needs no null check.
      objString.append(getSiteName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("siteUuid = ");
      objString.append(getSiteUuid());
      // The last property ends with "\n" rather than ",\n". Adding a property after it means
      // changing this line to ",\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}

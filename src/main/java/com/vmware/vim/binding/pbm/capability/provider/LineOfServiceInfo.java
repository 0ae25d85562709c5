package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This class describes Line of Service supported by the vendor.
 */
@versionClass(version11.class)
@wsdlName("PbmLineOfServiceInfo")
@data
@propertyOrder({"lineOfService", "name", "description"})
public interface LineOfServiceInfo extends DynamicData {

   /**
    * Line of Service supported by this provider see
    * {@link LineOfServiceInfo.LineOfServiceEnum}
    */
   @versionClass(version11.class)
   public String getLineOfService();

   // This is a plain string rather than the enum type. It is meant to hold one of the
   // LineOfServiceEnum names, but nothing here enforces that.
   @versionClass(version11.class)
   public void setLineOfService(String lineOfService);

   /**
    * Line of Service name and its description
    * {@link com.vmware.vim.binding.pbm.ExtendedElementDescription}.
    */
   @versionClass(version11.class)
   public ExtendedElementDescription getName();

   // Required, while the description below is optional.
   @versionClass(version11.class)
   public void setName(ExtendedElementDescription name);

   /**
    * Line of Service description.
    */
   @optional
   @versionClass(version11.class)
   public ExtendedElementDescription getDescription();

   // May be left null.
   @optional
   @versionClass(version11.class)
   public void setDescription(ExtendedElementDescription description);

   /**
    * Supported Line of Service types:
    *
    * <p>
    *
    * <ul>
    *
    * <li>INSPECTION - Offer IO Inspection.
    *
    * <li>COMPRESSION - Offer transparent compression service.
    *
    * <li>ENCRYPTION - Offer transparent encryption service.
    *
    * <li>REPLICATION - Offer replication service.
    *
    * <li>CACHING - Offer cache IO service.
    *
    * <li>PERSISTENCE - Offer state persistence service.
    *
    * <li>DATA_PROVIDER - Offer data processing service provider.
    *
    * <li>DATASTORE_IO_CONTROL - Offer datastore IO control service.
    *
    * </ul>
    *
    */
   @versionClass(version11.class)
   @wsdlName("PbmLineOfServiceInfoLineOfServiceEnum")
   public static enum LineOfServiceEnum {
      /**
       * These constant names are the strings expected in getLineOfService, so renaming a constant
       * changes the string it matches.
       */
      INSPECTION,
      COMPRESSION,
      ENCRYPTION,
      REPLICATION,
      CACHING,
      /**
       * PersistenceBasedDataServiceInfo extends LineOfServiceInfo to describe this state
       * persistence line of service.
       */
      PERSISTENCE,
      DATA_PROVIDER,
      DATASTORE_IO_CONTROL,
   }
}

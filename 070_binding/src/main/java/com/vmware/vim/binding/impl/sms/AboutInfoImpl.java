package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.AboutInfo;

/**
 * Plain holder for a provider's descriptive strings. Any field may be null. Neither the
 * constructors nor the setters validate, trim or compare any value, the instance UUID included, so
 * every rule in the field comments is left to whoever fills or reads the object.
 */
public class AboutInfoImpl extends DynamicDataImpl implements AboutInfo {

   /**
    * Kept fixed so that serialized instances stay readable after compatible field changes.
    * Changing it makes older serialized streams fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Name of this program.
    */
   private String name;

   /**
    * Complete product name, including the version number.
    */
   private String fullName;

   /**
    * Name of the company that created the product.
    */
   private String vendor;

   /**
    * Version of the VASA API.
    */
   private String apiVersion;

   /**
    * VASA Provider Instance UUID. This value can be set by the vendor to uniquely
    * identify the VASA Provider instance associated with this VC instance. It must
    * be VC UUID registered via <code>SmsStorageManager#registerVcUuid</code>
    * method. If an entity originating from this VASA Provider is
    * requested on another VC instance, the storage manager will return it only
    * if it also belongs to the current VC instance.
    */
   private String instanceUuid;

   /**
    * Version of the VASA Provider SDK on which the provider is based.
    */
   private String vasaApiVersion;

   /**
    * Default constructor.
    */
   public AboutInfoImpl() {
   }

   /**
    * All-args constructor
    */
   public AboutInfoImpl(
      String name,
      String fullName,
      String vendor,
      String apiVersion,
      String instanceUuid,
      String vasaApiVersion
   ) {
      // Values are stored as passed, in parameter order. All six parameters are Strings, so
      // swapping two arguments still compiles.
      this.name = name;
      this.fullName = fullName;
      this.vendor = vendor;
      this.apiVersion = apiVersion;
      this.instanceUuid = instanceUuid;
      this.vasaApiVersion = vasaApiVersion;
   }

   /**
    * @return Name of this program.
    */
   @Override
   public String getName() {
      return name;
   }

   /**
    * @param name Name of this program.
    */
   @Override
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return Complete product name, including the version number.
    */
   @Override
   public String getFullName() {
      return fullName;
   }

   /**
    * @param fullName Complete product name, including the version number.
    */
   @Override
   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   /**
    * @return Name of the company that created the product.
    */
   @Override
   public String getVendor() {
      return vendor;
   }

   /**
    * @param vendor Name of the company that created the product.
    */
   @Override
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   /**
    * @return Version of the VASA API.
    */
   @Override
   public String getApiVersion() {
      return apiVersion;
   }

   /**
    * @param apiVersion Version of the VASA API.
    */
   @Override
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   /**
    * @return VASA Provider Instance UUID. This value can be set by the vendor to uniquely
    * identify the VASA Provider instance associated with this VC instance. It must
    * be VC UUID registered via <code>SmsStorageManager#registerVcUuid</code>
    * method. If an entity originating from this VASA Provider is
    * requested on another VC instance, the storage manager will return it only
    * if it also belongs to the current VC instance.
    */
   @Override
   public String getInstanceUuid() {
      return instanceUuid;
   }

   /**
    * @param instanceUuid VASA Provider Instance UUID. This value can be set by the vendor to uniquely
    * identify the VASA Provider instance associated with this VC instance. It must
    * be VC UUID registered via <code>SmsStorageManager#registerVcUuid</code>
    * method. If an entity originating from this VASA Provider is
    * requested on another VC instance, the storage manager will return it only
    * if it also belongs to the current VC instance.
    */
   @Override
   public void setInstanceUuid(String instanceUuid) {
      this.instanceUuid = instanceUuid;
   }

   /**
    * @return Version of the VASA Provider SDK on which the provider is based.
    */
   @Override
   public String getVasaApiVersion() {
      return vasaApiVersion;
   }

   /**
    * @param vasaApiVersion Version of the VASA Provider SDK on which the provider is based.
    */
   @Override
   public void setVasaApiVersion(String vasaApiVersion) {
      this.vasaApiVersion = vasaApiVersion;
   }

   /**
    * Fields are printed in declaration order, one per line. A null field prints as the word null,
    * because StringBuilder.append does that for a null String. The base class's own text follows
    * after "inherited from".
    */
   @Override
   public String toString() {
      // The capacity is only a starting size, and the builder grows when the text is longer.
      // Adding or renaming fields needs no change to this number.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.sms.AboutInfoImpl");
      objString.append(":\n");
      objString.append("name = ");
      objString.append(this.name);
      objString.append(",\n");
      objString.append("fullName = ");
      objString.append(this.fullName);
      objString.append(",\n");
      objString.append("vendor = ");
      objString.append(this.vendor);
      objString.append(",\n");
      objString.append("apiVersion = ");
      objString.append(this.apiVersion);
      objString.append(",\n");
      objString.append("instanceUuid = ");
      objString.append(this.instanceUuid);
      objString.append(",\n");
      objString.append("vasaApiVersion = ");
      objString.append(this.vasaApiVersion);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}

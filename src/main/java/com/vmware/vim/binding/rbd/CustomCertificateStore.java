package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.rbd.fault.CustomCertificateExistsFault;
import com.vmware.vim.binding.rbd.fault.InvalidCertificateFault;
import com.vmware.vim.binding.rbd.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * CustomCertificateStore contains a list of all custom certificates that have been installed on rbd.
 **/
@fullyQualifiedEvdatixName("rbd.CustomCertificateStore")
@managed
@versionClass(v8_0_0_1.class)
@wsdlName("RbdCustomCertificateStore")
public interface CustomCertificateStore extends ManagedObject {
   /**
    * Add a certificate and key to the custom certificate store.
    * 
    * @param hostId 
    * ID of the host the certificate belongs to
    * @param certificate 
    * The certificate to add
    * @param key 
    * Secret key of the certificate
    * @param force 
    * Whether or not to overwrite an existing certificate if applicable
    * @throws CustomCertificateExistsFault 
    * If a matching certificate already exists in the store
    * @throws InvalidArgument 
    * If an argument is invalid
    * @throws InvalidCertificateFault 
    * If the input certificate or key is not a valid format
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("AddCertificate")
   @privilege({ "AutoDeploy.Rule.Create" })
   @faults({"rbd1FaultCustomCertificateExistsFault", "InvalidArgument", "rbd1FaultInvalidCertificateFault"})
   void addCertificate(@name("hostId") @versionClass(v8_0_0_1.class) String hostId, @name("certificate") @versionClass(v8_0_0_1.class) String certificate, @name("key") @secret @versionClass(v8_0_0_1.class) String key, @name("force") @optional @versionClass(v8_0_0_1.class) Boolean force) throws CustomCertificateExistsFault, InvalidArgument, InvalidCertificateFault;

   /**
    * Returns the entries currently in the store.
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("GetCertificates")
   @map
   @optional
   CustomCertificateEntry[] getCertificates();

   /**
    * Removes each of the IDs provided from the certificate store.
    * 
    * @param certificateIds IDs indicating certificates to remove
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("RemoveCertificatesById")
   @privilege({ "AutoDeploy.Rule.Delete" })
   void removeCertificatesById(@name("certificateIds") @optional @versionClass(v8_0_0_1.class) @map int[] certificateIds);

   /**
    * Removes any and all certificate matching the provided hosts IDs from the certificate store.
    * 
    * @param hostIds Host IDs for which to remove associated certificates
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("RemoveCertificatesByHostId")
   @privilege({ "AutoDeploy.Rule.Delete" })
   void removeCertificatesByHostId(@name("hostIds") @optional @versionClass(v8_0_0_1.class) @map String[] hostIds);


   /**
    * CustomCertificateEntry represents a CustomCertificateStore entry
    **/
   @versionClass(v8_0_0_1.class)
   @wsdlName("RbdCustomCertificateStoreCustomCertificateEntry")
   @data
   @propertyOrder({"key", "hostId", "expirationTime", "timeCreated", "lastModified", "associatedHostName"})
   public static class CustomCertificateEntry extends DynamicDataImpl {
      // Entries are what getCertificates() returns. Changing this value makes Java serialization
      // reject entries serialized under the old value.
      private static final long serialVersionUID = 1L;

      /**
       * Unique certificate entry identifier.
       **/
      public int key;
      // key is a primitive int, so a default-constructed entry reports 0 rather than null, and 0
      // cannot mark an unset key. Its type matches the int[] IDs taken by removeCertificatesById.
      @versionClass(v8_0_0_1.class)
      public int getKey() {
         return this.key;
      }

      @versionClass(v8_0_0_1.class)
      public void setKey(int key) {
         this.key = key;
      }
      /**
       * Host ID
       **/
      public String hostId;
      // hostId has no @optional, unlike associatedHostName, so every entry is expected to carry
      // one.
      @versionClass(v8_0_0_1.class)
      public String getHostId() {
         return this.hostId;
      }

      @versionClass(v8_0_0_1.class)
      public void setHostId(String hostId) {
         this.hostId = hostId;
      }
      /**
       * Certificate expiration date
       **/
      public Calendar expirationTime;
      // The getter returns the stored Calendar itself. Calendar is mutable, so changing the
      // returned object changes this entry's date.
      @versionClass(v8_0_0_1.class)
      public Calendar getExpirationTime() {
         return this.expirationTime;
      }

      // The setter keeps the passed Calendar, so later changes the caller makes to it show up in
      // this entry.
      @versionClass(v8_0_0_1.class)
      public void setExpirationTime(Calendar expirationTime) {
         this.expirationTime = expirationTime;
      }
      /**
       * Certificate date added.
       **/
      public Calendar timeCreated;
      @versionClass(v8_0_0_1.class)
      public Calendar getTimeCreated() {
         return this.timeCreated;
      }

      @versionClass(v8_0_0_1.class)
      public void setTimeCreated(Calendar timeCreated) {
         this.timeCreated = timeCreated;
      }
      /**
       * Certificate date modified.
       **/
      public Calendar lastModified;
      @versionClass(v8_0_0_1.class)
      public Calendar getLastModified() {
         return this.lastModified;
      }

      @versionClass(v8_0_0_1.class)
      public void setLastModified(Calendar lastModified) {
         this.lastModified = lastModified;
      }
      /**
       * Host name associated with the certificate, if any.
       **/
      public String associatedHostName;
      // This is the only @optional field of the entry and may be null when no host name is
      // associated.
      @optional
      @versionClass(v8_0_0_1.class)
      public String getAssociatedHostName() {
         return this.associatedHostName;
      }

      @optional
      @versionClass(v8_0_0_1.class)
      public void setAssociatedHostName(String associatedHostName) {
         this.associatedHostName = associatedHostName;
      }


      // Reference fields stay null and key stays 0.
      public CustomCertificateEntry() {
      }


      // Parameter order matches @propertyOrder. The three Calendar arguments are positional
      // (expiration, created, modified), so swapping them compiles but stores the wrong dates.
      public CustomCertificateEntry(int key, String hostId, Calendar expirationTime, Calendar timeCreated, Calendar lastModified, String associatedHostName) {
         this.key = key;
         this.hostId = hostId;
         this.expirationTime = expirationTime;
         this.timeCreated = timeCreated;
         this.lastModified = lastModified;
         this.associatedHostName = associatedHostName;
      }


      /*
       * (non-Javadoc)
       * 
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString() {
         // 320 is only an initial capacity; the builder grows for longer output.
         StringBuilder objString = new StringBuilder(320);

         objString.append("(rbd.CustomCertificateEntry) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every property but the last. An empty array prints an empty bracket
            // pair.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // "" + element turns a null entry into the text "null".
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("hostId = ");
         objString.append(getHostId());
         objString.append(",\n");

         objString.append("   ");
         objString.append("expirationTime = ");
         // Calendar.toString() prints the object's internal field dump, not a formatted date, so
         // each date takes a long line here. A null Calendar prints "null".
         objString.append(getExpirationTime());
         objString.append(",\n");

         objString.append("   ");
         objString.append("timeCreated = ");
         objString.append(getTimeCreated());
         objString.append(",\n");

         objString.append("   ");
         objString.append("lastModified = ");
         objString.append(getLastModified());
         objString.append(",\n");

         objString.append("   ");
         objString.append("associatedHostName = ");
         objString.append(getAssociatedHostName());
         // associatedHostName is last, so the block closes with no trailing comma. When it is
         // unset, it prints "null".
         objString.append("\n}");
         return objString.toString();
      }

   }
}

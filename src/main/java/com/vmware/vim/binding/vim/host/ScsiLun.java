/*
 * Describes one SCSI logical unit as a mutable record extending Device: identity data (key, uuid,
 * names, descriptors, durable names), inquiry data (vendor, model, revision, level, serial number,
 * raw inquiry bytes) and runtime data (queue depth, operational state, capabilities, vStorage
 * support). DurableName and Descriptor are nested value holders for identifiers, Capabilities
 * holds one flag, and four enums list names for type, state, descriptor quality and vStorage
 * status. lunType, Descriptor.quality and vStorageSupport are plain Strings, so nothing here
 * converts them to or checks them against those enums. Constructors pass deviceName and deviceType
 * to Device and assign the rest directly; toString prints this level, then the Device text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes a SCSI logical unit.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("ScsiLun")
@data
@propertyOrder({"key","uuid","descriptor","canonicalName","displayName","lunType","vendor","model","revision","scsiLevel","serialNumber","durableName","alternateName","standardInquiry","queueDepth","operationalState","capabilities","vStorageSupport",})
public class ScsiLun extends com.vmware.vim.binding.vim.host.Device {
   /**
    * The type of device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("ScsiLunType")
   public static  enum ScsiLunType {
      /**
       * These constant names are the exact text given by name() and accepted by valueOf, so
       * renaming one changes that text; valueOf throws IllegalArgumentException for any unlisted
       * string, including a different case such as Disk.
       */
      disk,
      tape,
      printer,
      processor,
      worm,
      cdrom,
      scanner,
      opticalDevice,
      mediaChanger,
      communications,
      storageArrayController,
      enclosure,
      /**
       * An ordinary constant; nothing in this class maps unrecognised strings to it.
       */
      unknown,
   };

   /**
    * Lists SCSI logical unit properties that may change as part of a rescan
    * signal.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("ScsiLunCapabilities")
   @data
   @propertyOrder("updateDisplayNameSupported")
   public static class Capabilities extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      /**
       * Indicates whether or not the displayName property of the SCSI logical
       * unit can be updated on rescan.
       */
      public boolean updateDisplayNameSupported;

      /**
       * Leaves updateDisplayNameSupported false, the primitive default; unlike the boxed fields
       * elsewhere it cannot be null, so an unset flag and false look the same.
       */
      public Capabilities() {
      }


      /**
       * Sets the single flag; the setter below can change it later, since the object stays
       * mutable.
       */
      public Capabilities(boolean updateDisplayNameSupported) {
         this.updateDisplayNameSupported = updateDisplayNameSupported;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public boolean isUpdateDisplayNameSupported() {
         return this.updateDisplayNameSupported;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public void setUpdateDisplayNameSupported(boolean updateDisplayNameSupported) {
         this.updateDisplayNameSupported = updateDisplayNameSupported;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.host.ScsiLun.Capabilities");
         objString.append(":\n");
         // Appends the primitive directly, giving true or false, never null.
         objString.append("updateDisplayNameSupported = "); objString.append(this.updateDisplayNameSupported);
         objString.append("\ninherited from "); objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   /**
    * The scsiLun data object type describes the SCSI durable name.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("ScsiLunDurableName")
   @data
   @propertyOrder({"namespace","namespaceId","data",})
   public static class DurableName extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      public String namespace;
      // Java bytes are signed, so namespaceId ranges from -128 to 127; 200 cast to byte reads back
      // as -56.
      public byte namespaceId;
      // Stored by reference: the constructor, setter and getter neither copy nor check it, so
      // editing the array afterwards changes this object's data.
      public byte[] data;

      public DurableName() {
      }


      // Takes the three fields in the order propertyOrder lists them; null data is stored without
      // complaint.
      public DurableName(String namespace, byte namespaceId, byte[] data) {
         this.namespace = namespace;
         this.namespaceId = namespaceId;
         this.data = data;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getNamespace() {
         return this.namespace;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setNamespace(String namespace) {
         this.namespace = namespace;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public byte getNamespaceId() {
         return this.namespaceId;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setNamespaceId(byte namespaceId) {
         this.namespaceId = namespaceId;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public byte[] getData() {
         return this.data;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setData(byte[] data) {
         this.data = data;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.ScsiLun.DurableName");
         objString.append(":\n");
         objString.append("namespace = "); objString.append(this.namespace); objString.append(",\n");
         objString.append("namespaceId = "); objString.append(this.namespaceId); objString.append(",\n");
         // A byte array goes through StringBuilder.append(Object), so it prints as a type code and
         // identity hash such as [B@1b6d3586 rather than its bytes; a null array prints null.
         objString.append("data = "); objString.append(this.data);
         objString.append("\ninherited from "); objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   /**
    * The state of the device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("ScsiLunState")
   public static  enum State {
      /**
       * Named unknownState, while DescriptorQuality uses unknownQuality and ScsiLunType uses
       * unknown, so each enum's valueOf needs its own spelling.
       */
      unknownState,
      ok,
      error,
      off,
      quiesced,
      degraded,
      lostCommunication,
      timeout,
   };

   /**
    * Quality of device name.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("ScsiLunDescriptorQuality")
   public static  enum DescriptorQuality {
      /**
       * Declaration order fixes ordinal(): highQuality is 0 and unknownQuality is 3, so reordering
       * changes any ordinal-based comparison or storage.
       */
      highQuality,
      mediumQuality,
      lowQuality,
      unknownQuality,
   };

   /**
    * The descriptor data object type describes the SCSI logical unit
    * durable name.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   @wsdlName("ScsiLunDescriptor")
   @data
   @propertyOrder({"quality","id",})
   public static class Descriptor extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      /**
       * The quality of the <code>id</code> property.
       */
      public String quality;
      /**
       * String representation of the <code>ScsiLun</code>.
       */
      public String id;

      // Leaves quality and id null.
      public Descriptor() {
      }


      // quality is stored as free text; turning it into a DescriptorQuality needs
      // DescriptorQuality.valueOf, which throws on text that matches no constant.
      public Descriptor(String quality, String id) {
         this.quality = quality;
         this.id = id;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public String getQuality() {
         return this.quality;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public void setQuality(String quality) {
         this.quality = quality;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public String getId() {
         return this.id;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public void setId(String id) {
         this.id = id;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.host.ScsiLun.Descriptor");
         objString.append(":\n");
         // Null quality or id prints as null rather than failing.
         objString.append("quality = "); objString.append(this.quality); objString.append(",\n");
         objString.append("id = "); objString.append(this.id);
         objString.append("\ninherited from "); objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;
   }

   // Tagged with version6 like vStorageSupport; that field is a String, so moving between it and
   // this enum goes through name() and valueOf.
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("ScsiLunVStorageSupportStatus")
   public static  enum VStorageSupportStatus {
      vStorageSupported,
      vStorageUnsupported,
      vStorageUnknown,
   };


   // Most accessors here carry @optional; only uuid, lunType and operationalState lack it.
   public String key;
      /**
       * Key
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getKey() {
         return this.key;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setKey(String key) {
         this.key = key;
      }
   // Stored as given with no format or uniqueness check.
   public String uuid;
      /**
       * Globally unique identifier for the storage device
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getUuid() {
         return this.uuid;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }
   // Array stored and returned as the same reference; null and an empty array are both accepted
   // and stay distinct.
   public Descriptor[] descriptor;
      /**
       * The list of descriptors of the logical unit.
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public Descriptor[] getDescriptor() {
         return this.descriptor;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public void setDescriptor(Descriptor[] descriptor) {
         this.descriptor = descriptor;
      }
   public String canonicalName;
      /**
       * Canonical name
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getCanonicalName() {
         return this.canonicalName;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setCanonicalName(String canonicalName) {
         this.canonicalName = canonicalName;
      }
   public String displayName;
      /**
       * Display name of the logical unit.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public String getDisplayName() {
         return this.displayName;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }
   // No doc comment and a String type: nothing checks it against ScsiLunType, so any text, in any
   // case, is kept.
   public String lunType;
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getLunType() {
         return this.lunType;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setLunType(String lunType) {
         this.lunType = lunType;
      }
   public String vendor;
      /**
       * Vendor
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getVendor() {
         return this.vendor;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setVendor(String vendor) {
         this.vendor = vendor;
      }
   public String model;
      /**
       * Model
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getModel() {
         return this.model;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setModel(String model) {
         this.model = model;
      }
   public String revision;
      /**
       * Revision
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getRevision() {
         return this.revision;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setRevision(String revision) {
         this.revision = revision;
      }
   // Boxed Integer, so an unknown level is null; unboxing that into an int throws
   // NullPointerException.
   public Integer scsiLevel;
      /**
       * SCSI level
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Integer getScsiLevel() {
         return this.scsiLevel;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setScsiLevel(Integer scsiLevel) {
         this.scsiLevel = scsiLevel;
      }
   public String serialNumber;
      /**
       * Serial number
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String getSerialNumber() {
         return this.serialNumber;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setSerialNumber(String serialNumber) {
         this.serialNumber = serialNumber;
      }
   // Kept by reference as one DurableName; toString shows only its class and hash.
   public DurableName durableName;
      /**
       * The primary durable name.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public DurableName getDurableName() {
         return this.durableName;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setDurableName(DurableName durableName) {
         this.durableName = durableName;
      }
   // Further DurableName entries beside durableName; nothing checks them against durableName or
   // each other for duplicates.
   public DurableName[] alternateName;
      /**
       * AlternateName holds any secondary identifiers for the SCSI device.
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public DurableName[] getAlternateName() {
         return this.alternateName;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setAlternateName(DurableName[] alternateName) {
         this.alternateName = alternateName;
      }
   // Raw bytes kept by reference; toString prints only the array's identity, not its contents.
   public byte[] standardInquiry;
      /**
       * Standard inquiry
       */
      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public byte[] getStandardInquiry() {
         return this.standardInquiry;
      }

      @list
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setStandardInquiry(byte[] standardInquiry) {
         this.standardInquiry = standardInquiry;
      }
   // Boxed like scsiLevel, so null stands for no value and must be checked before unboxing.
   public Integer queueDepth;
      /**
       * QueueDepth
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Integer getQueueDepth() {
         return this.queueDepth;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setQueueDepth(Integer queueDepth) {
         this.queueDepth = queueDepth;
      }
   // A String array carrying @map rather than @list; the elements are stored as given and nothing
   // here interprets them.
   public String[] operationalState;
      /**
       * Operational state
       */
      @map
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String[] getOperationalState() {
         return this.operationalState;
      }

      @map
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setOperationalState(String[] operationalState) {
         this.operationalState = operationalState;
      }
   // Nested object kept by reference, so changing its flag after assignment shows through here;
   // toString prints only its class and hash.
   public Capabilities capabilities;
      /**
       * Reports the capabilities of the SCSI logical unit
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public Capabilities getCapabilities() {
         return this.capabilities;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version5.class)
      public void setCapabilities(Capabilities capabilities) {
         this.capabilities = capabilities;
      }
   // Tagged version6, while most accessors carry version2 and descriptor, displayName and
   // capabilities carry version5.
   public String vStorageSupport;
      /**
       * vStorage Support
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public String getVStorageSupport() {
         return this.vStorageSupport;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version6.class)
      public void setVStorageSupport(String vStorageSupport) {
         this.vStorageSupport = vStorageSupport;
      }

   // Every field of this class stays null, and Device's no-argument constructor runs implicitly.
   public ScsiLun() {
   }

   // Takes only the fields that Device holds: the form the Impl subclasses pass on.
   public ScsiLun(
         String deviceName,
         String deviceType) {
      // All eighteen fields declared in this class stay null after this call.
      super(deviceName, deviceType);
   }


   public ScsiLun(
         String deviceName,
         String deviceType,
         String key,
         String uuid,
         Descriptor[] descriptor,
         String canonicalName,
         String displayName,
         String lunType,
         String vendor,
         String model,
         String revision,
         Integer scsiLevel,
         String serialNumber,
         DurableName durableName,
         DurableName[] alternateName,
         byte[] standardInquiry,
         Integer queueDepth,
         String[] operationalState,
         Capabilities capabilities,
         String vStorageSupport) {
      // Java requires Device's constructor first; the eighteen remaining parameters then fill this
      // class's fields in the same order propertyOrder lists them.
      super(
            deviceName,
            deviceType);
      this.key = key;
      this.uuid = uuid;
      // The arrays descriptor, alternateName, standardInquiry and operationalState are the
      // caller's own references, not copies, so the caller's later edits to them show through
      // here.
      this.descriptor = descriptor;
      this.canonicalName = canonicalName;
      this.displayName = displayName;
      this.lunType = lunType;
      this.vendor = vendor;
      this.model = model;
      this.revision = revision;
      this.scsiLevel = scsiLevel;
      this.serialNumber = serialNumber;
      this.durableName = durableName;
      this.alternateName = alternateName;
      this.standardInquiry = standardInquiry;
      this.queueDepth = queueDepth;
      this.operationalState = operationalState;
      this.capabilities = capabilities;
      this.vStorageSupport = vStorageSupport;
   }

   @Override
   public String toString() {
      // 720 is only the builder's starting capacity; it grows when the text runs longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("com.vmware.vim.binding.vim.host.ScsiLun");
      objString.append(":\n");
      objString.append("key = "); objString.append(this.key); objString.append(",\n");
      objString.append("uuid = "); objString.append(this.uuid); objString.append(",\n");
      // Arrays go through StringBuilder.append(Object), so descriptor, alternateName,
      // standardInquiry and operationalState print as a type code plus identity hash, for example
      // [Ljava.lang.String;@6d06d69c, not their elements.
      objString.append("descriptor = "); objString.append(this.descriptor); objString.append(",\n");
      objString.append("canonicalName = "); objString.append(this.canonicalName); objString.append(",\n");
      objString.append("displayName = "); objString.append(this.displayName); objString.append(",\n");
      objString.append("lunType = "); objString.append(this.lunType); objString.append(",\n");
      objString.append("vendor = "); objString.append(this.vendor); objString.append(",\n");
      objString.append("model = "); objString.append(this.model); objString.append(",\n");
      objString.append("revision = "); objString.append(this.revision); objString.append(",\n");
      objString.append("scsiLevel = "); objString.append(this.scsiLevel); objString.append(",\n");
      objString.append("serialNumber = "); objString.append(this.serialNumber); objString.append(",\n");
      // durableName and capabilities print only class name and hexadecimal hash code; a
      // DurableName whose hashCode is 4096 prints as ...DurableName@1000, and a null one prints
      // null.
      objString.append("durableName = "); if (this.durableName == null) objString.append("null"); else { objString.append(this.durableName.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.durableName.hashCode())); }; objString.append(",\n");
      objString.append("alternateName = "); objString.append(this.alternateName); objString.append(",\n");
      objString.append("standardInquiry = "); objString.append(this.standardInquiry); objString.append(",\n");
      objString.append("queueDepth = "); objString.append(this.queueDepth); objString.append(",\n");
      objString.append("operationalState = "); objString.append(this.operationalState); objString.append(",\n");
      objString.append("capabilities = "); if (this.capabilities == null) objString.append("null"); else { objString.append(this.capabilities.getClass().getName()); objString.append("@"); objString.append(Integer.toHexString(this.capabilities.hashCode())); }; objString.append(",\n");
      objString.append("vStorageSupport = "); objString.append(this.vStorageSupport);
      // This class's fields come first, then the Device text after the marker; ScsiDisk.toString
      // places its own block in front of all of this.
      objString.append("\ninherited from "); objString.append(super.toString());
      return objString.toString();
   }

   // Under Java serialization this fixed identifier must stay the same for streams written earlier
   // to be read back.
   private static final long serialVersionUID = 1L;
}

package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiLun;

/**
 * Mutable holder for one SCSI logical unit's properties. No constructor or setter checks its
 * argument, so any object field may be null.
 */
public
class ScsiLunImpl extends ScsiLun {
   /**
    * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String key;
   private String uuid;
   /**
    * Array fields (descriptor, alternateName, standardInquiry, operationalState) are stored and
    * returned as the same reference. Changes the caller makes to the array after passing it in
    * show through this object, and the reverse.
    */
   private Descriptor[] descriptor;
   private String canonicalName;
   private String displayName;
   private String lunType;
   private String vendor;
   private String model;
   private String revision;
   /**
    * This is Integer rather than int, so an absent value stays null. Callers that unbox it must
    * check for null first.
    */
   private Integer scsiLevel;
   private String serialNumber;
   private DurableName durableName;
   private DurableName[] alternateName;
   private byte[] standardInquiry;
   private Integer queueDepth;
   private String[] operationalState;
   private Capabilities capabilities;
   private String vStorageSupport;

   public
   ScsiLunImpl()
   {
   }

   public
   ScsiLunImpl(
         String inDeviceKey,
         String inDeviceName,
         String inKey,
         String inUuid,
         Descriptor[] inDescriptor,
         String inCanonicalName,
         String inDisplayName,
         String inLunType,
         String inVendor,
         String inModel,
         String inRevision,
         Integer inScsiLevel,
         String inSerialNumber,
         DurableName inDurableName,
         DurableName[] inAlternateName,
         byte[] inStandardInquiry,
         Integer inQueueDepth,
         String[] inOperationalState,
         Capabilities inCapabilities,
         String inVStorageSupport
      )
   {
      // Device key and name go to DeviceImpl. The superclass call must come first, before any
      // field here is assigned.
      super(inDeviceKey, inDeviceName, inKey, inUuid, inDescriptor, inCanonicalName, inDisplayName, inLunType, inVendor, inModel, inRevision, inScsiLevel, inSerialNumber, inDurableName, inAlternateName, inStandardInquiry, inQueueDepth, inOperationalState, inCapabilities, inVStorageSupport);
      key = inKey;
      uuid = inUuid;
      descriptor = inDescriptor;
      canonicalName = inCanonicalName;
      displayName = inDisplayName;
      lunType = inLunType;
      vendor = inVendor;
      model = inModel;
      revision = inRevision;
      scsiLevel = inScsiLevel;
      serialNumber = inSerialNumber;
      durableName = inDurableName;
      alternateName = inAlternateName;
      standardInquiry = inStandardInquiry;
      queueDepth = inQueueDepth;
      operationalState = inOperationalState;
      capabilities = inCapabilities;
      vStorageSupport = inVStorageSupport;
   }

   @Override
   public String getKey()
   {
      return key;
   }

   @Override
   public void setKey(
      String inKey
   )
   {
      key = inKey;
   }

   @Override
   public String getUuid()
   {
      return uuid;
   }

   @Override
   public void setUuid(
      String inUuid
   )
   {
      uuid = inUuid;
   }

   @Override
   public Descriptor[] getDescriptor()
   {
      return descriptor;
   }

   @Override
   public void setDescriptor(
      Descriptor[] inDescriptor
   )
   {
      descriptor = inDescriptor;
   }

   @Override
   public String getCanonicalName()
   {
      return canonicalName;
   }

   @Override
   public void setCanonicalName(
      String inCanonicalName
   )
   {
      canonicalName = inCanonicalName;
   }

   @Override
   public String getDisplayName()
   {
      return displayName;
   }

   @Override
   public void setDisplayName(
      String inDisplayName
   )
   {
      displayName = inDisplayName;
   }

   @Override
   public String getLunType()
   {
      return lunType;
   }

   @Override
   public void setLunType(
      String inLunType
   )
   {
      lunType = inLunType;
   }

   @Override
   public String getVendor()
   {
      return vendor;
   }

   @Override
   public void setVendor(
      String inVendor
   )
   {
      vendor = inVendor;
   }

   @Override
   public String getModel()
   {
      return model;
   }

   @Override
   public void setModel(
      String inModel
   )
   {
      model = inModel;
   }

   @Override
   public String getRevision()
   {
      return revision;
   }

   @Override
   public void setRevision(
      String inRevision
   )
   {
      revision = inRevision;
   }

   @Override
   public Integer getScsiLevel()
   {
      return scsiLevel;
   }

   @Override
   public void setScsiLevel(
      Integer inScsiLevel
   )
   {
      scsiLevel = inScsiLevel;
   }

   @Override
   public String getSerialNumber()
   {
      return serialNumber;
   }

   @Override
   public void setSerialNumber(
      String inSerialNumber
   )
   {
      serialNumber = inSerialNumber;
   }

   @Override
   public DurableName getDurableName()
   {
      return durableName;
   }

   @Override
   public void setDurableName(
      DurableName inDurableName
   )
   {
      durableName = inDurableName;
   }

   @Override
   public DurableName[] getAlternateName()
   {
      return alternateName;
   }

   @Override
   public void setAlternateName(
      DurableName[] inAlternateName
   )
   {
      alternateName = inAlternateName;
   }

   @Override
   public byte[] getStandardInquiry()
   {
      return standardInquiry;
   }

   @Override
   public void setStandardInquiry(
      byte[] inStandardInquiry
   )
   {
      standardInquiry = inStandardInquiry;
   }

   @Override
   public Integer getQueueDepth()
   {
      return queueDepth;
   }

   @Override
   public void setQueueDepth(
      Integer inQueueDepth
   )
   {
      queueDepth = inQueueDepth;
   }

   @Override
   public String[] getOperationalState()
   {
      return operationalState;
   }

   @Override
   public void setOperationalState(
      String[] inOperationalState
   )
   {
      operationalState = inOperationalState;
   }

   @Override
   public Capabilities getCapabilities()
   {
      return capabilities;
   }

   @Override
   public void setCapabilities(
      Capabilities inCapabilities
   )
   {
      capabilities = inCapabilities;
   }

   @Override
   public String getVStorageSupport()
   {
      return vStorageSupport;
   }

   @Override
   public void setVStorageSupport(
      String inVStorageSupport
   )
   {
      vStorageSupport = inVStorageSupport;
   }

   @Override
   public String
   toString()
   {
      // 720 is only an initial capacity. The builder grows if the text runs longer.
      final StringBuilder sb= new StringBuilder( 720 );
      sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiLunImpl" ).append( ":\n" );
      sb.append( "key" ).append( " = " ).append( key ).append( ",\n" );
      sb.append( "uuid" ).append( " = " ).append( uuid ).append( ",\n" );
      // An array appended this way goes through String.valueOf. That prints the array's type and
      // identity hash, not its elements.
      sb.append( "descriptor" ).append( " = " ).append( descriptor ).append( ",\n" );
      sb.append( "canonicalName" ).append( " = " ).append( canonicalName ).append( ",\n" );
      sb.append( "displayName" ).append( " = " ).append( displayName ).append( ",\n" );
      sb.append( "lunType" ).append( " = " ).append( lunType ).append( ",\n" );
      sb.append( "vendor" ).append( " = " ).append( vendor ).append( ",\n" );
      sb.append( "model" ).append( " = " ).append( model ).append( ",\n" );
      sb.append( "revision" ).append( " = " ).append( revision ).append( ",\n" );
      sb.append( "scsiLevel" ).append( " = " ).append( scsiLevel ).append( ",\n" );
      sb.append( "serialNumber" ).append( " = " ).append( serialNumber ).append( ",\n" );
      sb.append( "durableName" ).append( " = " );
      // durableName and capabilities print only as class name and hash, not through their own
      // toString, so their fields stay out of this text.
      if( null == durableName ) {
         sb.append( "null" );
      } else {
         sb.append( durableName.getClass().getName() ).append( "@" ).append( Integer.toHexString( durableName.hashCode() ) );
      }
      sb.append( ",\n" );
      sb.append( "alternateName" ).append( " = " ).append( alternateName ).append( ",\n" );
      sb.append( "standardInquiry" ).append( " = " ).append( standardInquiry ).append( ",\n" );
      sb.append( "queueDepth" ).append( " = " ).append( queueDepth ).append( ",\n" );
      sb.append( "operationalState" ).append( " = " ).append( operationalState ).append( ",\n" );
      sb.append( "capabilities" ).append( " = " );
      if( null == capabilities ) {
         sb.append( "null" );
      } else {
         sb.append( capabilities.getClass().getName() ).append( "@" ).append( Integer.toHexString( capabilities.hashCode() ) );
      }
      sb.append( ",\n" );
      sb.append( "vStorageSupport" ).append( " = " ).append( vStorageSupport );
      // Superclass fields are appended last, after every field of this class.
      sb.append( "\ninherited from " ).append( super.toString() );
      return sb.toString();
   }

   /**
    * Pairs a quality string with an id. Both are stored as given and may be null.
    */
   public static
   class DescriptorImpl extends ScsiLun.Descriptor {
      private static final long serialVersionUID = 1L;

      private String quality;
      private String id;

      public
      DescriptorImpl()
      {
      }

      public
      DescriptorImpl(
            String inQuality,
            String inId
         )
      {
         quality = inQuality;
         id = inId;
      }

      @Override
      public String getQuality()
      {
         return quality;
      }

      @Override
      public void setQuality(
         String inQuality
      )
      {
         quality = inQuality;
      }

      @Override
      public String getId()
      {
         return id;
      }

      @Override
      public void setId(
         String inId
      )
      {
         id = inId;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder sb= new StringBuilder( 80 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiLunImpl.DescriptorImpl" ).append( ":\n" );
         sb.append( "quality" ).append( " = " ).append( quality ).append( ",\n" );
         sb.append( "id" ).append( " = " ).append( id );
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }

   /**
    * A name within a namespace. namespaceId is a signed byte, so it ranges from -128 to 127. data
    * is kept as the caller's array reference.
    */
   public static
   class DurableNameImpl extends ScsiLun.DurableName {
      private static final long serialVersionUID = 1L;

      private String namespace;
      private byte namespaceId;
      private byte[] data;

      public
      DurableNameImpl()
      {
      }

      public
      DurableNameImpl(
            String inNamespace,
            byte inNamespaceId,
            byte[] inData
         )
      {
         namespace = inNamespace;
         // Stored as given. A negative byte is not rejected.
         namespaceId = inNamespaceId;
         data = inData;
      }

      @Override
      public String getNamespace()
      {
         return namespace;
      }

      @Override
      public void setNamespace(
         String inNamespace
      )
      {
         namespace = inNamespace;
      }

      @Override
      public byte getNamespaceId()
      {
         return namespaceId;
      }

      @Override
      public void setNamespaceId(
         byte inNamespaceId
      )
      {
         namespaceId = inNamespaceId;
      }

      @Override
      public byte[] getData()
      {
         return data;
      }

      @Override
      public void setData(
         byte[] inData
      )
      {
         data = inData;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder sb= new StringBuilder( 120 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiLunImpl.DurableNameImpl" ).append( ":\n" );
         sb.append( "namespace" ).append( " = " ).append( namespace ).append( ",\n" );
         sb.append( "namespaceId" ).append( " = " ).append( namespaceId ).append( ",\n" );
         // The bytes are not listed. The array appends as its type and identity hash.
         sb.append( "data" ).append( " = " ).append( data );
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }

   /**
    * A single capability flag. An instance from the no-arg constructor reports false.
    */
   public static
   class CapabilitiesImpl extends ScsiLun.Capabilities {
      private static final long serialVersionUID = 1L;

      private boolean updateDisplayNameSupported;

      public
      CapabilitiesImpl()
      {
      }

      public
      CapabilitiesImpl(
            boolean inUpdateDisplayNameSupported
         )
      {
         updateDisplayNameSupported = inUpdateDisplayNameSupported;
      }

      @Override
      public boolean isUpdateDisplayNameSupported()
      {
         return updateDisplayNameSupported;
      }

      @Override
      public void setUpdateDisplayNameSupported(
         boolean inUpdateDisplayNameSupported
      )
      {
         updateDisplayNameSupported = inUpdateDisplayNameSupported;
      }

      @Override
      public String
      toString()
      {
         final StringBuilder sb= new StringBuilder( 40 );
         sb.append( "com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.ScsiLunImpl.CapabilitiesImpl" ).append( ":\n" );
         sb.append( "updateDisplayNameSupported" ).append( " = " ).append( updateDisplayNameSupported );
         sb.append( "\ninherited from " ).append( super.toString() );
         return sb.toString();
      }
   }
}

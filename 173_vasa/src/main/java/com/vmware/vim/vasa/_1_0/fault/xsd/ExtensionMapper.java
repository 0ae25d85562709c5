/*
 * Maps an XML schema type, given as a namespace URI and a local type name, to the generated class
 * that can read it, and returns the object that class's Factory parses from the supplied stream
 * reader. The one static method tests the pair against a fixed chain of literal pairs across four
 * namespace strings: service, fault, data and a versioned one. The first pair that matches hands
 * the reader to that type's parser. A pair that matches nothing ends in an ADBException. No state
 * is kept between calls.
 */
package com.vmware.vim.vasa._1_0.fault.xsd;

import com.vmware.vim.vasa._1_0.data.xsd.AlarmStatusEnum;
import com.vmware.vim.vasa._1_0.data.xsd.AlarmTypeEnum;
import com.vmware.vim.vasa._1_0.data.xsd.BaseStorageEntity;
import com.vmware.vim.vasa._1_0.data.xsd.BlockEnum;
import com.vmware.vim.vasa._1_0.data.xsd.EntityTypeEnum;
import com.vmware.vim.vasa._1_0.data.xsd.EventConfigTypeEnum;
import com.vmware.vim.vasa._1_0.data.xsd.EventTypeEnum;
import com.vmware.vim.vasa._1_0.data.xsd.FileSystemEnum;
import com.vmware.vim.vasa._1_0.data.xsd.FileSystemInfo;
import com.vmware.vim.vasa._1_0.data.xsd.FileSystemVersionEnum;
import com.vmware.vim.vasa._1_0.data.xsd.HostInitiatorInfo;
import com.vmware.vim.vasa._1_0.data.xsd.MessageCatalog;
import com.vmware.vim.vasa._1_0.data.xsd.MountInfo;
import com.vmware.vim.vasa._1_0.data.xsd.NameValuePair;
import com.vmware.vim.vasa._1_0.data.xsd.ProfileEnum;
import com.vmware.vim.vasa._1_0.data.xsd.RemoteReplicationEnum;
import com.vmware.vim.vasa._1_0.data.xsd.StorageAlarm;
import com.vmware.vim.vasa._1_0.data.xsd.StorageArray;
import com.vmware.vim.vasa._1_0.data.xsd.StorageCapability;
import com.vmware.vim.vasa._1_0.data.xsd.StorageCatalogEnum;
import com.vmware.vim.vasa._1_0.data.xsd.StorageEvent;
import com.vmware.vim.vasa._1_0.data.xsd.StorageFileSystem;
import com.vmware.vim.vasa._1_0.data.xsd.StorageLun;
import com.vmware.vim.vasa._1_0.data.xsd.StoragePort;
import com.vmware.vim.vasa._1_0.data.xsd.StorageProcessor;
import com.vmware.vim.vasa._1_0.data.xsd.UsageContext;
import com.vmware.vim.vasa._1_0.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa._1_0.data.xsd.VasaProviderInfo;
import com.vmware.vim.vasa._1_0.data.xsd.VendorModel;
import com.vmware.vim.vasa._1_0.xsd.VasaService;

/**
 * Holds only a static lookup and no fields, so callers use it without creating an instance and
 * concurrent calls share nothing through this class.
 */
public class ExtensionMapper {

    /**
     * Both strings are compared with String.equals on the literal side, so a null namespace or
     * type name matches nothing and reaches the final throw, with "null" in the message. Matching
     * is exact and case-sensitive, so "notfound" does not select NotFound. Any exception raised by
     * the chosen parser passes straight out to the caller, which the broad throws clause allows.
     */
    public static java.lang.Object getTypeObject(java.lang.String namespaceURI,
                                                 java.lang.String typeName,
                                                 javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
        if ("http://vasa.vim.vmware.com/xsd".equals(namespaceURI) && "vasaService".equals(typeName)) {
            return VasaService.Factory.parse(reader);
        }

        // Fault types such as NotFound are referenced without an import, so they resolve to
        // classes in this same fault package. The data types, by contrast, come from the imports
        // above.
        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "NotFound".equals(typeName)) {
            return NotFound.Factory.parse(reader);
        }

        // The class is written fully qualified because a bare Exception would mean
        // java.lang.Exception. That name is also what the method's throws clause declares, so
        // importing this generated class by its simple name would clash.
        if ("http://com.vmware.vim.vasa/1.0/xsd".equals(namespaceURI) && "Exception".equals(typeName)) {
            return com.vmware.vim.vasa._1_0.xsd.Exception.Factory.parse(reader);
        }

        // No two tests share the same namespace and type name pair, so at most one branch can
        // match. Reordering the tests changes only how many comparisons run before a match, not
        // which parser is chosen.
        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "InvalidLogin".equals(typeName)) {
            return InvalidLogin.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "FileSystemInfo".equals(typeName)) {
            return FileSystemInfo.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "NotSupported".equals(typeName)) {
            return NotSupported.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "EventConfigTypeEnum".equals(typeName)) {
            return EventConfigTypeEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageEvent".equals(typeName)) {
            return StorageEvent.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "LostEvent".equals(typeName)) {
            return LostEvent.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "EntityTypeEnum".equals(typeName)) {
            return EntityTypeEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "AlarmStatusEnum".equals(typeName)) {
            return AlarmStatusEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "VasaAssociationObject".equals(typeName)) {
            return VasaAssociationObject.Factory.parse(reader);
        }

        // Fault and data tests are interleaved rather than grouped by namespace, so a new type can
        // go anywhere in the chain. It only needs its own distinct pair.
        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageFault".equals(typeName)) {
            return StorageFault.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageCatalogEnum".equals(typeName)) {
            return StorageCatalogEnum.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "LostAlarm".equals(typeName)) {
            return LostAlarm.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "VendorModel".equals(typeName)) {
            return VendorModel.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "UsageContext".equals(typeName)) {
            return UsageContext.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageArray".equals(typeName)) {
            return StorageArray.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageLun".equals(typeName)) {
            return StorageLun.Factory.parse(reader);
        }

        // Listed like every other type, a request for this name is parsed by BaseStorageEntity's
        // own Factory. Its position in the chain is unrelated to any other entity type.
        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "BaseStorageEntity".equals(typeName)) {
            return BaseStorageEntity.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageFileSystem".equals(typeName)) {
            return StorageFileSystem.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StoragePort".equals(typeName)) {
            return StoragePort.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "VasaProviderInfo".equals(typeName)) {
            return VasaProviderInfo.Factory.parse(reader);
        }

        // Every branch passes the same reader object straight through. The parser reads from it,
        // so the reader's position afterwards depends on that parser, not on this method.
        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "InvalidSession".equals(typeName)) {
            return InvalidSession.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "AlarmTypeEnum".equals(typeName)) {
            return AlarmTypeEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "BlockEnum".equals(typeName)) {
            return BlockEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "FileSystemVersionEnum".equals(typeName)) {
            return FileSystemVersionEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageProcessor".equals(typeName)) {
            return StorageProcessor.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "InvalidCertificate".equals(typeName)) {
            return InvalidCertificate.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageAlarm".equals(typeName)) {
            return StorageAlarm.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "MessageCatalog".equals(typeName)) {
            return MessageCatalog.Factory.parse(reader);
        }

        // Adding a type means adding one more test before the final throw. A test placed after the
        // throw would be unreachable and would not compile.
        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "NotImplemented".equals(typeName)) {
            return NotImplemented.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "HostInitiatorInfo".equals(typeName)) {
            return HostInitiatorInfo.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "RemoteReplicationEnum".equals(typeName)) {
            return RemoteReplicationEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "FileSystemEnum".equals(typeName)) {
            return FileSystemEnum.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "InvalidArgument".equals(typeName)) {
            return InvalidArgument.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "StorageCapability".equals(typeName)) {
            return StorageCapability.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "NameValuePair".equals(typeName)) {
            return NameValuePair.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "MountInfo".equals(typeName)) {
            return MountInfo.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "ProfileEnum".equals(typeName)) {
            return ProfileEnum.Factory.parse(reader);
        }

        // This is the last recognised pair. Any other combination, including an empty type name, a
        // namespace with a trailing slash added, or a valid name under the wrong namespace, falls
        // through to the exception below.
        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) && "EventTypeEnum".equals(typeName)) {
            return EventTypeEnum.Factory.parse(reader);
        }

        // The message joins the namespace and type name with a single space, so a failed lookup
        // shows exactly which pair arrived. For example, a null namespace with type "Foo" yields
        // "Unsupported type null Foo".
        throw new org.apache.axis2.databinding.ADBException("Unsupported type " + namespaceURI + " " + typeName);
    }
}

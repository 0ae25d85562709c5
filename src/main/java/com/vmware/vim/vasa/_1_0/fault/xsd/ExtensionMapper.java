/*
 * Turns an XML type reference, given as a namespace URI and a local type name, into a parsed
 * data-binding object by handing the open stream reader to the parser of the matching type. The
 * single static method tries each known namespace and name pair in turn and returns as soon as one
 * matches, so the method holds no state and needs no setup. Names from four namespaces are
 * covered: storage data types, fault types, a general exception type and the service type. Unknown
 * pairs end in an Axis2 ADBException instead of a null result.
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

import javax.xml.stream.XMLStreamReader;

import org.apache.axis2.databinding.ADBException;

/**
 * Maps a namespace URI and type name to the matching ADB type parser.
 */
@SuppressWarnings({"unchecked", "unused"})
public  class  ExtensionMapper{

    // Callers get either a fully parsed object of the mapped type or an exception, never null from
    // this method itself. Any exception raised inside a Factory.parse call passes straight through
    // because the method declares java.lang.Exception. The reader goes unchanged to the chosen
    // parser, so it must already be positioned where that parser expects to start reading.
    public static Object getTypeObject(java.lang.String namespaceURI, java.lang.String typeName, XMLStreamReader reader)
        throws java.lang.Exception{

        // Each test compares the namespace and the type name as exact, case-sensitive strings,
        // with the literal on the left so a null argument simply fails the match rather than
        // throwing. Every namespace and name pair in the chain appears once, so the order of the
        // tests never changes which parser runs. It only decides how many comparisons happen
        // before a match.
        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FileSystemInfo".equals(typeName)){

            // The returned object is whatever the type's own Factory builds from the reader, so
            // this method adds no validation of its own.
            return  FileSystemInfo.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageCapability".equals(typeName)){

            return  StorageCapability.Factory.parse(reader);
        }

        // A name is only matched together with its namespace. "InvalidSession" under the fault
        // namespace reaches this parser, but the same name under the data namespace finds no match
        // and ends in the exception at the bottom.
        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidSession".equals(typeName)){

            // InvalidSession and the other fault types are used without imports, so they resolve
            // to classes in this same package.
            return  InvalidSession.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BaseStorageEntity".equals(typeName)){

            return  BaseStorageEntity.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AlarmTypeEnum".equals(typeName)){

            return  AlarmTypeEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EventConfigTypeEnum".equals(typeName)){

            return  EventConfigTypeEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "ProfileEnum".equals(typeName)){

            return  ProfileEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "AlarmStatusEnum".equals(typeName)){

            return  AlarmStatusEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageArray".equals(typeName)){

            return  StorageArray.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VendorModel".equals(typeName)){

            return  VendorModel.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "RemoteReplicationEnum".equals(typeName)){

            return  RemoteReplicationEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageProcessor".equals(typeName)){

            return  StorageProcessor.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VasaProviderInfo".equals(typeName)){

            return  VasaProviderInfo.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FileSystemVersionEnum".equals(typeName)){

            return  FileSystemVersionEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MessageCatalog".equals(typeName)){

            return  MessageCatalog.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EventTypeEnum".equals(typeName)){

            return  EventTypeEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageCatalogEnum".equals(typeName)){

            return  StorageCatalogEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "UsageContext".equals(typeName)){

            return  UsageContext.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NotFound".equals(typeName)){

            return  NotFound.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidLogin".equals(typeName)){

            return  InvalidLogin.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "HostInitiatorInfo".equals(typeName)){

            return  HostInitiatorInfo.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageLun".equals(typeName)){

            return  StorageLun.Factory.parse(reader);
        }

        if ("http://com.vmware.vim.vasa/1.0/xsd".equals(namespaceURI) &&
                  "Exception".equals(typeName)){

            // The full package name is spelled out because a bare Exception would resolve to
            // java.lang.Exception, which is implicitly visible and is also named in this method's
            // throws clause.
            return  com.vmware.vim.vasa._1_0.xsd.Exception.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "LostAlarm".equals(typeName)){

            return  LostAlarm.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NoAvailablePaths".equals(typeName)){

            return  NoAvailablePaths.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidArgument".equals(typeName)){

            return  InvalidArgument.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "EntityTypeEnum".equals(typeName)){

            return  EntityTypeEnum.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "InvalidCertificate".equals(typeName)){

            return  InvalidCertificate.Factory.parse(reader);
        }

        // The type name here starts with a lowercase "vasaService" while the class is VasaService.
        // Because matching is case-sensitive, the spelling "VasaService" would not reach this
        // parser.
        if ("http://vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "vasaService".equals(typeName)){

            return  VasaService.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "FileSystemEnum".equals(typeName)){

            return  FileSystemEnum.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageEvent".equals(typeName)){

            return  StorageEvent.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NotSupported".equals(typeName)){

            return  NotSupported.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "BlockEnum".equals(typeName)){

            return  BlockEnum.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NotImplemented".equals(typeName)){

            return  NotImplemented.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "NameValuePair".equals(typeName)){

            return  NameValuePair.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "VasaAssociationObject".equals(typeName)){

            return  VasaAssociationObject.Factory.parse(reader);
        }

        // StorageFileSystem is matched in the data namespace and resolves to the imported binding
        // class, not to the separate class of the same name in com.vmware.vim.vasa.data.
        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageFileSystem".equals(typeName)){

            return  StorageFileSystem.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "MountInfo".equals(typeName)){

            return  MountInfo.Factory.parse(reader);
        }

        // StorageFault is one of the fault-namespace types, and it is parsed like the others by
        // its own Factory.
        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageFault".equals(typeName)){

            return  StorageFault.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StorageAlarm".equals(typeName)){

            return  StorageAlarm.Factory.parse(reader);
        }

        if ("http://data.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "StoragePort".equals(typeName)){

            return  StoragePort.Factory.parse(reader);
        }

        if ("http://fault.vasa.vim.vmware.com/xsd".equals(namespaceURI) &&
                  "LostEvent".equals(typeName)){

            return  LostEvent.Factory.parse(reader);
        }

        throw new ADBException("Unsupported type " + namespaceURI + " " + typeName);
    }

}

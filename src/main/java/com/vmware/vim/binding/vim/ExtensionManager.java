/*
 * Declares a remote managed object that registers, finds, updates and unregisters extensions. It
 * also sets their public keys or certificates, stores opaque key/value data for each extension,
 * and reports data and IP address usage. Each operation has a Future-taking form that returns void
 * and a form that returns its value directly. The extension list is read as a property, not called
 * as an operation. Members carry the version they belong to, from version2 to version8, along with
 * privilege tags and fault lists. The nested ExtensionDataUsage and IpAllocationUsage records hold
 * the per-extension results of the two usage queries.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface is tagged version2; later members carry version5, version7 or version8 on their
 * own annotations.
 */
@managed
@versionClass(version2.class)
@wsdlName("ExtensionManager")
public interface ExtensionManager extends ManagedObject {

@readonly
@name("extensionList")
@privilege("System.View")
@versionClass(value=version2.class)
@optional
@map
public void getExtensionList(
    @optional
    Future<Extension[]> _future
);


/**
 * Direct form of the property read; it returns the Extension array under the same property name.
 */
@name("extensionList")
public Extension[] getExtensionList() ;

/**
 * @param extensionKey  Key of the extension.
 * @throws NotFound when extension key does not exist.
 */
@versionClass(value=version2.class)
@wsdlName("UnregisterExtension")
@privilege("Extension.Unregister")
@faults( {
   "NotFound",
})
public void unregisterExtension(
    @name("extensionKey")
    @versionClass(value=version2.class)
    String extensionKey,
    
    Future<Void> _future
);
@wsdlName("UnregisterExtension")
public void unregisterExtension(
    String extensionKey
) throws NotFound ;

/**
 * @param extensionKey  The lookup key.
 * @return The extension.
 */
@versionClass(value=version2.class)
@wsdlName("FindExtension")
@privilege("System.View")
public void findExtension(
    @name("extensionKey")
    @versionClass(value=version2.class)
    String extensionKey,
    
    @optional
    Future<Extension> _future
);
@wsdlName("FindExtension")
@optional
public Extension findExtension(
    String extensionKey
) ;

/**
 * @param extension  Extension object.
 */
@versionClass(value=version2.class)
@wsdlName("RegisterExtension")
@privilege("Extension.Register")
public void registerExtension(
    @name("extension")
    @versionClass(value=version2.class)
    Extension extension,
    
    Future<Void> _future
);
/**
 * Sends the whole Extension object; unlike updateExtension, no NotFound fault is declared.
 */
@wsdlName("RegisterExtension")
public void registerExtension(
    Extension extension
) ;

/**
 * @param extension  Extension object.
 * @throws NotFound when extension to replace does not exist.
 */
@versionClass(value=version2.class)
@wsdlName("UpdateExtension")
@privilege("Extension.Update")
@faults( {
   "NotFound",
})
public void updateExtension(
    @name("extension")
    @versionClass(value=version2.class)
    Extension extension,
    
    Future<Void> _future
);
/**
 * The Extension passed in is the replacement, and NotFound is the declared fault.
 */
@wsdlName("UpdateExtension")
public void updateExtension(
    Extension extension
) throws NotFound ;

/**
 * @deprecated
 */
@versionClass(value=version2.class)
@wsdlName("GetPublicKey")
@privilege("System.View")
@Deprecated
public void getPublicKey(
    
    Future<String> _future
);
/**
 * Takes no arguments and returns the key as a String.
 */
@wsdlName("GetPublicKey")
public String getPublicKey(
) ;

/**
 * @param extensionKey  Key of the extension.
 * @param publicKey  Extension public key.
 * @deprecated
 */
@versionClass(value=version2.class)
@wsdlName("SetPublicKey")
@privilege("Extension.Update")
@Deprecated
public void setPublicKey(
    @name("extensionKey")
    @versionClass(value=version2.class)
    String extensionKey,
    
    @name("publicKey")
    @versionClass(value=version2.class)
    String publicKey,
    
    Future<Void> _future
);
/**
 * The two strings go to SetPublicKey in this order: extension key first, then public key.
 */
@wsdlName("SetPublicKey")
public void setPublicKey(
    String extensionKey,
    String publicKey
) ;

/**
 * @param extensionKey  Key of the extension.
 * @param certificatePem  PEM to be set.
 * @throws NotFound when extension does not exist.
 * @throws NoClientCertificate when certificate does not exist.
 */
@versionClass(value=version5.class)
@wsdlName("SetExtensionCertificate")
@privilege("Extension.Update")
@faults( {
   "NotFound",
   "NoClientCertificate",
})
public void setCertificate(
    @name("extensionKey")
    @versionClass(value=version5.class)
    String extensionKey,
    
    @name("certificatePem")
    @versionClass(value=version5.class)
    @optional
    String certificatePem,
    
    Future<Void> _future
);
@wsdlName("SetExtensionCertificate")
public void setCertificate(
    String extensionKey,
    String certificatePem
) throws NotFound, NoClientCertificate ;

/**
 * @param data  KeyValue[] to update
 */
@versionClass(value=version7.class)
@wsdlName("UpdateExtensionData")
@privilege("dynamic")
@internal
public void updateExtensionData(
    @name("data")
    @versionClass(value=version7.class)
    @map
    KeyValue[] data,
    
    Future<Void> _future
);
@wsdlName("UpdateExtensionData")
public void updateExtensionData(
    KeyValue[] data
) ;

/**
 * @param keys  Array of keys to query
 * @return KeyValue pairs.
 */
@versionClass(value=version7.class)
@wsdlName("QueryExtensionData")
@privilege("dynamic")
@internal
@map
public void queryExtensionData(
    @name("keys")
    @versionClass(value=version7.class)
    @optional
    @map
    String[] keys,
    
    @optional
    @map
    Future<KeyValue[]> _future
);
@wsdlName("QueryExtensionData")
@optional
public KeyValue[] queryExtensionData(
    String keys[]
) ;

/**
 * @return The opaque data keys.
 */
@versionClass(value=version7.class)
@wsdlName("QueryExtensionDataKeys")
@privilege("dynamic")
@internal
@map
public void queryExtensionDataKeys(
    
    @optional
    @map
    Future<String[]> _future
);
/**
 * Takes no arguments and returns the stored data keys, possibly absent.
 */
@wsdlName("QueryExtensionDataKeys")
@optional
public String[] queryExtensionDataKeys(
) ;

/**
 * @param keys  Array of keys to clear.
 */
@versionClass(value=version7.class)
@wsdlName("ClearExtensionData")
@privilege("dynamic")
@internal
public void clearExtensionData(
    @name("keys")
    @versionClass(value=version7.class)
    @optional
    @map
    String[] keys,
    
    Future<Void> _future
);
@wsdlName("ClearExtensionData")
public void clearExtensionData(
    String keys[]
) ;

/**
 * @param extensionKeys  Extension keys to query
 * @return Usage information.
 */
@versionClass(value=version7.class)
@wsdlName("QueryExtensionDataUsage")
@privilege("System.View")
@internal
@list
public void queryExtensionDataUsage(
    @name("extensionKeys")
    @versionClass(value=version7.class)
    @optional
    @map
    String[] extensionKeys,
    
    @optional
    @list
    Future<ExtensionDataUsage[]> _future
);
/**
 * Takes optional extension keys and returns one ExtensionDataUsage record per result; the whole
 * array may be absent.
 */
@wsdlName("QueryExtensionDataUsage")
@optional
public ExtensionDataUsage[] queryExtensionDataUsage(
    String extensionKeys[]
) ;

/**
 * @param extensionKey  Key of the extension instance.
 * @return Managed entities controlled by this extension.
 */
@versionClass(value=version7.class)
@wsdlName("QueryManagedBy")
@privilege("System.View")
@map
public void queryManagedBy(
    @name("extensionKey")
    @versionClass(value=version7.class)
    String extensionKey,
    
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @map
    Future<ManagedObjectReference[]> _future
);
@wsdlName("QueryManagedBy")
@optional
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
public ManagedObjectReference[] queryManagedBy(
    String extensionKey
) ;

/**
 * @param extensionKeys  Extension keys to query
 * @return Usage information.
 */
@versionClass(value=version8.class)
@wsdlName("QueryExtensionIpAllocationUsage")
@privilege("System.View")
@list
public void queryExtensionIpAllocationUsage(
    @name("extensionKeys")
    @versionClass(value=version8.class)
    @optional
    @map
    String[] extensionKeys,
    
    @optional
    @list
    Future<IpAllocationUsage[]> _future
);
/**
 * The only member tagged version8; it returns IpAllocationUsage records and mirrors the shape of
 * queryExtensionDataUsage.
 */
@wsdlName("QueryExtensionIpAllocationUsage")
@optional
public IpAllocationUsage[] queryExtensionIpAllocationUsage(
    String extensionKeys[]
) ;

/**
 * Per-extension data usage record with the property sequence extensionKey, numKeys, size; a no-arg
 * instance holds null and two zeros.
 */
@versionClass(value=version7.class)
@wsdlName("ExtensionManagerExtensionDataUsage")
@data
@propertyOrder( {
   "extensionKey",
   "numKeys",
   "size",
})
public static class ExtensionDataUsage extends DynamicDataImpl {

  private static final long serialVersionUID = 1L;

   
   
   public String       extensionKey;
   
   // long, so counts beyond the int range fit.
   public long       numKeys;
   
   // long, like numKeys; both are stored unchecked by the constructor and setters.
   public long       size;

  public ExtensionDataUsage() {}

  public ExtensionDataUsage(
      String extensionKey,
      long numKeys,
      long size)
  {
    this.extensionKey = extensionKey;
    this.numKeys = numKeys;
    this.size = size;
  }

  
  @versionClass(value=version7.class)
  public String getExtensionKey() {
    return extensionKey;
  }
  
  
  @versionClass(value=version7.class)
  public void setExtensionKey(String extensionKey) {
    this.extensionKey = extensionKey;
  }
  

  
  @versionClass(value=version7.class)
  public long getNumKeys() {
    return numKeys;
  }
  
  
  @versionClass(value=version7.class)
  public void setNumKeys(long numKeys) {
    this.numKeys = numKeys;
  }
  

  
  @versionClass(value=version7.class)
  public long getSize() {
    return size;
  }
  
  
  @versionClass(value=version7.class)
  public void setSize(long size) {
    this.size = size;
  }
  

  @Override
  public String toString() {
    // The fixed text alone uses 116 of the 120 characters: the 62-character class name plus ":\n"
    // and the labels "extensionKey = ", "numKeys = ", "size = " and "inherited from " with their
    // separators. Any values therefore make the builder grow.
    StringBuilder objString = new StringBuilder(120);
    objString.append("com.vmware.vim.binding.vim.ExtensionManager.ExtensionDataUsage");
    objString.append(":\n");
    
    objString.append("extensionKey = ");
    objString.append(extensionKey);
    objString.append(",\n");
      
    
    objString.append("numKeys = ");
    // Appending a long writes it as decimal digits.
    objString.append(numKeys);
    objString.append(",\n");
      
    
    objString.append("size = ");
    objString.append(size);
    objString.append("\n");
      
    objString.append("inherited from ");
    objString.append(super.toString());

    return objString.toString();
  }
}
/**
 * Per-extension IP address usage record, tagged version8, with the property sequence extensionKey,
 * numAddresses.
 */
@versionClass(value=version8.class)
@wsdlName("ExtensionManagerIpAllocationUsage")
@data
@propertyOrder( {
   "extensionKey",
   "numAddresses",
})
public static class IpAllocationUsage extends DynamicDataImpl {

  private static final long serialVersionUID = 1L;

   
   
   public String       extensionKey;
   
   // Primitive int, so it defaults to 0 in the no-arg constructor and any value is stored
   // unchecked.
   public int       numAddresses;

  public IpAllocationUsage() {}

  public IpAllocationUsage(
      String extensionKey,
      int numAddresses)
  {
    this.extensionKey = extensionKey;
    this.numAddresses = numAddresses;
  }

  
  @versionClass(value=version8.class)
  public String getExtensionKey() {
    return extensionKey;
  }
  
  
  @versionClass(value=version8.class)
  public void setExtensionKey(String extensionKey) {
    this.extensionKey = extensionKey;
  }
  

  
  @versionClass(value=version8.class)
  public int getNumAddresses() {
    return numAddresses;
  }
  
  
  @versionClass(value=version8.class)
  public void setNumAddresses(int numAddresses) {
    this.numAddresses = numAddresses;
  }
  

  @Override
  public String toString() {
    // The fixed text is 111 characters (the 61-character class name, ":\n", "extensionKey = ",
    // ",\n", "numAddresses = ", "\n" and "inherited from "), so the builder always grows past its
    // initial 80.
    StringBuilder objString = new StringBuilder(80);
    objString.append("com.vmware.vim.binding.vim.ExtensionManager.IpAllocationUsage");
    objString.append(":\n");
    
    objString.append("extensionKey = ");
    objString.append(extensionKey);
    objString.append(",\n");
      
    
    objString.append("numAddresses = ");
    objString.append(numAddresses);
    objString.append("\n");
      
    // Inherited fields print after this record's own fields, through the superclass toString.
    objString.append("inherited from ");
    objString.append(super.toString());

    return objString.toString();
  }
}
}

/*
 * Declares remote search operations that look up inventory entities by UUID, DNS name, IP address,
 * datastore path, inventory path or child name, and answer with managed object references rather
 * than the entities themselves. Every operation appears twice: a void form that takes a Future and
 * completes it with the result, and a blocking form that returns the result directly. Both forms
 * of a pair share one @wsdlName, which ties them to the same wire operation. Parameter names,
 * version classes and the System.View privilege appear only on the Future form. The findAll
 * methods return arrays of references, and the others return a single one.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The SearchIndex managed object type retrieves inventory objects by one or
 * more of their attributes, such as uuid, IP address, and DNS name.
 */
@fullyQualifiedEvdatixName("vim.SearchIndex")
@managed
@versionClass(version1.class)
@wsdlName("SearchIndex")
public interface SearchIndex
     extends ManagedObject
{ 


/**
 * Retrieves a virtual machine or host by its UUID.
 */
@versionClass(version1.class)
@wsdlName("FindByUuid")
@privilege("System.View")
void findByUuid( 
        @name("datacenter") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
        @name("uuid") @versionClass(version1.class) String uuid,
        @name("vmSearch") @versionClass(version1.class) boolean vmSearch,
        @name("instanceUuid") @versionClass(version5.class) @optional Boolean instanceUuid,
        @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result
)
;
/**
 * Blocking counterpart of the Future-based findByUuid above, with the same arguments in the same
 * order. The return is marked optional, so a caller must allow for no matching entity.
 * instanceUuid is a boxed Boolean marked optional, so null leaves it unset; on the Future form it
 * is tagged version5, while the other parameters are tagged version1.
 */
@wsdlName("FindByUuid")
@optional
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference findByUuid( 
        ManagedObjectReference datacenter,
        String uuid,
        boolean vmSearch,
        Boolean instanceUuid
)
;


/**
 * Retrieves the virtual machine corresponding to a datastore path.
 */
@versionClass(version1.class)
@wsdlName("FindByDatastorePath")
@privilege("System.View")
@faults("InvalidDatastore")
void findByDatastorePath( 
        @name("datacenter") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
        @name("path") @versionClass(version1.class) String path,
        @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference> result
)
;
@wsdlName("FindByDatastorePath")
@optional
@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
ManagedObjectReference findByDatastorePath( 
        ManagedObjectReference datacenter,
        String path
)
throws InvalidDatastore
;


/**
 * Retrieves a virtual machine or host by DNS name.
 */
@versionClass(version1.class)
@wsdlName("FindByDnsName")
@privilege("System.View")
void findByDnsName( 
        @name("datacenter") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
        @name("dnsName") @versionClass(version1.class) String dnsName,
        @name("vmSearch") @versionClass(version1.class) boolean vmSearch,
        @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result
)
;
/**
 * Blocking form of findByDnsName, with the vmSearch flag choosing between virtual machine and host
 * lookups. datacenter is marked optional. Only a single optional reference comes back;
 * findAllByDnsName below is the variant that returns an array of matches.
 */
@wsdlName("FindByDnsName")
@optional
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference findByDnsName( 
        ManagedObjectReference datacenter,
        String dnsName,
        boolean vmSearch
)
;


/**
 * Retrieves a virtual machine or host by IP address.
 */
@versionClass(version1.class)
@wsdlName("FindByIp")
@privilege("System.View")
void findByIp( 
        @name("datacenter") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
        @name("ip") @versionClass(version1.class) String ip,
        @name("vmSearch") @versionClass(version1.class) boolean vmSearch,
        @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result
)
;
/**
 * Blocking form of findByIp, with the same shape as findByDnsName: an optional datacenter, the
 * address string and the vmSearch flag. It yields at most one optional reference; findAllByIp
 * returns an array instead.
 */
@wsdlName("FindByIp")
@optional
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference findByIp( 
        ManagedObjectReference datacenter,
        String ip,
        boolean vmSearch
)
;


/**
 * Returns a single item using an inventory path.
 */
@versionClass(version1.class)
@wsdlName("FindByInventoryPath")
@privilege("System.View")
void findByInventoryPath( 
        @name("inventoryPath") @versionClass(version1.class) String inventoryPath,
        @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result
)
;
/**
 * Blocking form of findByInventoryPath. It takes only the path string and has no datacenter
 * argument, so the path itself must locate the entity. The returned ManagedEntity reference is
 * marked optional.
 */
@wsdlName("FindByInventoryPath")
@optional
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference findByInventoryPath( 
        String inventoryPath
)
;


/**
 * Returns a single child of the given entity by name.
 */
@versionClass(version1.class)
@wsdlName("FindChild")
@privilege("System.View")
void findChild( 
        @name("entity") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference entity,
        @name("name") @versionClass(version1.class) String name,
        @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result
)
;
/**
 * Blocking form of findChild. Both the parent entity reference and the child name are required,
 * since neither is marked optional. Only the returned reference is optional, for the case where no
 * child has that name.
 */
@wsdlName("FindChild")
@optional
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference findChild( 
        ManagedObjectReference entity,
        String name
)
;


/**
 * Retrieves all virtual machines or hosts with the given UUID.
 */
@versionClass(version5.class)
@wsdlName("FindAllByUuid")
@privilege("System.View")
@map
void findAllByUuid( 
        @name("datacenter") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
        @name("uuid") @versionClass(version5.class) String uuid,
        @name("vmSearch") @versionClass(version5.class) boolean vmSearch,
        @name("instanceUuid") @versionClass(version5.class) @optional Boolean instanceUuid,
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> result
)
;
@wsdlName("FindAllByUuid")
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference[] findAllByUuid( 
        ManagedObjectReference datacenter,
        String uuid,
        boolean vmSearch,
        Boolean instanceUuid
)
;


/**
 * Retrieves a set of virtual machine or host objects by DNS name.
 */
@versionClass(version5.class)
@wsdlName("FindAllByDnsName")
@privilege("System.View")
@map
void findAllByDnsName( 
        @name("datacenter") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
        @name("dnsName") @versionClass(version5.class) String dnsName,
        @name("vmSearch") @versionClass(version5.class) boolean vmSearch,
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> result
)
;
/**
 * Blocking form of findAllByDnsName, with the same arguments as findByDnsName but returning an
 * array that is not marked optional.
 */
@wsdlName("FindAllByDnsName")
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference[] findAllByDnsName( 
        ManagedObjectReference datacenter,
        String dnsName,
        boolean vmSearch
)
;


/**
 * Retrieves a set of virtual machine or host objects by IP address.
 */
@versionClass(version5.class)
@wsdlName("FindAllByIp")
@privilege("System.View")
@map
void findAllByIp( 
        @name("datacenter") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.Datacenter") ManagedObjectReference datacenter,
        @name("ip") @versionClass(version5.class) String ip,
        @name("vmSearch") @versionClass(version5.class) boolean vmSearch,
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map Future<ManagedObjectReference[]> result
)
;
/**
 * Blocking form of findAllByIp, with the same arguments as findByIp but returning an array of
 * ManagedEntity references instead of one optional reference.
 */
@wsdlName("FindAllByIp")
@managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
ManagedObjectReference[] findAllByIp( 
        ManagedObjectReference datacenter,
        String ip,
        boolean vmSearch
)
;

}

/*
 * Declares the operations a client can call on a managed object that holds named customization
 * spec items. It can read the info list and an encryption key, and test whether a name exists. It
 * can fetch, create, overwrite, delete, duplicate and rename items by name, convert an item to and
 * from XML, and check resources for a guest OS string. Each operation is declared twice under one
 * @wsdlName: once taking a Future and returning void, and once blocking and returning the result
 * or throwing. The names listed in @faults on the Future form match the throws clause of the
 * blocking form.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.CustomizationFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("CustomizationSpecManager")
@fullyQualifiedEvdatixName("vim.CustomizationSpecManager")
public interface CustomizationSpecManager extends ManagedObject {
   @readonly
   @name("info")
   @privilege("VirtualMachine.Provisioning.ReadCustSpecs")
   @versionClass(version1.class)
   @optional
   @list
   void getInfo(@optional Future<CustomizationSpecInfo[]> __future);

   @name("info")
   CustomizationSpecInfo[] getInfo();

   /**
    * The encryption key is readable with only System.View, a lower bar than the ReadCustSpecs
    * privilege the spec list needs.
    */
   @readonly
   @name("encryptionKey")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @list
   void getEncryptionKey(@optional Future<byte[]> __future);

   @name("encryptionKey")
   byte[] getEncryptionKey();

   /**
    * Declares no faults, unlike get, so a caller can test a name before get or create without
    * handling NotFound.
    */
   @versionClass(version1.class)
   @wsdlName("DoesCustomizationSpecExist")
   @privilege("VirtualMachine.Provisioning.ReadCustSpecs")
   void exists(@name("name") @versionClass(version1.class) String name, Future<Boolean> __future);

   @wsdlName("DoesCustomizationSpecExist")
   boolean exists(String name);

   /**
    * Fetches one item by its name; an unknown name is reported as NotFound.
    */
   @versionClass(version1.class)
   @wsdlName("GetCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.ReadCustSpecs")
   @faults({"NotFound"})
   void get(@name("name") @versionClass(version1.class) String name, Future<CustomizationSpecItem> __future);

   @wsdlName("GetCustomizationSpec")
   CustomizationSpecItem get(String name) throws NotFound;

   /**
    * Declares AlreadyExists, so the item's name must not already be taken, and CustomizationFault
    * for item content the server rejects.
    */
   @versionClass(version1.class)
   @wsdlName("CreateCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.ModifyCustSpecs")
   @faults({"CustomizationFault", "AlreadyExists"})
   void create(@name("item") @versionClass(version1.class) CustomizationSpecItem item, Future<Void> __future);

   @wsdlName("CreateCustomizationSpec")
   void create(CustomizationSpecItem item) throws CustomizationFault, AlreadyExists;

   /**
    * Replaces an existing item, so NotFound is declared for an unknown name, and ConcurrentAccess
    * is declared as well.
    */
   @versionClass(version1.class)
   @wsdlName("OverwriteCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.ModifyCustSpecs")
   @faults({"CustomizationFault", "NotFound", "ConcurrentAccess"})
   void overwrite(@name("item") @versionClass(version1.class) CustomizationSpecItem item, Future<Void> __future);

   @wsdlName("OverwriteCustomizationSpec")
   void overwrite(CustomizationSpecItem item) throws CustomizationFault, NotFound, ConcurrentAccess;

   /**
    * Removes an item by name; NotFound is the only declared fault.
    */
   @versionClass(version1.class)
   @wsdlName("DeleteCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.ModifyCustSpecs")
   @faults({"NotFound"})
   void delete(@name("name") @versionClass(version1.class) String name, Future<Void> __future);

   @wsdlName("DeleteCustomizationSpec")
   void delete(String name) throws NotFound;

   /**
    * Takes a source name and a target name: NotFound refers to the source and AlreadyExists to the
    * target, the same pair of faults that rename declares.
    */
   @versionClass(version1.class)
   @wsdlName("DuplicateCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.ModifyCustSpecs")
   @faults({"NotFound", "AlreadyExists"})
   void duplicate(@name("name") @versionClass(version1.class) String name, @name("newName") @versionClass(version1.class) String newName, Future<Void> __future);

   @wsdlName("DuplicateCustomizationSpec")
   void duplicate(String name, String newName) throws NotFound, AlreadyExists;

   @versionClass(version1.class)
   @wsdlName("RenameCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.ModifyCustSpecs")
   @faults({"NotFound", "AlreadyExists"})
   void rename(@name("name") @versionClass(version1.class) String name, @name("newName") @versionClass(version1.class) String newName, Future<Void> __future);

   @wsdlName("RenameCustomizationSpec")
   void rename(String name, String newName) throws NotFound, AlreadyExists;

   /**
    * Declares no faults and needs only System.View; xmlToSpecItem below reads the resulting text
    * back and may throw CustomizationFault.
    */
   @versionClass(version1.class)
   @wsdlName("CustomizationSpecItemToXml")
   @privilege("System.View")
   void specItemToXml(@name("item") @versionClass(version1.class) CustomizationSpecItem item, Future<String> __future);

   @wsdlName("CustomizationSpecItemToXml")
   String specItemToXml(CustomizationSpecItem item);

   @versionClass(version1.class)
   @wsdlName("XmlToCustomizationSpecItem")
   @privilege("System.View")
   @faults({"CustomizationFault"})
   void xmlToSpecItem(@name("specItemXml") @versionClass(version1.class) String specItemXml, Future<CustomizationSpecItem> __future);

   @wsdlName("XmlToCustomizationSpecItem")
   CustomizationSpecItem xmlToSpecItem(String specItemXml) throws CustomizationFault;

   /**
    * Takes the guest OS as a plain string and reports problems only through CustomizationFault;
    * nothing is returned on success.
    */
   @versionClass(version1.class)
   @wsdlName("CheckCustomizationResources")
   @privilege("System.View")
   @faults({"CustomizationFault"})
   void checkResources(@name("guestOs") @versionClass(version1.class) String guestOs, Future<Void> __future);

   @wsdlName("CheckCustomizationResources")
   void checkResources(String guestOs) throws CustomizationFault;
}

package com.vmware.vim.binding.vpx.dbSerializer;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object for serializing and deserializing data objects to and from the
 * data object database.
 */
@managed
@versionClass(version1.class)
@wsdlName("VpxDbSerializerDbSerializerManager")
public interface DbSerializerManager extends ManagedObject {

   /**
    * Serializes the given data object and stores it in the data object
    * database.
    *
    * @param                       ownerId Id of owner which owns given data
    *                                      object
    * @param                       dataObject Data object that is to be
    *                                         serialized.
    */
   @versionClass(version1.class)
   @wsdlName("SaveDataObject")
   @privilege("Global.VCServer")
   public void saveDataObject(@name("id") @versionClass(version1.class) int ownerId,
       @name("dataObject") @versionClass(version1.class) Object dataObject, Future<Void> _returnval);

   /**
    * Removes the given data object from the data object database.
    *
    * @param                       ownerId Id of owner which owns given data
    *                                      object
    * @param                       dataObject Data object that needs to be
    *                                         removed from the db
    */
   @versionClass(version1.class)
   @wsdlName("RemoveDataObject")
   @privilege("Global.VCServer")
   public void removeDataObject(@name("id") @versionClass(version1.class) int ownerId,
       @name("dataObject") @versionClass(version1.class) Object dataObject, Future<Void> _returnval);

   /**
    * Deserializes and loads the specified data into memory.
    *
    * @param                       ownerId Id of owner which owns the data
    *                                      object in the db
    * @param                       evdatixType The EVDATIX type name of the object
    *                                        to load
    */
   @versionClass(version1.class)
   @wsdlName("LoadDataObject")
   @privilege("Global.VCServer")
   public void loadDataObject(@name("id") @versionClass(version1.class) int ownerId,
       @name("evdatixType") @versionClass(version1.class) String evdatixType, 
       @optional Future<Object> _returnval);
}

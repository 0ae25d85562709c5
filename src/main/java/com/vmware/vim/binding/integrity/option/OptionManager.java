package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.integrity.SoftwareUpdateURL;
import com.vmware.vim.binding.integrity.URLTestResult;
import com.vmware.vim.binding.integrity.fault.OperationNotAllowed;
import com.vmware.vim.binding.integrity.fault.ReadOnlyObject;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Information about the current configurable options
 */
@managed
@versionClass(version1.class)
@wsdlName("IntegrityOptionManager")
public interface OptionManager extends ManagedObject {
   /**
    * The options supported on this server.
    */
   @readonly
   @name("supportedOption")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @map
   public OptionDef[] getSupportedOption();

   /**
    * The current option settings.
    */
   @readonly
   @name("setting")
   @privilege("System.Read")
   @versionClass(version1.class)
   @optional
   @map
   public OptionValue[] getSetting();

   /**
    * The software update URLs configured on the server.
    */
   @readonly
   @name("updateURLs")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @list
   public SoftwareUpdateURL[] getUpdateURLs();

   /**
    * Queries option values for the specified keys.
    *
    * @param name Optional. The keys to query.
    * @return the values of the queried options.
    * @throws InvalidName If a key is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("QueryIntegrityOptions")
   @privilege("System.Read")
   @map
   @faults("InvalidName")
   @optional
   public OptionValue[] queryView(@name("name") @optional @map @versionClass(version1.class) String[] name) throws InvalidName;

   /**
    * Updates the values for the specified keys.
    *
    * @param changedValue The new value set of specified keys.
    * @throws InvalidName If changedValue is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateIntegrityOptions")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults("InvalidName")
   public void updateValue(@name("changedValue") @map @versionClass(version1.class) OptionValue[] changedValue) throws InvalidName;

   /**
    * Removes the specified values.
    *
    * @param valueToRemove The values to remove.
    * @throws InvalidName If valueToRemove is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveIntegrityOptions")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults("InvalidName")
   public void removeValue(@name("valueToRemove") @map @versionClass(version1.class) OptionValue[] valueToRemove) throws InvalidName;

   /**
    * Sets the software update URLs.
    *
    * @param urlObj An array of URL objects to be set.
    * @throws OperationNotAllowed If the operation is not allowed.
    * @throws ReadOnlyObject If any of the URLs specified in the input are read-only.
    * @throws InvalidArgument If the configuration is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("SetUpdateURLs")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults({"OperationNotAllowed", "ReadOnlyObject", "InvalidArgument"})
   public void setUpdateURLs(@name("urlObj") @list @versionClass(version1.class) SoftwareUpdateURL[] urlObj) throws OperationNotAllowed, ReadOnlyObject, InvalidArgument;

   /**
    * Deletes software update URLs.
    *
    * @param url list of URLs to be deleted.
    * @throws ReadOnlyObject If any of the URLs specified in the input are read-only.
    * @throws InvalidName If the list of URLs is invalid.
    * @throws InvalidArgument If the configuration is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("DeleteUpdateURLs")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults({"ReadOnlyObject", "InvalidName", "InvalidArgument"})
   public void deleteUpdateURLs(@name("url") @map @versionClass(version1.class) String[] url) throws ReadOnlyObject, InvalidName, InvalidArgument;

   /**
    * Tests a software update URL.
    *
    * @param url URL to be tested.
    * @param urlType type of the URL to be tested.
    * @return the test result.
    * @throws InvalidArgument If an argument is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("TestUpdateURL")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults("InvalidArgument")
   public URLTestResult testUpdateURL(@name("url") @versionClass(version1.class) String url, @name("urlType") @versionClass(version1.class) String urlType) throws InvalidArgument;

   /**
    * Tests a software update depot URL.
    *
    * @param url URL to be tested.
    * @return the test result.
    * @throws InvalidArgument If an argument is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("TestUpdateDepotURL")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults("InvalidArgument")
   public URLTestResult testUpdateDepotURL(@name("url") @versionClass(version1.class) String url) throws InvalidArgument;

   /**
    * Enables or disables software update URLs of the given type.
    *
    * @param urlType type of the URLs to be enabled/disabled.
    * @param value whether the URLs are enabled.
    * @throws InvalidArgument If urlType is invalid.
    * @throws InvalidName If the URL type was not found.
    */
   @versionClass(version1.class)
   @wsdlName("SetURLEnabledByType")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults({"InvalidArgument", "InvalidName"})
   public void setURLEnabledByType(@name("urlType") @versionClass(version1.class) String urlType, @name("value") @versionClass(version1.class) boolean value) throws InvalidArgument, InvalidName;

   /**
    * Enables or disables a software update URL.
    *
    * @param url previously configured URL to be enabled/disabled.
    * @param value whether the URL is enabled.
    * @throws InvalidName If the url was not found.
    */
   @versionClass(version1.class)
   @wsdlName("SetURLEnabledByName")
   @privilege("VcIntegrity.General.com.vmware.vcIntegrity.Configure")
   @faults("InvalidName")
   public void setURLEnabledByName(@name("url") @versionClass(version1.class) String url, @name("value") @versionClass(version1.class) boolean value) throws InvalidName;
}

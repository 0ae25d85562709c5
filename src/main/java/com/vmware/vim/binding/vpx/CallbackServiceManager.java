package com.vmware.vim.binding.vpx;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version11;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manages the callback service white list: pairs of WSDL type and callback
 * service URL, together with the managed object ids registered for them.
 */
@managed
@versionClass(value=version11.class)
@wsdlName("VpxCallbackServiceManager") 
public interface CallbackServiceManager
                        extends ManagedObject
{   
   /**
    * Add WSDL type and Service URL pair to callback whitelist.  The same
    * WSDL type can be added for multiple MoIds for the same callback service url.
    * 
    * @param  wsdlName
    * public type 
    * @param  serviceUrl
    * callback service URL.
    * @param  moIdsToAdd
    * @optional Managed MoId strings.
    * @throws NotFound
    */
   @privilege("Global.VCServer") 
   @faults("NotFound") 
   @versionClass(value=version11.class)
   @wsdlName("AddToWhiteList") 
   void addToWhiteList(
      @versionClass(value=version11.class)
      @name("wsdlName") String wsdlName, 
      @versionClass(value=version11.class)
      @name("serviceUrl") String serviceUrl, 
      @versionClass(value=version11.class)
      @name("moIdsToAdd")
      @optional
      @map String []  moIdsToAdd, 
 Future<Void> result);
   
   /**
    * Remove WSDL type and Service URL pair from callback whitelist
    * 
    * @param  wsdlName
    * public type 
    * @param  serviceUrl
    * callback service URL.
    * @param  moIdsToRemove
    * @optional Managed MoId strings.
    * @throws NotFound
    */
   @privilege("Global.VCServer") 
   @faults("NotFound") 
   @versionClass(value=version11.class)
   @wsdlName("RemoveFromWhiteList") 
   void removeFromWhiteList(
      @versionClass(value=version11.class)
      @name("wsdlName") String wsdlName, 
      @versionClass(value=version11.class)
      @name("serviceUrl") String serviceUrl, 
      @versionClass(value=version11.class)
      @name("moIdsToRemove")
      @optional
      @map String []  moIdsToRemove, 
 Future<Void> result);
   
   /**
    * Removes MoIds from wsdlName and url pair if they do not exist in the inventory
    * 
    * @param  wsdlName
    * @param  serviceUrl
    * @throws NotFound
    */
   @privilege("Global.VCServer") 
   @faults("NotFound") 
   @versionClass(value=version11.class)
   @wsdlName("CleanUpWhiteList") 
   void cleanUpWhiteList(
      @versionClass(value=version11.class)
      @name("wsdlName") String wsdlName, 
      @versionClass(value=version11.class)
      @name("serviceUrl") String serviceUrl, 
 Future<Void> result);
   
   /**
    * Returns list of MoIds added for the wsdlName and url pair
    * 
    * @param  wsdlName
    * any valid wsdlname
    * @param  serviceUrl
    * any callback serivce endpoint
    * @return moIds Managed MoId strings.
    * @throws NotFound
    */
   @privilege("Global.VCServer") 
   @faults("NotFound") 
   @map
   @versionClass(value=version11.class)
   @wsdlName("GetWhiteList") 
   void getWhiteList(
      @versionClass(value=version11.class)
      @name("wsdlName") String wsdlName, 
      @versionClass(value=version11.class)
      @name("serviceUrl") String serviceUrl, 
      @optional
      @map Future<String []> result);
   
   /**
    * Add WSDL type and Service URL .
    * 
    * @param  wsdlName
    * public type 
    * @param  serviceUrl
    * callback service URL.
    * @throws AlreadyExists
    */
   @privilege("Global.VCServer") 
   @faults("AlreadyExists") 
   @versionClass(value=version11.class)
   @wsdlName("RegisterServiceEndPoint") 
   void registerServiceEndPoint(
      @versionClass(value=version11.class)
      @name("wsdlName") String wsdlName, 
      @versionClass(value=version11.class)
      @name("serviceUrl") String serviceUrl, 
 Future<Void> result);
   
   /**
    * Remove WSDL type and Service URL pair .
    * 
    * @param  wsdlName
    * public type 
    * @param  serviceUrl
    * callback service URL.
    * @throws NotFound
    */
   @privilege("Global.VCServer") 
   @faults("NotFound") 
   @versionClass(value=version11.class)
   @wsdlName("UnRegisterServiceEndPoint") 
   void unRegisterServiceEndPoint(
      @versionClass(value=version11.class)
      @name("wsdlName") String wsdlName, 
      @versionClass(value=version11.class)
      @name("serviceUrl") String serviceUrl, 
 Future<Void> result);
}

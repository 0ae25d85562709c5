package com.vmware.vdi.admin.be.service;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.RemoteUeSetting;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MfwService;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedService;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.LegacyOperations;

/**
 * Helper service for Admin BackEnd functions
 */
@MfwService(Name = "AdminBackendService"
   , Desc = "Admin Backend Helper Service"
   , JavaPackage = "com.vmware.vdi.admin.be.service"
   ,CppNamespace= "admin_be",    CsNamespace = "cs_admin_be")

public class AdminBackendService extends AnnotatedService implements LegacyOperations {

   /**
    * The logger for this class
    */
   private static Logger logger = Logger.getLogger(AdminBackendService.class);

   /**
    * Deals with ADAM folders
    */
   private final AdamFolderManager adamFolderManager = AdamFolderManager.getInstance();

   /**
    * Deals with vCenter Instances
    */
   private final AdamVCManager adamVCManager = AdamVCManager.getInstance();

   /**
    * Manages desktops and their machines
    */
   private final DesktopManager desktopManager = DesktopManager.getInstance();

   /**
    * Creates a manual desktop pool over existing unmanaged machines. Missing input and ADAM
    * failures set a response error and return false. A bad persistence value, or
    * allowMultipleSessions on a persistent pool, throws instead.
    */
   private boolean createManualDesktop(VDIContext ctx, final PropertyBag request, PropertyBag response) {
	   
	      String pool_id = this.getPoolId(request, false);
	      String description = request.get("description","");
	      String displayName = request.get("displayName","");
	      boolean adEntitlementOnly = request.getBool("disabled", false);
	      boolean overrideServerUrl = request.getBool("isMirageOverrideServerURL", false);
	      String miragePodServerURL = request.get("MirageServerURL", null);
	      
	      /* Desktop pool type */
          String persistenceEnum = request.get("persistence", DesktopPool.Persistence.Persistent.name());
          DesktopPool.Persistence persistence;
          try {
        	  // findMatchingValue's result goes straight to valueOf. A name that is not a constant
        	  // throws IllegalArgumentException, reported with the offending value. A null result
        	  // makes valueOf throw NullPointerException, reported without it.
        	  persistence = DesktopPool.Persistence.valueOf(findMatchingValue(persistenceEnum,DesktopPool.Persistence.values()));
          } catch(IllegalArgumentException e) {
              throw new InvalidPropertyValueException("persistence",
                      persistenceEnum, Arrays.asList(DesktopPool.Persistence.values()));
          } catch (NullPointerException e) {
              throw new InvalidPropertyValueException("persistence",
                      Arrays.asList(DesktopPool.Persistence.values()));
          }
           
          // This tests only that the key is present, so even allowMultipleSessions=false is
          // rejected here. With no persistence key the pool defaults to Persistent and hits this
          // check.
          if((persistence == DesktopPool.Persistence.Persistent) && request.contains("allowMultipleSessions")) {
              throw new AdminBackendServiceException("allowMultipleSessions cannot be set for a dedicated (persistent) pool.");
          }
          
          boolean isMultipleSessionAllowed = request.getBool("allowMultipleSessions", false);
          int _autoLogoffTime = parseAutoLogoffTime(request, 0);
          
	      String folder = request.get("folderId", "/");
	      RemoteUeSetting _remoteUeSetting = buildRemoteUeSetting(ctx, request, null,
	              AllowedProtocolsUnmanaged.values());
	      
	      /* add PMs */
          Vector<String> _pmIdList = new Vector<String>();
          PropertyBag pmBag = request.getBag("pmBag");
          String listString = request.get("pm_id_list", null);
          // pmBag wins over pm_id_list when both are sent. The list is split on ';', so "a;b"
          // gives two ids. An empty string still gives one empty id, which passes the size check
          // and then fails as not found.
          if(pmBag != null) {
        	  _pmIdList.addAll(pmBag.getAll("pm_id"));
          } else if(listString != null) {
        	  for (String part : listString.split(";")) {
        		  _pmIdList.add(part);
        	  }
          }
          
          // This check runs before the pool_id check so the error can say whether machines were
          // missing too.
          if(_pmIdList.size() == 0) {
        	  if(pool_id == null) {
        		  response.setError("No pool_id or unmanaged machines were specified");
        	  } else {
        		  response.setError("No unmanaged machines were specified.");
        	  }        	              	    
              return false;
          }
          if (pool_id == null) {
        	  response.setError("No pool_id was specified");
              return false;
          }
          
          String categoryId = request.get("categoryFolderName", null);
          List<String> shortCreationLocations = request.getAll("shortcutCreationLocations");
          
          try {
              List<PMWrapper> _pmList = new ArrayList<PMWrapper>();
        	  // Each matched id is removed, so anything left over was not found. Remove takes one
        	  // copy at a time, so an id listed twice leaves a copy behind and the request is
        	  // rejected.
        	  for(PM _pm: desktopManager.getAllDesktopPms(ctx, true)) {
        		  if(_pmIdList.contains(_pm.getId())) {
        			  _pmIdList.remove(_pm.getId());
        			  _pmList.add(new PMWrapper(_pm));
        		  }
        	  }
        	  if(_pmIdList.size() > 0) {
        		  // one or more pms were not found!!!
        		  // TODO: Convey the error that pms have not been found
        		  response.setError("One or more of the specified Unmanaged Machines could not be found: ");
        		  return false;
        	  }
              // This is reached only when every requested id matched an existing machine.
              desktopManager.addManualUnmanagedDesktop(ctx, pool_id
                      , description, displayName, adEntitlementOnly, _autoLogoffTime, isMultipleSessionAllowed, persistence
                      , _pmList, _remoteUeSetting, folder, null, true, overrideServerUrl, miragePodServerURL, categoryId, shortCreationLocations);
              
          } catch (ADAMObjectAlreadyExistsException e) {
              // The error names the conflicting object's class and id. The stack trace is logged
              // only at debug level.
              String _objName = e.getObjClass().getSimpleName();
              String _objId = e.getObjId();
              response.setError(
                      "Could not create desktop. An object of type " + _objName
                              + " with id " + _objId + " already exists.");
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create desktop. An object of type "
                          + _objName + " with id " + _objId
                          + " already exists.", e);
              }
              return false;
          } catch (ADAMConnectionFailedException e) {
              response.setError("Could not create/update pool due to ADAM connection failure.");
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create/update pool due to ADAM connection failure.", e);
              }
              return false;
          } catch (ADAMObjectNotFoundException e) {
              String _objName = e.getObjClass().getSimpleName();
              String _objId = e.getObjId();
              response.setError(
                      "Could not create desktop. Could not find " + _objName
                              + " with id " + _objId + ".");
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create desktop. Could not find "
                          + _objName + " with id " + _objId + ".", e);
              }
              return false;
          } catch (ADAMServerException e) {
              response
                      .setError("Could not create/update pool (ADAM Exception): "
                              + e.getMessage());
              if (logger.isDebugEnabled()) {
                  logger.debug("Could not create/update pool: "
                          + e.getClass().getSimpleName() + ": " + e.getMessage());
              }
              return false;
          }
	  return true;
   }
   
   /**
    * Loads manually named desktop configuration from a file
    * 
    * @param ctx VDI context to establish connection to database
    * @param pathToFile full path to the configuration file
    * @param baseDN base DN passed on to the parser
    * @param isUpdate if this is an update
    * 
    * @return
    * A list of all the entries read from the file
    */
   private static List loadManualDesktopConfig(VDIContext ctx, String pathToFile, String baseDN, boolean isUpdate) {
	   
	   List<OnRequestVmUserInfo> ret = null;
       File file = new File(pathToFile);

       // These checks run before opening the file so the error says whether the file is missing or
       // unreadable.
       if (!file.exists()) {
           throw new AdminBackendServiceException("Manually named desktop configuration file: " + pathToFile + " does not exist.");
       }

       if (!file.canRead()) {
           throw new AdminBackendServiceException("Cannot read manually named desktop configuration file: " + pathToFile);
       }

       FileInputStream fis = null;
       String content;
       try {
           fis = new FileInputStream(file);
           FileChannel fc = fis.getChannel();
           // The whole file is mapped at once, so map rejects files over Integer.MAX_VALUE bytes.
           // Decoding uses the platform default charset, so the same file can read differently on
           // other hosts.
           MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
           content = Charset.defaultCharset().decode(bb).toString();
       } catch (IOException e) {
           throw new AdminBackendServiceException("Failed to read manually named desktop configuration file: " + pathToFile, e);
       } finally {
           // A close failure is only logged because the content has already been decoded.
           if (fis != null) {
               try {
                   fis.close();
               } catch (IOException ignore) {
                   logger.error("Unable to close input stream from: " + pathToFile);
               }
           }
       }

       DesktopManager dm = DesktopManager.getInstance();
       // The parser gets the inverse of isUpdate.
       ret = dm.parseOnRequestDesktopVmFile(ctx, content, baseDN, !isUpdate);

       // A null result and an empty list are both treated as an empty file.
       if (ret == null || ret.size() == 0) {
           throw new AdminBackendServiceException("Manually named desktop configuration file " + pathToFile + " is empty.");
       }

       // The first line with any error aborts the load, so a partly valid file returns nothing.
       for (OnRequestVmUserInfo oci : ret) {
           List<String> errors = oci.getErrors();
           if (errors != null && errors.size() > 0) {
               throw new AdminBackendServiceException("Error parsing line " + oci.getLine() + " of manually named desktop configuration file " + pathToFile + " because: " + errors);
           }
       }

       return ret;
   }
}

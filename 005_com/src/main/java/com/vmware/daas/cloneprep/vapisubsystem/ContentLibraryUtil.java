package com.vmware.daas.cloneprep.vapisubsystem;

import com.vmware.content.LibraryModel;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.StorageBacking;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.common.util.Assert;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Helpers for content library lookup and creation, carried out through an IVapiSubsystem.
 */
public class ContentLibraryUtil {
   private static final CPLogger logger = new CPLogger(ContentLibraryUtil.class);

   /**
    * Creates a library with the name specified by libraryName.
    * First  checks if the existing library  with the specified  name present, if yes then returns existing libray
    * If not will create a new library.
    * <p/>
    *
    * @param libraryName
    *           - name of the library to create.
    * @param pubLibPassword
    *           - password for the library to manage basic authentication
    * @param targetDsMoId
    *           - datastore MOROF on vCenter where the library will be created
    * @param vapiSubsystem
    *           - an instance of the VapiSubsystem class
    * @throws CPVapiException
    */
   public static LibraryModel createPublishLibrary(String libraryName, String pubLibPassword,
      String targetDsMoId, IVapiSubsystem vapiSubsystem) throws CPVapiException {
      LibraryModel libraryModel = null;
      // This check sits outside the try block. A null subsystem therefore fails with the Assert's
      // exception instead of a CPVapiException.
      Assert.notNull(vapiSubsystem, "vapiSubsystem can not be null");
      logger.info("Request to create a content library {} on vCenter", libraryName);
      try {
         //get the existing library, if yes returns existing library
         libraryModel = getExistingLibrary(libraryName,true,vapiSubsystem);

         if(libraryModel != null) {
            return libraryModel;
         }

         // create the datastore storage backing
         StorageBacking storageBacking = new StorageBacking();
         storageBacking.setDatastoreId(targetDsMoId);
         storageBacking.setType(StorageBacking.Type.DATASTORE);

         // create the publish information
         PublishInfo pubInfo = new PublishInfo();
         pubInfo.setPublished(true);
         // A null password publishes with no authentication. Any non-null value, including an
         // empty one, turns on basic authentication.
         if (pubLibPassword != null) {
            pubInfo.setAuthenticationMethod(PublishInfo.AuthenticationMethod.BASIC);
            pubInfo.setPassword(pubLibPassword.toCharArray());
         } else {
            pubInfo.setAuthenticationMethod(PublishInfo.AuthenticationMethod.NONE);
         }

         // create the create spec and create the library
         LibraryModel pubSpec = new LibraryModel();
         pubSpec.setName(libraryName);
         pubSpec.setType(LibraryModel.LibraryType.LOCAL);
         pubSpec.setPublishInfo(pubInfo);
         pubSpec.setStorageBackings(Collections.singletonList(storageBacking));

         // A new random client token is used on each call, so two calls are never treated as the
         // same create.
         String pubToken = UUID.randomUUID().toString();
         String libraryId = vapiSubsystem.createLocalLibrary(pubToken, pubSpec);
         libraryModel = vapiSubsystem.getLocalLibraryInfo(libraryId);
      } catch (Exception exception) {
         logger.error("Error creating publish library with name {}", libraryName);
         throw new CPVapiException(exception);
      }
      return libraryModel;
   }

   /**
    * Get the specified  existing library from the content library on vCenter
    *
    * @param vapiSubsystem
    *       - an instance of the VapiSubsystem class
    */
   public static LibraryModel getExistingLibrary(String libraryName,boolean isPublished,
                                           IVapiSubsystem vapiSubsystem) throws  CPVapiException {
         // Libraries are scanned in list order with one get call each, and the first match wins.
         // Entries whose info is null are skipped, and null is returned when none match.
         LibraryModel libraryInfo = null;
         //get the library list from vCenter
         List<String> libraryList = vapiSubsystem.getLocalLibraries();
         for (String libraryId : libraryList) {
            libraryInfo = vapiSubsystem.getLocalLibraryInfo(libraryId);
            if(libraryInfo != null && libraryInfo.getName().equalsIgnoreCase(libraryName) && libraryInfo.getPublishInfo().getPublished().booleanValue() == isPublished) {
               logger.info("The library with name "+ libraryName +"exists...");
               return libraryInfo;
            }
         }
      return null;
   }
}

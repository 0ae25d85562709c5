/*
 * Command-line tool that rewrites where content libraries keep their files after an upgrade. main
 * reads four arguments (source platform, destination platform, JSON file path, local-filesystem
 * flag), starts a Spring context from two XML files, takes this helper as a bean from it and calls
 * rewire. rewire picks the Windows-to-Windows in-place path or the migration path. Both paths read
 * a JSON map keyed by library id and set the library's one storage URI to
 * "localPart-ClsPathSeparator-remotePart". They then rebase each latest file href from the old
 * storage path onto the new root. A Linux-to-Linux migration also rewrites file-scheme
 * subscription URLs.
 */
package com.vmware.cl.unified.upgrade.migration;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cl.unified.upgrade.models.FileModel;
import com.vmware.cl.unified.upgrade.models.LibraryEntity;
import com.vmware.cl.unified.upgrade.models.StorageEntity;
import com.vmware.cl.unified.upgrade.repositories.FileRepository;
import com.vmware.cl.unified.upgrade.repositories.LibraryItemRepository;
import com.vmware.cl.unified.upgrade.repositories.LibraryItemRepositoryUtil;
import com.vmware.cl.unified.upgrade.repositories.LibraryRepository;
import com.vmware.cl.unified.upgrade.repositories.LibraryRepositoryUtil;
import com.vmware.content.LibraryModel;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.io.File;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class StorageBackingRewiringHelper {
   private static final Logger log = LoggerHelper.getLogger(StorageBackingRewiringHelper.class.getName());
   /**
    * Static because main assigns it before verifyInputAndGetPlatform reads it, so that method only
    * works after main has built the parser.
    */
   private static ConfigParser configParser;
   @Autowired
   private FileRepository fileRepo;
   @Autowired
   private LibraryRepository libRepo;
   @Autowired
   private LibraryItemRepository libItemRepo;
   @Autowired
   private LibraryRepositoryUtil libRepoUtil;
   @Autowired
   private LibraryItemRepositoryUtil libItemRepoUtil;

   public StorageBackingRewiringHelper()
   {
   }

   public static void main( String[] args )
      throws Exception
   {

      configParser = new ConfigParser( Constants.HELP_MESSAGE_REWIRE_STORAGE_BACKINGS );
      // The argument order used below is source platform, destination platform, JSON path, flag.
      List<String> parsedArgs = configParser.getScriptArguments( args, 4 );

      // The context is created before the try so the finally block can close it whether rewiring
      // succeeds or fails.
      final ClassPathXmlApplicationContext applicationContext = new ClassPathXmlApplicationContext(
         new String[] {
            "META-INF/spring/upgrade-context.xml",
            "META-INF/spring/cls-db-upgrade-context.xml"
         } );

      try {
         final String srcVcPlatform = verifyInputAndGetPlatform( parsedArgs.get( 0 ) );
         final String dstVcPlatform = verifyInputAndGetPlatform( parsedArgs.get( 1 ) );
         final String jsonFilepath = parsedArgs.get( 2 );
         // Any value other than "true", in any letter case, counts as false.
         final boolean isLocalFsBackedLibraries = "true".equalsIgnoreCase( parsedArgs.get( 3 ) );
         System.out.println( "Invoked StorageBackingRewiringHelper.main (), with parameters: " +
            "Source VC platform = " + srcVcPlatform + ", Destination VC platform = " + dstVcPlatform +
            ", Json file path = " + jsonFilepath +
            ", isLocalFsBackedLibraries = " + isLocalFsBackedLibraries );

         // The helper is taken from the Spring context and not created with new, because only the
         // bean gets its autowired repositories injected.
         final StorageBackingRewiringHelper helper =
            applicationContext.getBean( StorageBackingRewiringHelper.class );
         helper.rewire( srcVcPlatform, dstVcPlatform, jsonFilepath, isLocalFsBackedLibraries );
      } catch( Exception ex ) {
         log.error( ex, "Rewiring of library storage backings failed with exceptions." );
         System.out.println( "Rewiring of library storage backings failed with exception: " + ex );
         // Rethrown after logging so main ends with the exception and the run does not look
         // successful.
         throw ex;
      } finally {
         applicationContext.close();
      }
   }

   /**
    * Accepts "linux" or "windows" in any letter case and returns the text unchanged. Any other
    * value goes to printHelpAndExit with status 1.
    */
   private static String verifyInputAndGetPlatform( String vcPlatformOs ) {
      if ( !vcPlatformOs.equalsIgnoreCase( "linux" ) && !vcPlatformOs.equalsIgnoreCase( "windows" ) ) configParser.printHelpAndExit( 1 );
      return vcPlatformOs;
   }


   public void rewire( String srcVcPlatform, String dstVcPlatform,
      String jsonFilepath,
      boolean isLocalFsBackedLibraries )
      throws Exception
   {
      // Only a Windows source with a Windows destination takes the in-place path; every other
      // pair, including Linux to Linux, takes the migration path.
      if ( srcVcPlatform.equalsIgnoreCase( "windows") && dstVcPlatform.equalsIgnoreCase( "windows") ) {
         System.out.println( "Going for windows in-place upgrade" );
         rewireForWindowsInplaceUpgrade( jsonFilepath );
      } else {
         System.out.println( "Going for windows migration upgrade" );
         rewireForMigrationUpgrade( srcVcPlatform, dstVcPlatform, jsonFilepath, isLocalFsBackedLibraries);
      }
   }


   private void rewireForWindowsInplaceUpgrade( String jsonFilepath )
      throws Exception
   {
      // The JSON object maps each library id to an SMB share URI.
      Map<String, String> localFsToWindowsShares = loadLocalFsToWindowsShareMapping( jsonFilepath );
      System.out.println( "localFsToWindowsShares: " + localFsToWindowsShares );
      for ( Map.Entry<String, String> entry : localFsToWindowsShares.entrySet() ) {
         String libraryId = entry.getKey();
         String windowsShareUri = entry.getValue();
         System.out.println( "Library id: " + libraryId + ", Remote Share: " + windowsShareUri );

         final LibraryEntity libraryEntity = libRepo.findById(URI.create(libraryId)).orElse(null);
         // An unknown library id is logged and skipped, so the remaining entries are still
         // processed.
         if (libraryEntity == null) {
            log.warn("Library id: {0} does not exist, skipping.", libraryId);
            System.out.println("Library id: " + libraryId + " does not exist, skipping.");
            continue;
         }
         StorageEntity storageEntity = libraryEntity.getStorages().iterator().next();
         // The old URI is kept before any update, because updateFileHrefs needs the old path to
         // find each file's relative part.
         URI storageUriBeforeUpdate = storageEntity.getStorageUri();
         System.out.println( "storageUriBeforeUpdate = " + storageUriBeforeUpdate );

         URI smbUri = URI.create( windowsShareUri ); // Contains smb scheme
         System.out.println( "SMB URI = " + smbUri );

         // Replace smb scheme with file scheme
         URI fileAccessUri = new URI( "file", smbUri.getHost(), smbUri.getPath(), smbUri.getFragment() );
         System.out.println( "File access URI = " + fileAccessUri );

         updateLibraryStorageUri( libraryEntity, getUpdatedStorageUri( fileAccessUri.toString(), smbUri.toString() ) );
         updateFileHrefs( libraryId, storageUriBeforeUpdate, fileAccessUri.toString() );
      }
   }

   private void rewireForMigrationUpgrade( String srcVcPlatform, String dstVcPlatform,
      String jsonFilepath,
      boolean isLocalFsBackedLibraries )
      throws Exception
   {
      // Each value is an object whose "remotefs-share" and "remotefs-mount-path" keys are read
      // below.
      Map<String, Map<String, String>> successfulMounts = loadSuccessfulMountInfo( jsonFilepath );
      System.out.println( "successfulMounts: " + successfulMounts );
      for ( String libraryId : successfulMounts.keySet() ) {
         Map<String, String> mountInfo = successfulMounts.get( libraryId );
         System.out.println( "library id: " + libraryId + ", Remote Share: " + mountInfo.get( "remotefs-share" ) +
            ", Storage Access Path: " + mountInfo.get( "remotefs-mount-path" ) );

         final LibraryEntity libraryEntity = libRepo.findById(URI.create(libraryId)).orElse(null);
         if (libraryEntity == null) {
            log.warn("Library id: {0} does not exist, skipping.", libraryId);
            System.out.println("Library id: " + libraryId + " does not exist, skipping.");
            continue;
         }
         StorageEntity storageEntity = libraryEntity.getStorages().iterator().next();
         URI storageUriBeforeUpdate = storageEntity.getStorageUri();
         System.out.println( "storageUriBeforeUpdate = " + storageUriBeforeUpdate );

         updateLibraryStorageUri( libraryEntity, getUpdatedStorageUri( mountInfo ) );
         // File hrefs are rebased onto the mount path, not onto the combined storage URI.
         updateFileHrefs( libraryId, storageUriBeforeUpdate, mountInfo.get( "remotefs-mount-path" ) );
         // Subscription URLs are rewritten only when both the source and the destination are
         // Linux.
         if ( srcVcPlatform.equalsIgnoreCase( "linux" ) && dstVcPlatform.equalsIgnoreCase( "linux" ) ) {
            updateFileBasedSubscriptionUrls( libraryId );
         }
      }
   }

   private void updateLibraryStorageUri( final LibraryEntity libraryEntity,
      final String updatedStorageUri ) {
      final Set<StorageEntity> storageEntitySet = libraryEntity.getStorages();
      // Expects exactly one storage per library; the assert runs only when assertions are enabled,
      // and only the first storage is updated either way.
      assert (storageEntitySet.size() == 1);
      System.out.println( "Library: " + libraryEntity.getId() + ", updatedStorageUri: " + updatedStorageUri );
      StorageEntity storageEntity = storageEntitySet.iterator().next();
      storageEntity.setStorageUri( URI.create( updatedStorageUri ) );
      // The entity is changed in memory first, then persisted through updateStorageEntities with
      // just that storage.
      libRepoUtil.updateStorageEntities( libraryEntity.getId(), Collections.singletonList( storageEntity ) );
   }

   private String getUpdatedStorageUri( Map<String, String> mountInfo ) {
      return getUpdatedStorageUri( mountInfo.get( "remotefs-mount-path" ), mountInfo.get( "remotefs-share" ) );
   }

   private String getUpdatedStorageUri( String localUri, String remoteUri ) {
      String[] share_components = remoteUri.split( "-ClsPathSeparator-" );
      // If only  1 component left - no need to split
      if ( share_components.length != 1 ) {
         // Split on  -ClsPathSeparator- and take first portion
         // Remote URI is of the form smb://<host>/path-ClsPathSeparator-smb://<host>/path
         remoteUri = share_components[ 0 ];
         System.out.println( "Remote URI is of the form smb://<host>/path-ClsPathSeparator-smb://<host>/path. Using first component: " + remoteUri );
      }
      return localUri + "-ClsPathSeparator-" + remoteUri;
   }

   private void updateFileHrefs( final String libraryId, final URI oldStorageUri,
      final String newStorageBackingRoot ) {
      // This normalized old storage path is the marker searched for in every file href path.
      final String oldStoragePath = MigrationUtil.getNormalizedPath( oldStorageUri );

      // Every item in the library is handled, and for each item only the files returned by
      // getLatestFiles.
      final List<URI> libraryItemIds = libItemRepo.findAllIdsByLibraryId( URI.create( libraryId ) );

      for ( URI libraryItemId : libraryItemIds ) {

         final List<FileModel> fileModelList = libItemRepoUtil.getLatestFiles( libraryItemId );

         // For each file form new URI
         for ( FileModel fileModel : fileModelList ) {
            final String filePathStr = fileModel.getHref().getPath();
            // A limit of 2 splits only at the first match and keeps a leading empty part. Example:
            // old "/s/lib1" and href path "/s/lib1/item/disk.vmdk" give ["", "/item/disk.vmdk"].
            String[] pathSplit = filePathStr.split( oldStoragePath, 2 );
            // A length other than 2 means the old storage path was not found in this href, so the
            // file keeps its href.
            if ( pathSplit.length != 2 ) {
               log.error( "Unable to find storage path {0} in file path {1}. File model {2} is not updated ",
                  oldStoragePath, filePathStr, fileModel.getId() );
               System.out.println( "Unable to find storage path:" + oldStoragePath + ", in file path:" +
                  filePathStr + ", File model: " + fileModel.getId() + " is not updated " );
               continue;
            }
            String relativeFilepath = pathSplit[ 1 ];
            // The leading slash is removed so the joined URI has no double slash after the root;
            // for example, "/mnt/x" and "item/disk.vmdk" give "/mnt/x/item/disk.vmdk".
            if ( relativeFilepath.startsWith( "/" ) ) relativeFilepath =
               relativeFilepath.substring( 1 );

            URI newFileHref =
               URI.create( newStorageBackingRoot + "/" + relativeFilepath ).normalize();
            System.out.println( "Updating the fileHref to : " + newFileHref +
               ", for fileName: " + fileModel.getName() +
               ", from libraryItemId: " + libraryItemId );
            fileModel.setHref( newFileHref );

         }
         // Update the model with new file href  on basis of old value
         fileRepo.saveAll( fileModelList );
      }
   }

   private void updateFileBasedSubscriptionUrls( String libraryId ) {
      // The library is loaded again by id after its storage has been updated.
      LibraryEntity lib = libRepo.findById( URI.create( libraryId ) ).orElse( null );
      if ( lib.getType() == LibraryModel.LibraryType.Values.SUBSCRIBED ) {
         URI subUri = lib.getSubscriptionUrl();
         String subUriPath = subUri.getPath();
         // Only subscribed libraries whose URL has the file scheme and whose path starts with the
         // old nfsmounts prefix are changed.
         if ( subUri.getScheme().equalsIgnoreCase( "file" ) &&
            subUriPath.startsWith( "/etc/vmware-vdcs/nfsmounts/library-nfs-mount" ) ) {
            // String.replace changes every occurrence of the old prefix, not only the leading one.
            subUriPath = subUriPath.replace( "/etc/vmware-vdcs/nfsmounts/library-nfs-mount",
               "/etc/vmware-content-library/nfsmounts/library-nfs-mount" );
            lib.setSubscriptionUrl( URI.create( "file://" + subUriPath ) );
            libRepo.save( lib );
         }
      }
   }

   private Map<String, String> loadLocalFsToWindowsShareMapping( String jsonFilepath )
      throws Exception {
      ObjectMapper objectMapper = new ObjectMapper();
      // Reading with Map.class gives a raw map, so the generic types are not checked against the
      // JSON contents.
      return objectMapper.readValue( new File( jsonFilepath ), Map.class );
   }

   private Map<String, Map<String, String>> loadSuccessfulMountInfo( String jsonFilepath )
      throws Exception {
      ObjectMapper objectMapper = new ObjectMapper();
      // Same raw-map read as above; each inner object is expected to hold string values for the
      // two mount keys.
      return objectMapper.readValue( new File( jsonFilepath ), Map.class );
   }

}

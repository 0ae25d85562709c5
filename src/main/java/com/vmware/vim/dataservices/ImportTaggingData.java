/*
 * Imports tagging data that was exported as JSON files into a vCenter reached through a query
 * Client. The command line sets the static connection fields, and the Client is built from them.
 * Categories are imported first: missing ones are created, and conflicting ones are copied, merged
 * or skipped. Tags are imported next. Category copies record an old-to-new name map in static
 * state, and the tag reader and tag import read that map, so importCategories must run before
 * importTags. When a tag's managed object reference changes, its association rows in the
 * CIS_KV_KEYVALUE table are rewritten through JDBC to point at the new reference.
 */
package com.vmware.vim.dataservices;

import com.vmware.vim.binding.dataservice.QName;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.impl.dataservice.QNameImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.CategoryInfoImpl;
import com.vmware.vim.binding.impl.dataservice.tagging.TagInfoImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.dataservices.model.ConflictDetails;
import com.vmware.vim.dataservices.model.JSONFileConflictsFormat;
import com.vmware.vim.dataservices.model.JSONFileFormat;
import com.vmware.vim.dataservices.model.TagDetails;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.UnrecognizedOptionException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * All members are static and share the fields below, so one import runs per process. main fills
 * the connection fields before any import method is called.
 */
public class ImportTaggingData
{
   private static final Log _log = LogFactory.getLog(ImportTaggingData.class);
   /**
    * Set once in main and used by importCategories and importTags. main logs it out in its finally
    * block.
    */
   public static Client sourceServiceClient;

   /**
    * Connection and path settings copied from the command line in main. EXPORT_FOLDER is the
    * directory the JSON file names are resolved against.
    */
   public static String SOURCE_VC_FQDN;
   public static String SOURCE_VC_USER;
   public static String SOURCE_VC_PWD;
   public static String EXPORT_FOLDER;
   public static String KEYSTORE_PATH;
   /**
    * Used when a conflicting category has no valid per-entry resolution. readCategoryFromFile
    * overwrites it with the conflicts file's global resolution when that value passes
    * isValidResolution.
    */
   public static String CATEGORY_DEFAULT_RESOLUTION = "COPY";
   /**
    * Tag counterpart of CATEGORY_DEFAULT_RESOLUTION, overwritten in readTagsFromFile from the tag
    * conflicts file's global section.
    */
   public static String TAGS_DEFAULT_RESOLUTION = "COPY";
   /**
    * Maps an original category name to the name of the copy created for it, for example "Tier" to
    * "Tier--copy". setCategories replaces it only when at least one copy was created; tag keys and
    * tag creation read it through getCategoryCopyName.
    */
   public static Map<String, String> categoryNamesMap = new HashMap<>();
   /**
    * Category name to Category stub. populateCategoriesMap fills it with the categories already on
    * the server, and setCategories adds each new or copied category. setTags uses it to find the
    * category a tag is created in.
    */
   public static Map<String, Category> existingCategoryMap = new HashMap<>();

   /**
    * Prints usage for the given options. main calls it and then returns whenever arguments are
    * missing or cannot be parsed.
    */
   private static void printHelp(Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp(
            "java -Xms256m -Xmx512m -cp \"inventory-dataservices.jar\" com.vmware.vim.dataservices.ImportTaggingData", options);
   }

   /**
    * Parses the options, builds the Client, then imports categories before tags, because tag keys
    * depend on the category copy names. Any import failure is logged and rethrown as a generic
    * Exception. The Client is logged out in every case once it exists.
    */
   public static void main(String[] args) throws Exception {
      Options options = new Options();
      options.addOption("sourcevc", true, "Source VC FQDN");
      options.addOption("sourcevcpwd", true, "Password to loging to Source VC");
      options.addOption("sourcevcuser", true, "User with Admin privileges for Source VC");
      options.addOption("exportpath", true, "Path where the exported data is stored");
      options.addOption("keystore", true, "please specify the absolute filename of JKS file");
      options.addOption("sourcevcthumbprint", true, "Thumbprint of the Source VC, passing empty will TrustFirstKeystoreThumbprint");
      options.addOption("sourcerhttps", true, "'rhttpsport' configured for source VC. Default port = 443");
      options.addOption("sourcepsc", true, "Source PSC FQDN");
      options.addOption("sourcepscthumbprint", true, "Thumbprint of the Source PSC, passing empty will TrustFirstKeystoreThumbprint");
      options.addOption("sourcepscrhttps", true, "'rhttpsport' configured for Source PSC. Default port = 443");

      CommandLineParser parser = new BasicParser();
      CommandLine cmd = null;
      try {
         cmd = parser.parse(options, args);
         // All six of these options are required. The thumbprint and port options are optional,
         // and a missing required option prints help and returns without throwing.
         if (!(cmd.hasOption("sourcevc") && cmd.hasOption("sourcevcuser") && cmd.hasOption("sourcevcpwd")
               && cmd.hasOption("exportpath") && cmd.hasOption("keystore") && cmd.hasOption("sourcepsc"))) {
            _log.info("One or more arguments is invalid. Please check.");
            printHelp(options);
            return;
         }
      } catch (UnrecognizedOptionException e) {
         _log.info("One or more arguments is unrecognized. Please check.");
         printHelp(options);
         return;
      } catch (ParseException e) {
         _log.error(e.getLocalizedMessage());
         printHelp(options);
         return;
      }

      // Set credentials of source VC
      SOURCE_VC_FQDN = cmd.getOptionValue("sourcevc");
      SOURCE_VC_USER = cmd.getOptionValue("sourcevcuser");
      SOURCE_VC_PWD = cmd.getOptionValue("sourcevcpwd");
      EXPORT_FOLDER = cmd.getOptionValue("exportpath");
      KEYSTORE_PATH = cmd.getOptionValue("keystore");

      String SRC_VC_THUMBPRINT = null;
      String DES_VC_THUMBPRINT = null;
      // Left null when the option is absent; the option text says an empty thumbprint trusts the
      // first keystore thumbprint.
      if (cmd.hasOption("sourcevcthumbprint")) {
         SRC_VC_THUMBPRINT = cmd.getOptionValue("sourcevcthumbprint");
      }

      // Stays 443 when the option is absent or not an integer. For example, "abc" logs a warning
      // and keeps 443, while "8443" is used as given.
      int SRC_CM_PORT = 443;
      if (cmd.hasOption("sourcerhttps")) {
         try {
            SRC_CM_PORT = Integer.parseInt(cmd.getOptionValue("sourcerhttps"));
         } catch (NumberFormatException e) {
            _log.warn("Reverse proxy port: " + cmd.getOptionValue("sourcerhttps") + " is invalid. Using default port 443.");
         }
      }
      // psc info
      String SRC_PSC_FQDN = cmd.getOptionValue("sourcepsc");
      String SRC_PSC_THUMBPRINT = null;
      if (cmd.hasOption("sourcepscthumbprint")) {
         SRC_PSC_THUMBPRINT = cmd.getOptionValue("sourcepscthumbprint");
      }
      // Same fallback rule as the VC port: a non-numeric value keeps 443.
      int SRC_PSC_PORT = 443;
      if (cmd.hasOption("sourcepscrhttps")) {
         try {
            SRC_PSC_PORT = Integer.parseInt(cmd.getOptionValue("sourcepscrhttps"));
         } catch (NumberFormatException e) {
            _log.warn("Reverse proxy port: " + cmd.getOptionValue("sourcepscrhttps") + " is invalid. Using default port 443.");
         }
      }

      _log.info("**************************************");
      _log.info("*** Start - Importing Tagging data ***");
      _log.info("**************************************");

      sourceServiceClient =
            ExportImportUtils.createClient(SOURCE_VC_FQDN, SOURCE_VC_USER, SOURCE_VC_PWD, KEYSTORE_PATH, SRC_VC_THUMBPRINT, SRC_CM_PORT,
                  SRC_PSC_FQDN, SRC_PSC_PORT, SRC_PSC_THUMBPRINT);
      // A null Client stops the import before any file is read, so nothing is changed on the
      // server.
      if (sourceServiceClient == null) {
         _log.error(
               "QueryClient creation failed for VC: " + SOURCE_VC_FQDN + ". Please check the logs. Check the health of source VC.");
         throw new Exception("QueryClient creation failed for VC:" + SOURCE_VC_FQDN + ". Check 'domain_data_export.log'");
      } else {
         _log.info("Successfully created Client for VC-" + SOURCE_VC_FQDN);
      }
      new ImportTaggingData();
      try {
         // Order matters: importCategories fills existingCategoryMap and categoryNamesMap, and
         // importTags reads both.
         importCategories();
         importTags();
      } catch (Exception e) {
         _log.error("Failed to import Tagging Data. " + e.getLocalizedMessage());
         throw new Exception("Exception while importing Tagging Data.Check 'domain_data_export.log'");
      } finally {
         ExportImportUtils.logout(sourceServiceClient);
      }

      _log.info("*** Done Importing Tagging data ***");
   }

   /**
    * Builds both JSON paths from EXPORT_FOLDER, reads the full category list and the optional
    * conflict resolutions, then applies them through setCategories.
    */
   public static void importCategories() throws InterruptedException, ExecutionException {
      // The path is the folder, the platform separator, the constant file name and ".json".
      String allCategories = EXPORT_FOLDER + File.separator + Constants.ALL_CATEGORIES_FILENAME + ".json";
      String conflictCategories = EXPORT_FOLDER + File.separator + Constants.CONFLICT_CATEGORIES_FILENAME + ".json";

      // Getting all Categories from the JSON file
      Map<String, CategoryInfo> srcCatNameMap =
            (Map<String, CategoryInfo>) readCategoryFromFile(allCategories, false);
      _log.info("*** All Categories are read successfully from export files ***");
      // To get conflict categories from the Json file
      Map<String, String> conflictsCategoryMap =
            (Map<String, String>) readCategoryFromFile(conflictCategories, true);

      // setCategories will add new Categories, merge catgories if required
      setCategories(sourceServiceClient, srcCatNameMap, conflictsCategoryMap);
      _log.info(" All Categories are successfully imported to: " + SOURCE_VC_FQDN);
   }

   /**
    * Returns a name-to-CategoryInfo map when conflictsFile is false and a name-to-resolution map
    * when it is true; callers cast the result to the matching type. A missing file gives an empty
    * map, so a missing category list imports nothing. A missing conflicts file just means no
    * per-category resolutions.
    */
   public static Map<String, ?> readCategoryFromFile(String filename, boolean conflictsFile) {

      if (conflictsFile == false) {

         Map<String, CategoryInfo> catMap = new HashMap<>();

         JSONFileFormat<CategoryInfo> catFileFormat = new JSONFileFormat<CategoryInfo>();
         try {
            catFileFormat = (JSONFileFormat<CategoryInfo>) ExportImportUtils.readFromFile(filename, catFileFormat);
         } catch (FileNotFoundException e) {
            _log.error(filename + " does not exist. Please check if export was successful.");
            return catMap;
         }
         // Because of generic type erasure, the list can hold the parsed JSON objects even though
         // its element type says CategoryInfo. Each element is cast to a map and converted below.
         List<CategoryInfo> catList = catFileFormat.getActions();

         for (int i = 0; catList != null && i < catList.size(); i++) {

            HashMap<String, Object> eachCategory = (LinkedHashMap<String, Object>) catList.get(i);
            CategoryInfo singleCat = getTagCategoryObject(eachCategory);
            // Keyed by category name, so a later entry with the same name replaces an earlier one.
            catMap.put(singleCat.getName(), singleCat);

         }

         return catMap;
      } else {
         Map<String, String> catConflictMap = new HashMap<>();

         JSONFileConflictsFormat catFileFormat = new JSONFileConflictsFormat();
         try {
            catFileFormat = (JSONFileConflictsFormat) ExportImportUtils.readFromFile(filename, catFileFormat);
         } catch (FileNotFoundException e) {
            _log.info("Category conflicts file not found.");
            return catConflictMap;
         }
         // Handles readFromFile returning null instead of throwing; this is treated the same as
         // having no conflicts.
         if (catFileFormat == null) {
            _log.info(filename + " not present on disk. No conflicts found during pre-checks.");
            return catConflictMap;
         }

         // A null global section is replaced by an empty string, and that string then goes through
         // the same isValidResolution check as a real value. The default is changed only when the
         // check passes.
         String defaultResolutionType = (catFileFormat.getGlobal() == null) ? "" : catFileFormat.getGlobal().getResolution();
         if (ExportImportUtils.isValidResolution(defaultResolutionType)) {
            CATEGORY_DEFAULT_RESOLUTION = defaultResolutionType;
         }

         Map<String, ConflictDetails> conflictcatMap = catFileFormat.getActions();
         for (Entry<String, ?> conflictCat : conflictcatMap.entrySet()) {
            ConflictDetails conflict = new ConflictDetails();
            conflict = (ConflictDetails) conflictCat.getValue();
            // Entries without a resolution are left out, so setCategories falls back to
            // CATEGORY_DEFAULT_RESOLUTION for them.
            if (conflict.getResolution() != null) {
               String resolution = conflict.getResolution();
               catConflictMap.put(conflictCat.getKey(), resolution);
            }
         }

         return catConflictMap;
      }

   }

   /**
    * To import Category to VC, if Category Already present then compares Categories and based on conflict resolve.
    * 
    * @param queryClient
    * @param fileCatNameMap
    * @param conflictsCategoryMap
    * @throws ExecutionException
    * @throws InterruptedException
    */
   public static void setCategories(Client queryClient, Map<String, CategoryInfo> fileCatNameMap, Map<String, String> conflictsCategoryMap)
         throws InterruptedException, ExecutionException {

      // Loads the server's current categories into existingCategoryMap (name to stub) and
      // existingCatNameMap (name to info). Every later decision in this method checks these maps.
      List<ManagedObjectReference> existingCategoriesMoRefs = ExportImportUtils.getTagCategoryMorefs(queryClient);
      Map<String, CategoryInfo> existingCatNameMap = new HashMap<>();

      ExportImportUtils.populateCategoriesMap(queryClient, existingCategoriesMoRefs, existingCategoryMap, existingCatNameMap);

      // Collects original-to-copy names from this run only. At the end it replaces
      // categoryNamesMap if it is non-empty.
      Map<String, String> catNamesMap = new HashMap<>();

      // Add categories
      for (Entry<String, CategoryInfo> catEntry : fileCatNameMap.entrySet()) {

         // A category name not on the server is created with its exported scope. Any server
         // failure is rethrown, which stops the category import.
         if (!existingCatNameMap.containsKey(catEntry.getKey())) {

            Future<ManagedObjectReference> future = new BlockingFuture<>();
            CategoryInfo singleCatInfo = catEntry.getValue();
            queryClient.getTagManager().createCategory(singleCatInfo, singleCatInfo.getScope(), future);
            try {
               ManagedObjectReference moref = future.get();
               Category newCategory = VmomiClientUtil.createStub(queryClient.getVmomiClient(), Category.class, moref, "Tagging");
               _log.debug("Added Category - " + singleCatInfo.getName());
               // Add new cat to existing map so can be used sequentially.
               existingCategoryMap.put(singleCatInfo.getName(), newCategory);
               existingCatNameMap.put(singleCatInfo.getName(), singleCatInfo);
            } catch (InterruptedException e) {
               _log.error("InterruptedException :" + e.getLocalizedMessage());
               throw e;
            } catch (ExecutionException e) {
               _log.error("ExecutionException :" + e.getLocalizedMessage());
               throw e;
            }
         } else {
            // Check for conflicts, if category is there in Conflict file then perform the specified resolution.

            ConflictDetails conflictDetails =
                  ExportImportUtils.compareCategories(catEntry.getValue(), existingCatNameMap.get(catEntry.getKey()));

            if (conflictDetails != null) {

               // A per-category resolution from the conflicts file wins when it is valid;
               // otherwise the default applies. Any valid value other than COPY or MERGE falls
               // through to the skip branch.
               String resolution = conflictsCategoryMap.get(catEntry.getKey());

               // if resolution not present check for default resolution in json.

               if (ExportImportUtils.isValidResolution(resolution)) {
                  _log.debug("Conflict resolution method used is - " + resolution);
               } else {
                  resolution = CATEGORY_DEFAULT_RESOLUTION;
                  _log.warn("Using default resolution method [" + resolution + "] to resolve conflict");
               }

               // If resolution found Valid use that else use Default Resolution.
               if (resolution.equalsIgnoreCase("COPY")) {
                  // Create a copy of category with diff name

                  CategoryInfo categoryInfo = catEntry.getValue();
                  String oldCatName = categoryInfo.getName();
                  // The copy name is the original plus "--copy"; for example, "Tier" becomes
                  // "Tier--copy".
                  String copyCategoryName = oldCatName + "--copy";

                  // When a category with the copy name already exists, nothing is created and no
                  // mapping is recorded in catNamesMap for this category.
                  if (!existingCatNameMap.containsKey(copyCategoryName)) {
                     // This renames the CategoryInfo object stored in fileCatNameMap itself, so
                     // later reads of that entry see the copy name.
                     categoryInfo.setName(copyCategoryName);

                     Future<ManagedObjectReference> future = new BlockingFuture<>();
                     // A copy is created with a null scope, unlike new categories, which keep
                     // their exported scope.
                     queryClient.getTagManager().createCategory(categoryInfo, null, future);
                     try {
                        ManagedObjectReference moref = future.get();
                        Category newCategory = VmomiClientUtil.createStub(queryClient.getVmomiClient(), Category.class,
                              moref, "Tagging");
                        // temp CatMap, to keep new Categories, applied at end for Tag import.
                        catNamesMap.put(oldCatName, copyCategoryName);
                        existingCategoryMap.put(copyCategoryName, newCategory);
                        existingCatNameMap.put(copyCategoryName, categoryInfo);
                        _log.debug("Created new TagCategory - " + copyCategoryName);
                     } catch (InterruptedException e) {
                        _log.error("InterruptedException :" + e.getLocalizedMessage());
                        throw e;
                     } catch (ExecutionException e) {
                        _log.error("ExecutionException :" + e.getLocalizedMessage());
                        throw e;
                     }
                  } else {
                     _log.debug("Copy TagCategory- '" + copyCategoryName + "', already exist no need to add again.");
                  }
               } else if (resolution.equalsIgnoreCase("MERGE")) {

                  // updatedCategoryInfo is the same object as existingCategoryInfo, so the changes
                  // below are made to the info already held in existingCatNameMap.
                  CategoryInfo existingCategoryInfo = existingCatNameMap.get(catEntry.getKey());
                  CategoryInfo updatedCategoryInfo = existingCategoryInfo;

                  CategoryInfo categoryInfo = catEntry.getValue();
                  // Merging Cardinality
                  if (!existingCategoryInfo.getCardinality().equals(categoryInfo.getCardinality())) {
                     if (!existingCategoryInfo.getCardinality().equals(CategoryInfo.Cardinality.multiple)) {
                        updatedCategoryInfo.setCardinality(CategoryInfo.Cardinality.multiple);
                     }
                  }

                  QName[] existingNames = existingCategoryInfo.getAssociableEntityType();
                  QName[] currentNames = categoryInfo.getAssociableEntityType();

                  // Both sides are turned into "namespace;localPart" string sets so they can be
                  // compared as values, since the QName arrays may list types in any order.
                  Set<String> existingAssociableTypes = getAssociableTypes(existingNames);
                  Set<String> currentAssociableTypes = getAssociableTypes(currentNames);

                  // Merging AssociableTypes
                  if (!existingAssociableTypes.isEmpty()) {
                     if (!currentAssociableTypes.isEmpty()) {
                        if (!currentAssociableTypes.equals(existingAssociableTypes)) {
                           _log.debug("Merging Associable types");
                           Set<String> alltypes = new HashSet<String>();
                           alltypes.addAll(currentAssociableTypes);
                           alltypes.addAll(existingAssociableTypes);
                           Set<QName> toUpdateTypes = new HashSet<QName>();

                           for (String name : alltypes) {
                              // Splits each key back at ";" into namespace and local part, the
                              // reverse of getAssociableTypes.
                              toUpdateTypes.add(new QNameImpl(name.split(";")[0], name.split(";")[1]));
                           }
                           QName[] newNames = toUpdateTypes.toArray(new QName[toUpdateTypes.size()]);

                           updatedCategoryInfo.setAssociableEntityType(newNames);
                        }
                     } else {
                        updatedCategoryInfo.setAssociableEntityType(null);
                     }
                  }

                  _log.info("Updating category Info for category " + existingCategoryInfo.getName() + ", with new info "
                        + updatedCategoryInfo.toString());

                  Future<Void> future = new BlockingFuture<>();
                  // Sends the update through the existing category's stub. Unlike creation, a
                  // failure here is only logged and the loop goes on to the next category.
                  existingCategoryMap.get(catEntry.getKey()).updateInfo(updatedCategoryInfo, future);
                  existingCatNameMap.put(updatedCategoryInfo.getName(), updatedCategoryInfo);

                  try {
                     future.get();
                     _log.info("Category updated");
                  } catch (InterruptedException e) {
                     _log.error("InterruptedException :" + e.getLocalizedMessage());
                  } catch (ExecutionException e) {
                     _log.error("ExecutionException :" + e.getLocalizedMessage());
                  }
               } else {
                  // If resolution is skip.
                  _log.debug("Skipping Tag Category - " + catEntry.getKey());
               }

            } else {
               _log.debug("No conflicts found for Tag Category - " + catEntry.getKey());
            }
         }
      }
      // Skipping an empty map keeps any earlier categoryNamesMap in place when this run created no
      // copies.
      if (!catNamesMap.isEmpty()) {
         // update categoryNameMap here for Tags and Association
         categoryNamesMap = catNamesMap;
      }
   }

   /**
    * Turns QNames into "namespaceURI;localPart" strings; for example, namespace "urn:a" and local
    * part "Host" give "urn:a;Host". A null array gives an empty set. The TreeSet keeps the strings
    * sorted and drops duplicates.
    */
   public static Set<String> getAssociableTypes(QName[] existingQNames) {
      Set<String> associableType = new TreeSet<String>();

      if (existingQNames != null) {
         for (QName name : existingQNames) {
            String type = name.getNamespaceURI() + ";" + name.getLocalPart();
            associableType.add(type);
         }
      }

      return associableType;
   }

   /**
    * Builds a QNameImpl from each parsed JSON map, reading only the "namespaceURI" and "localPart"
    * keys. The result is typed Object[] but its runtime type is QNameImpl[], so the caller's cast
    * to QName[] succeeds.
    */
   public static Object[] getAssociableEntityType(ArrayList<HashMap<String, Object>> AssociableEntityObjs) {

      List<QNameImpl> AllassociableEntities = new ArrayList<>();
      for (HashMap<String, Object> AssociableEntityObj : AssociableEntityObjs) {

         // A map without one of the two keys still gives a QNameImpl, with that part left unset.
         QNameImpl eachAssoObj = new QNameImpl();

         for (Entry<String, Object> eachAEObj : ((LinkedHashMap<String, Object>) AssociableEntityObj).entrySet()) {

            String value = eachAEObj.getKey();

            if (value.equals("namespaceURI")) {
               eachAssoObj.setNamespaceURI((String) eachAEObj.getValue());
            } else if (value.equals("localPart")) {
               eachAssoObj.setLocalPart((String) eachAEObj.getValue());
            }
         }
         AllassociableEntities.add(eachAssoObj);
      }
      QNameImpl[] ArrayQName = AllassociableEntities.toArray(new QNameImpl[AllassociableEntities.size()]);
      return ArrayQName;

   }

   /**
    * Reads the tag list and the tag conflict resolutions, then applies them through setTags.
    * InterruptedException and ExecutionException are logged and rethrown to main.
    */
   public static void importTags() throws Exception {

      String AllTags = EXPORT_FOLDER + File.separator + Constants.ALL_TAGS_FILENAME + ".json";
      String ConflictTags = EXPORT_FOLDER + File.separator + Constants.CONFLICT_TAGS_FILENAME + ".json";

      // Read after importCategories has run, so the keys built here already use the copy category
      // names.
      Map<String, TagDetails> tagsToImport = (Map<String, TagDetails>) readTagsFromFile(AllTags, false);
      Map<String, String> conflictTagsMap = (Map<String, String>) readTagsFromFile(ConflictTags, true);

      _log.info("*** All Tags are read successfully from export files ***");

      try {
         setTags(sourceServiceClient, tagsToImport, conflictTagsMap);
      } catch (InterruptedException e) {
         _log.error("InterruptedException :" + e.getLocalizedMessage());
         throw e;
      } catch (ExecutionException e) {
         _log.error("ExecutionException :" + e.getLocalizedMessage());
         throw e;
      }
      _log.info(" All Tags are successfully imported to: " + SOURCE_VC_FQDN);

   }

   // Tags are keyed by category name and tag name.
   public static <T> Map<String, ?> readTagsFromFile(String filename, boolean conflictsFile) {

      if (conflictsFile == false) {
         Map<String, TagDetails> tagMap = new HashMap<>();

         JSONFileFormat<Object> tagFileFormat = new JSONFileFormat<Object>();

         try {
            tagFileFormat = (JSONFileFormat<Object>) ExportImportUtils.readFromFile(filename, tagFileFormat);
         } catch (FileNotFoundException e) {
            _log.error(filename + " does not exist. Please check if export was successful.");
            return tagMap;
         }
         List<Object> tagList = tagFileFormat.getActions();

         for (int i = 0; tagList != null && i < tagList.size(); i++) {
            HashMap<String, Object> eachTag = (LinkedHashMap<String, Object>) tagList.get(i);
            TagDetails tagDetails = getTagObject(eachTag);
            String mapKey =
                  getTagCatKey(tagDetails.getTagInfo().getName(), getCategoryCopyName(tagDetails.getCategoryName()));
            tagMap.put(mapKey, tagDetails);

         }

         return tagMap;

      } else {
         Map<String, String> tagsConflictMap = new HashMap<>();

         JSONFileConflictsFormat tagFileFormat = new JSONFileConflictsFormat();
         try {
            tagFileFormat = (JSONFileConflictsFormat) ExportImportUtils.readFromFile(filename, tagFileFormat);
         } catch (FileNotFoundException e) {
            _log.info("Tags conflicts file not found.");
            return tagsConflictMap;
         }
         // Same null handling, global-default rule and null-resolution filtering as the category
         // conflicts branch, applied to TAGS_DEFAULT_RESOLUTION.
         if (tagFileFormat == null) {
            _log.info(filename + " not present on disk. No conflicts found during pre-checks.");
            return tagsConflictMap;
         }
         String defaultResolutionType = (tagFileFormat.getGlobal() == null) ? "" : tagFileFormat.getGlobal().getResolution();

         if (ExportImportUtils.isValidResolution(defaultResolutionType)) {
            TAGS_DEFAULT_RESOLUTION = defaultResolutionType;
         }

         Map<String, ConflictDetails> conflictcatMap = tagFileFormat.getActions();
         for (Entry<String, ?> conflictCat : conflictcatMap.entrySet()) {
            ConflictDetails conflict = new ConflictDetails();
            conflict = (ConflictDetails) conflictCat.getValue();
            if (conflict.getResolution() != null) {
               String resolution = conflict.getResolution();
               tagsConflictMap.put(conflictCat.getKey(), resolution);
            }
         }

         return tagsConflictMap;
      }

   }

   /**
    * To Map category copy name with original category.
    * 
    * @param categoryName
    * @return
    */
   private static String getCategoryCopyName(String categoryName) {
      // Returns the copy name recorded by setCategories, or the name unchanged when that category
      // was not copied.
      if (categoryNamesMap.containsKey(categoryName)) {
         return categoryNamesMap.get(categoryName);
      }
      return categoryName;
   }

   /**
    * To get unique key for Tag, combining Tag name and Category name.
    * 
    * @param tagName
    * @param categoryName
    * @return
    */
   private static String getTagCatKey(String tagName, String categoryName) {
      if (tagName != null && categoryName != null) {
         return categoryName + ":" + tagName;
      }

      return tagName;
   }

   /**
    * Copies only the name, description and usedBy fields from a parsed JSON map into a
    * TagInfoImpl. Other keys are ignored, and the cast requires the map to be a LinkedHashMap.
    */
   public static TagInfo updateTagInfo(HashMap<String, Object> tagObj) {
      TagInfoImpl tagInfo = new TagInfoImpl();

      for (Entry<String, Object> tagInfoObj : ((LinkedHashMap<String, Object>) tagObj).entrySet()) {
         String value = tagInfoObj.getKey();
         if (value.equals("name")) {
            tagInfo.setName((String) tagInfoObj.getValue());
         } else if (value.equals("description")) {
            tagInfo.setDescription((String) tagInfoObj.getValue());
         } else if (value.equals("usedBy")) {
            tagInfo.setUsedBy(toStringArray(tagInfoObj.getValue()));
         }
      }
      return tagInfo;
   }

   /**
    * Builds a ManagedObjectReference from the "value", "type" and "serverGuid" keys of a parsed
    * JSON map. Other keys are ignored.
    */
   public static ManagedObjectReference updateTagMoref(Map<String, Object> tagObj) {
      ManagedObjectReference tagMoref = new ManagedObjectReference();

      for (Entry<String, Object> tagMorefObj : ((LinkedHashMap<String, Object>) tagObj).entrySet()) {
         String value = tagMorefObj.getKey();
         if (value.equals("value")) {
            tagMoref.setValue((String) tagMorefObj.getValue());
         } else if (value.equals("type")) {
            tagMoref.setType((String) tagMorefObj.getValue());
         } else if (value.equals("serverGuid")) {
            tagMoref.setServerGuid((String) tagMorefObj.getValue());
         }
      }

      return tagMoref;

   }

   /**
    * Compares each exported tag with the tags on the server and applies COPY, MERGE or skip to
    * conflicting tags. Missing tags are created in their (possibly copied) category. Whenever the
    * tag that ends up owning the associations has a different moref from the exported one, the
    * association rows are re-pointed through updateTagAssociations.
    */
   public static void setTags(Client queryClient, Map<String, TagDetails> tagsToImport, Map<String, String> conflictTags)
         throws Exception {

      // To get existing tags
      Map<String, TagDetails> allTagsMap = new HashMap<>();
      List<ManagedObjectReference> tagMoRefs = ExportImportUtils.getTagMorefs(queryClient);
      new ExportTaggingData();
      // Fills allTagsMap with the server's tags. It is then looked up with the "category:tag" keys
      // built by readTagsFromFile.
      ExportTaggingData.populateTagMap(queryClient, tagMoRefs, allTagsMap);

      for (Entry<String, TagDetails> tagEntry : tagsToImport.entrySet()) {

         if (allTagsMap.containsKey(tagEntry.getKey())) {
            // conflicts handling
            ConflictDetails conflictDetails = ExportImportUtils.comapareTags(allTagsMap.get(tagEntry.getKey()), tagEntry.getValue());
            if (conflictDetails != null) {
               String resolution = conflictTags.get(tagEntry.getKey());

               if (ExportImportUtils.isValidResolution(resolution)) {
                  _log.debug("Conflict resolution method used is - " + resolution);
               } else {
                  resolution = TAGS_DEFAULT_RESOLUTION;
                  _log.warn("Using default resolution method [" + resolution + "] to resolve conflict");
               }

               if (resolution.equalsIgnoreCase("COPY")) {
                  // Create a copy of the tag with diff name
                  String categoryName = getCategoryCopyName(tagEntry.getValue().getCategoryName());

                  Category category = existingCategoryMap.get(categoryName);
                  String copyTagName = tagEntry.getValue().getTagInfo().getName() + "--copy";
                  String tagCopyCatKey = getTagCatKey(copyTagName, categoryName);

                  if (category != null) {
                     ManagedObjectReference newTagMoref = null;

                     // Create copy of Tag
                     if (!allTagsMap.containsKey(tagCopyCatKey)) {
                        BlockingFuture<ManagedObjectReference> future = new BlockingFuture<ManagedObjectReference>();
                        TagInfo tagInfo = tagEntry.getValue().getTagInfo();
                        // This renames the TagInfo held by the imported TagDetails, so it is the
                        // same object that gets stored under tagCopyCatKey.
                        tagInfo.setName(copyTagName);
                        category.createTag(tagInfo, future);
                        newTagMoref = future.get();

                        // add to map for later associations update.
                        allTagsMap.put(tagCopyCatKey, tagEntry.getValue());
                     }

                     // update existing data base
                     // If saved tag moref & existing tag moref is same then don't merge.
                     if (tagEntry.getValue().isTagAssociationPresent() && (newTagMoref != null
                           || !tagEntry.getValue().getTagMoref().getValue().equalsIgnoreCase(allTagsMap.get(tagCopyCatKey).getTagMoref().getValue()))) {
                        boolean success = false;
                        try {
                           if (newTagMoref != null) {
                              success = updateTagAssociations(tagEntry.getValue(), newTagMoref);
                           } else {
                              success = updateTagAssociations(tagEntry.getValue(), allTagsMap.get(tagCopyCatKey).getTagMoref());
                           }
                        } catch (SQLException e) {
                           _log.error("SQL exception occurred while deleting old associations" + e.getLocalizedMessage());
                        }

                        if (success) {
                           _log.info(
                                 "IMPORTANT: Old Tag Associations updated in DB. Incase of failure, revert VC snapshot before retrying.");
                        }
                     }
                  } else {
                     _log.warn("Skipped importing Tag - '" + tagCopyCatKey + "', Category not found.");
                  }
               } else if (resolution.equalsIgnoreCase("MERGE")) {
                  // Move the associations of the imported tag onto the existing tag.

                  ManagedObjectReference tagMoref = allTagsMap.get(tagEntry.getKey()).getTagMoref();
                  ManagedObjectReference newTagMoref = tagEntry.getValue().getTagMoref();

                  if (tagEntry.getValue().isTagAssociationPresent()
                        && !tagEntry.getValue().getTagMoref().getValue().equalsIgnoreCase(tagMoref.getValue())) {
                     boolean success = false;
                     try {
                        success = updateTagAssociations(tagEntry.getValue(), tagMoref);
                     } catch (SQLException e) {
                        _log.error("SQL exception occurred while deleting old associations" + e.getLocalizedMessage());
                     }

                     if (success) {
                        _log.info(
                              "IMPORTANT: Old Tag Associations merged in DB. Incase of failure, revert VC snapshot before retrying.");
                     }
                  }

               } else {
                  _log.info("Skipping Tag - " + tagEntry.getKey());
                  // Just to identify which tags associations are stale, which can later cleaned up.
                  if (tagEntry.getValue().isTagAssociationPresent()) {
                     _log.warn("Skipped Tag - " + tagEntry.getKey() + " has associations in KV, clean up stale association.");
                  }
               }
            } else {
               _log.debug("No Conflicts found for Tag - " + tagEntry.getKey());
               // If same Tag exist in both VC's but moRef of tag is different
               if (tagEntry.getValue().isTagAssociationPresent()
                     && !tagEntry.getValue().getTagMoref().getValue().equalsIgnoreCase(allTagsMap.get(tagEntry.getKey()).getTagMoref().getValue())) {

                  boolean success = false;
                  try {
                     success = updateTagAssociations(tagEntry.getValue(), allTagsMap.get(tagEntry.getKey()).getTagMoref());
                  } catch (SQLException e) {
                     _log.error("SQL exception occurred while deleting old associations" + e.getLocalizedMessage());
                  }

                  if (success) {
                     _log.info("IMPORTANT: Old Tag Associations merged in DB. Incase of failure, revert VC snapshot before retrying.");
                  }
               }
            }
         } else {

            // No conflict with any Tag in destination VC
            // Map category old name to new category name & get the category moref for the same.
            String categoryName = getCategoryCopyName(tagEntry.getValue().getCategoryName());
            Category category = existingCategoryMap.get(categoryName);
            if (category != null) {
               BlockingFuture<ManagedObjectReference> future = new BlockingFuture<ManagedObjectReference>();
               category.createTag(tagEntry.getValue().getTagInfo(), future);
               ManagedObjectReference newTagMoref = future.get();
               // Associations, when present, are moved onto the new tag.
               if (tagEntry.getValue().isTagAssociationPresent()) {
                  if (newTagMoref != null) {
                     boolean success = false;
                     try {
                        success = updateTagAssociations(tagEntry.getValue(), newTagMoref);
                     } catch (SQLException e) {
                        _log.error("SQL exception occurred while deleting old associations" + e.getLocalizedMessage());
                     }
                     if (success) {
                        _log.info(
                              "IMPORTANT: Old Tag Associations updated in DB. Incase of failure, revert VC snapshot before retrying.");
                     }
                  }
               }
            }
            // Recorded under the mapped category key whether or not the tag was created, so later
            // entries treat this key as present.
            allTagsMap.put(getTagCatKey(tagEntry.getValue().getTagInfo().getName(), categoryName), tagEntry.getValue());
         }
      }

   }

   /**
    * To update association table if source tag moref is different then the destination tag moref.
    * 
    * @param value
    * @param newTagMoref
    * @return
    * @throws Exception
    */
   public static boolean updateTagAssociations(TagDetails value, ManagedObjectReference newTagMoref) throws Exception {

      // Returns false without touching the database when there is nothing to move.
      if (value == null || !value.isTagAssociationPresent()) {
         return false;
      }

      ManagedObjectReference tagMoref = value.getTagMoref();
      String tagMorefString = tagMoref.getValue();
      Connection connection = ExportImportUtils.getKVConnection(null);
      String SQL_SELECT = "SELECT SURR_KEY, KV_KEY FROM CIS_KV_KEYVALUE WHERE KV_PROVIDER=? AND KV_KEY LIKE ?";
      // update tag association object of tagMoref with newTagMoref
      String SQL_UPDATE = "UPDATE CIS_KV_KEYVALUE SET KV_KEY = ? WHERE SURR_KEY = ?";

      PreparedStatement selectStatement = null;
      PreparedStatement updateStatement = null;
      ResultSet resultSet = null;
      if (connection != null) {
         try {
            // Auto-commit is turned off so that all row updates are committed together, or rolled
            // back together on an SQLException.
            connection.setAutoCommit(false);

            // Set SQL select query parameter value & Execute select
            selectStatement = connection.prepareStatement(SQL_SELECT);
            selectStatement.setString(1, "tagging:TagAssociations:default-scope");
            // The LIKE pattern wraps the moref value in "%" wildcards, so it matches the value
            // anywhere inside KV_KEY.
            selectStatement.setString(2, "%" + tagMorefString + "%");
            resultSet = selectStatement.executeQuery();

            updateStatement = connection.prepareStatement(SQL_UPDATE);

            // iterate through the result set of select query
            // update kv_key to tagRef with new Tag Moref
            while (resultSet.next()) {

               int surrKey = resultSet.getInt("surr_key");

               String kvKey = resultSet.getString("kv_key");

               // String.replace swaps every occurrence of the old value in the key, not just the
               // first one.
               String newAssociationKey = kvKey.replace(tagMorefString, newTagMoref.getValue());

               updateStatement.setString(1, newAssociationKey);
               updateStatement.setInt(2, surrKey);
               updateStatement.addBatch();

               _log.debug(
                     "Updating record with surr_key:" + surrKey + ",  kv_key: " + kvKey + " with new kv_key: " + newAssociationKey);
            }

            // execute batch update
            int[] executeUpdate = updateStatement.executeBatch();

            _log.debug(executeUpdate.length + ", records BatchUpdated sucessfully in CIS_KV_KEYVALUE table!!");
            // An empty batch means no row matched; in that case the method returns false without
            // committing.
            if (executeUpdate.length > 0) {
               connection.commit();
            } else {
               return false;
            }
            return true;
         } catch (SQLException e) {
            _log.debug("SQLEXception occurred - " + e.getLocalizedMessage());
            // On failure the batch is undone and the method falls through to return false. The
            // connection is closed in every case that reached the try block.
            connection.rollback();
         } finally {
            if (resultSet != null) {
               resultSet.close();
            }
            if (connection != null) {
               connection.close();
            }
         }
      }

      return false;
   }

   /**
    * Attach tag and docUri association
    * 
    * @param queryClient
    * @param tagMoRef
    * @param objectUri
    */
   public static void addTagAssociations(Client queryClient, ManagedObjectReference tagMoRef, URI[] objectUri) {

      for (URI uri : objectUri) {
         _log.debug("Adding Tag association with Tag ID" + tagMoRef + " and object - " + uri);
         ManagedObjectReference[] moRef = { tagMoRef };
         Future<Void> f = new BlockingFuture<Void>();
         queryClient.getTagManager().attachTagsToObject(uri, moRef, f);
         try {
            f.get();
            _log.debug("Added Tag association for docUri: " + uri + " for tag Ref: " + tagMoRef);
         } catch (Exception e) {
            _log.error(String.format("Failed to attach tag %s to %s.", tagMoRef, uri), e);
         }
      }
   }

   /**
    * Turns a parsed JSON array into a String array and keeps null as null. The value must be a
    * List, or the cast throws ClassCastException.
    */
   private static String[] toStringArray(Object value) {
      if (value == null) {
         return null;
      }
      List<String> list = (List<String>) value;
      return list.toArray(new String[list.size()]);
   }

   /**
    * Converts a parsed JSON category map into a CategoryInfoImpl by matching known keys; unknown
    * keys are ignored. Cardinality goes through Enum.valueOf, so the string must match a constant
    * name exactly or IllegalArgumentException is thrown.
    */
   public static CategoryInfo getTagCategoryObject(HashMap<String, Object> eachCategory) {
      CategoryInfoImpl impl = new CategoryInfoImpl();

      for (Entry<String, Object> catObj : eachCategory.entrySet()) {
         if (catObj != null) {
            String value = catObj.getKey();
            if (value.equals("name")) {
               impl.setName((String) catObj.getValue());
            } else if (value.equals("description")) {
               impl.setDescription((String) catObj.getValue());
            } else if (value.equals("cardinality")) {

               impl.setCardinality(CategoryInfo.Cardinality.valueOf((String) catObj.getValue()));

            } else if (value.equals("associableEntityType")) {

               // A JSON null leaves the associable types null; otherwise each element map becomes
               // a QName through getAssociableEntityType.
               if (catObj.getValue() != null) {
                  impl.setAssociableEntityType(
                        (QName[]) getAssociableEntityType((ArrayList<HashMap<String, Object>>) catObj.getValue()));
               } else {
                  impl.setAssociableEntityType(null);
               }
            } else if (value.equals("scope")) {
               impl.setScope(catObj.getValue() == null ? null : updateTagMoref((Map<String, Object>) catObj.getValue()));
            } else if (value.equals("usedBy")) {
               impl.setUsedBy(toStringArray(catObj.getValue()));
            }
         }
      }
      return impl;
   }

   /**
    * Converts a parsed JSON tag map into TagDetails. tagInfo and tagMoref come from nested maps,
    * and the remaining fields are copied directly.
    */
   public static TagDetails getTagObject(HashMap<String, Object> eachTag) {
      TagDetails tagDetails = new TagDetails();

      for (Map.Entry<String, Object> tagObj : eachTag.entrySet()) {
         if (tagObj != null) {
            String value = tagObj.getKey();

            if (value.equals("tagInfo")) {
               tagDetails.setTagInfo(
                     updateTagInfo((HashMap<String, Object>) tagObj.getValue()));
            } else if (value.equals("tagMoref")) {
               tagDetails.setTagMoref(
                     updateTagMoref((HashMap<String, Object>) tagObj.getValue()));
            } else if (value.equals("categoryName")) {
               tagDetails.setCategoryName((String) tagObj.getValue());
            } else if (value.equals("tagAssociationPresent")) {
               tagDetails.setTagAssociationPresent((Boolean) tagObj.getValue());
            } else if (value.equals("objectUri")) {

               // Each string is turned into a URI. A null list throws NullPointerException, which
               // is caught and leaves objectUri null. A malformed string makes URI.create throw,
               // which is logged and leaves objectUri unset.
               try {
                  ArrayList<String> stralist = (ArrayList<String>) tagObj.getValue();
                  URI[] arrURI = new URI[stralist.size()];
                  int j = 0;
                  for (String eachobj : stralist) {
                     arrURI[j++] = URI.create(eachobj);
                  }
                  tagDetails.setObjectUri(arrURI);
               } catch (NullPointerException npe) {
                  tagDetails.setObjectUri(null);
               } catch (Exception e) {
                  _log.error(e.getLocalizedMessage());
               }
            }
         }
      }

      return tagDetails;
   }
}

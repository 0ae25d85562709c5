/*
 * Restores tag categories and tags from a backup directory of XML files into the tagging service,
 * and records how each backed-up tag id maps to the tag it became. main checks the arguments and a
 * service config property, sets up type metadata and the XML reader, logs in, and caches every
 * existing category by lowercase name and every existing tag by a lowercase "category,tag" key.
 * restore then handles category files first, filling a map from each backed-up category URI to a
 * live category, and tag files afterward, which look up their category in that map and append
 * "oldId,newUri" lines to a map file. All state sits in static fields shared by these calls, so
 * the call order in main must be kept.
 */
package com.vmware.vim.dataservices;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault;
import com.vmware.vim.binding.dataservice.tagging.Category;
import com.vmware.vim.binding.dataservice.tagging.CategoryInfo;
import com.vmware.vim.binding.dataservice.tagging.Tag;
import com.vmware.vim.binding.dataservice.tagging.TagInfo;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.impl.dataservice.QNameImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixField;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RestoreTag {

   private static final Log _log = LogFactory.getLog(RestoreTag.class);

   /**
    * Backup files whose names start with this prefix are restored as categories.
    */
   private static final String CAT_FILE_PREFIX = "category";
   /**
    * Tag files start with this prefix; the map file name starts with it too, so restore excludes
    * that name explicitly.
    */
   private static final String TAG_FILE_PREFIX = "tag";
   /**
    * Name of the file written inside the backup directory that holds one "oldTagId,newTagUri" line
    * per restored tag.
    */
   private static final String TAG_MAP_FILENAME = "tag_map";
   private static final String CSV_SEP = ",";

   /**
    * Command-line option naming the backup directory; without it main prints help and exits with
    * code 0.
    */
   private static final String SOURCE_OPT =  "backup";
   private static final String HELP_OPT = "help";

   /**
    * System property naming a properties file that main must be able to open and parse before any
    * restore work starts.
    */
   private static final String SVC_CONFIG_PROP = "ds.servicecfg";
   /**
    * URIs handled here must split into exactly five fields on this separator; see
    * getPostUpgradeUri.
    */
   private static final String URI_FIELD_SEP = ":";
   private static final String LF_STR = "\n";
   /**
    * Joins namespace and local part into a single string so associable types can be compared as
    * plain strings in sorted sets.
    */
   private static final String QNAME_SEP = ";";


   /**
    * Element whose content is unmarshalled into a CategoryInfo or TagInfo in the backup XML.
    */
   private static final QName INFO = new QName("urn:inventoryservice", "info");
   /**
    * Element inside a tag file whose xlink href names the category the tag belongs to.
    */
   private static final QName CATEGORY = new QName("urn:inventoryservice", "category");

   /**
    * Configured in bootStrap, which must run before any backup file is parsed.
    */
   private static XMLInputFactory XML_INPUT_FACTORY = new WstxInputFactory();

   /**
    * Type map, version and unmarshaller are set once by bootStrap and used by both restore methods
    * to decode the info element.
    */
   private static EvdatixTypeMap _typeMap;
   private static EvdatixVersion _version;
   private static Unmarshaller _unmarshaller;

   private static final ProviderClientFactory _factory = new ProviderClientFactoryImpl();
   private static ProviderClient _client;
   private static TagManager _tagManager;

   /**
    * Maps a converted category URI from the backup to the live category it was created as or
    * merged into; filled only by restoreCategory and read by restoreTag, so categories must be
    * restored first.
    */
   private static Map<String, Category> _categoryMap = new HashMap<String, Category> ();
   /**
    * Keyed by lowercase category name so lookups ignore case; filled from the server at startup
    * and extended as categories are created.
    */
   public static Map<String, Category> _allCategories = new HashMap<String, Category>();
   /**
    * Maps "category,tag" in lowercase to the tag URI; used to find the existing tag when creating
    * one fails because it already exists.
    */
   public static Map<String, String> _allTags = new HashMap<String, String>();

   /**
    * Exit code for any Throwable caught in main; success exits with 0.
    */
   private static final int EXIT_RESTORE_FAILED = 1;


   /**
    * Initializes the EVDATIX context, the response unmarshaller and the XML input factory.
    */
   private static void bootStrap() throws Exception {
      // Registers the binding packages whose types the unmarshaller and type map must resolve;
      // this precedes the type map and version lookups below.
      EvdatixContext.initContext(new String[] {
            "com.vmware.vim.binding.dataservice",
            "com.vmware.vim.binding.cis.kv",
            "com.vmware.vim.binding.vim",
            "com.vmware.vim.binding.cis.publish",
            "com.vmware.vim.binding.cis.common"
      });
      _typeMap = EvdatixTypeMap.Factory.getTypeMap();
      _version = EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version2.class);
      _unmarshaller = EvdatixContext.getContext().createQSResponseUnmarshaller(_version, null);
      // Coalescing makes each text node arrive as one event; DTD and external entity handling are
      // turned off for the backup XML.
      XML_INPUT_FACTORY.setProperty(WstxInputFactory.IS_COALESCING, Boolean.TRUE);
      XML_INPUT_FACTORY.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      XML_INPUT_FACTORY.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
   }


   /**
    * Fills _allCategories with every category on the server; getAllTags iterates that map, so this
    * must run first.
    */
   private static void getAllCategories() throws Exception {
      Future<ManagedObjectReference[]> categories = new BlockingFuture<ManagedObjectReference[]>();
      // Each remote call here passes a BlockingFuture and then calls get, so the method waits for
      // the reply; a failed call surfaces as an exception from get.
      _tagManager.enumerateCategories(null, categories);
      ManagedObjectReference[] moRefs = categories.get();
      if (moRefs != null) {
         for (ManagedObjectReference item: moRefs) {
            // A stub is built per reference and its info is fetched one category at a time, so
            // this makes one remote call per category.
            Category category = VmomiClientUtil.createStub( _client.getVmomiClient(),
                  Category.class,
                  item,
                  "Tagging");
            CategoryInfo ci = getCategoryInfo(category);
            // Lowercasing the key makes later name lookups case-insensitive; two names differing
            // only in case keep just the last one read.
            _allCategories.put(ci.getName().toLowerCase(), category);
         }
      }
   }


   /**
    * Waits for the category info and logs it before returning.
    */
   private static CategoryInfo getCategoryInfo(Category category) throws Exception {
      Future<CategoryInfo> f = new BlockingFuture<CategoryInfo> ();
      category.getInfo(f);
      CategoryInfo info = f.get();
      _log.info("Category info " + info.toString());
      return info;
   }

   private static TagInfo getTagInfo(Tag tag) throws Exception {
      Future<TagInfo> f = new BlockingFuture<TagInfo> ();
      tag.getInfo(f);
      return f.get();
   }


   /**
    * Queries the tags of each cached category and records them as "category,tag" in lowercase,
    * e.g. category Env and tag Prod give key "env,prod", mapped to the tag URI.
    */
   private static void getAllTags() throws Exception {
      for(String categoryName: _allCategories.keySet()) {
         Future<ManagedObjectReference[]> tags = new BlockingFuture<ManagedObjectReference[]>();
         Category category = _allCategories.get(categoryName);
         _tagManager.queryTagsByCategory(category._getRef(), tags);
         ManagedObjectReference moRefs[] = tags.get();
         if (moRefs != null) {
            for (ManagedObjectReference tagMoRef: moRefs) {
               Tag t = VmomiClientUtil.createStub(_client.getVmomiClient(),
                     Tag.class,
                     tagMoRef,
                     "Tagging");
               TagInfo tagInfo = getTagInfo(t);
               _allTags.put(categoryName.toLowerCase() + CSV_SEP + tagInfo.getName().toLowerCase(),
                     VmomiUtil.createURI(tagMoRef));
            }
         }
      }
   }

   /**
    * Sets _client and _tagManager, which every later remote call relies on.
    */
   private static void loginWithIS() throws Exception {
      Utils util = new Utils();
      _client = _factory.createClient(util.getIsURI());
      Utils.login(_client);
      _tagManager = _client.getTagManager();
   }


   /**
    * Keeps the first four colon-separated fields and replaces the fifth with GLOBAL, e.g.
    * "a:b:c:d:e" becomes "a:b:c:d:GLOBAL".
    */
   private static String getPostUpgradeUri(String preUpgradeUri) {
      String fields[] = preUpgradeUri.split(URI_FIELD_SEP);
      // Any other field count is rejected; String.split drops trailing empty fields, so "a:b:c:d:"
      // yields four fields and also throws.
      if (fields.length != 5) {
         String errMsg = "Illegal uri : " + preUpgradeUri;
         if (_log.isErrorEnabled()) {
            _log.error(errMsg);
         }
         throw new IllegalStateException(errMsg);
      }
      return fields[0] + URI_FIELD_SEP + fields[1] + URI_FIELD_SEP + fields[2] + URI_FIELD_SEP + fields[3]
            + URI_FIELD_SEP + "GLOBAL";
   }


   /**
    * Parses one category file, creates the category, and on an already-exists reply merges the
    * backed-up settings into the existing category; either way the converted backed-up id is
    * mapped to the live category.
    */
   private static void restoreCategory(File category) throws Exception {

      if (!category.exists()) {
         throw new IllegalArgumentException(String.format("%1$s does not exist",
               category.getCanonicalPath()));
      }

      InputStream fis = null;
      Reader in = null;
      XMLStreamReader reader = null;
      CategoryInfo categoryInfo = null;
      String categoryId = null;
      Future<ManagedObjectReference> f = null;
      try {
         fis = new FileInputStream(category);
         in = new InputStreamReader(fis, "UTF-8");
         reader = XML_INPUT_FACTORY.createXMLStreamReader(in);
         // Moves to the root element, whose queryservice id attribute holds the backed-up category
         // URI.
         goToNextElement(reader);
         categoryId = reader.getAttributeValue("urn:vmware:queryservice", "id");
         categoryId = getPostUpgradeUri(categoryId);
         ManagedObjectReference moref = VmomiUtil.createMoRef(categoryId);
         // The type named by the reference decides which managed property describes the info
         // element, so the unmarshaller can decode it.
         ManagedProperty managedProperty = ((ManagedObjectType) _typeMap.getEvdatixType(moref
               .getType())).getManagedProperty(INFO.getLocalPart());
         goToNextElement(reader);
         // Walks the start elements below the root and decodes only the info element;
         // goToNextElement stops only on start elements or at the end of the stream.
         while (reader.getEventType() != XMLStreamConstants.END_ELEMENT && reader.hasNext()) {
            if (reader.getEventType() == XMLStreamConstants.START_ELEMENT) {
               if (INFO.equals(reader.getName())) {
                  categoryInfo = (CategoryInfo) _unmarshaller.unmarshal((EvdatixField) managedProperty, reader);
               }
            }
            goToNextElement(reader);
         }

         f = new BlockingFuture<ManagedObjectReference>();
         String categoryName = categoryInfo.getName();
         _log.info("Category will be created with name " + categoryName);
         // An empty name leaves this category out of _categoryMap, so restoreTag later skips every
         // tag that points at it.
         if (categoryName.isEmpty()) {
            _log.warn("Category name is empty - ignore creating category. Tags under this category will also be skipped. " + categoryName);
            return;
         }
         categoryInfo.setName(categoryName);
         _tagManager.createCategory(categoryInfo,
               null,
               f);
         // get throws ExecutionException when the create call fails, which leads to the merge
         // branch below.
         ManagedObjectReference result = f.get();
         Category currCategory = VmomiClientUtil.createStub(_client.getVmomiClient(),
               Category.class,
               result,
               "Tagging");
         // The key is the converted backup URI, which matches the converted category href that
         // restoreTag reads from tag files.
         _categoryMap.put(categoryId, currCategory);
         _allCategories.put(categoryInfo.getName().toLowerCase(), currCategory);
         CategoryInfo temp = getCategoryInfo(currCategory);
         _log.info("Added category name " + categoryInfo.getName() + " to map with value " +temp.getName());
      } catch (ExecutionException ex) {
         // Only already-exists failures are handled; any other failure is rethrown to main.
         if (ex.getCause() instanceof AlreadyExistsFault) {
            _log.warn("Category " + categoryInfo.getName() + "already exists , skip adding it ");
            // Uses the startup cache first and falls back to listing all categories and comparing
            // names case-insensitively.
            Category existingCategory = _allCategories.get(categoryInfo.getName().toLowerCase());
            if (existingCategory == null) {
               Future<ManagedObjectReference[]> categories = new BlockingFuture<ManagedObjectReference[]>();
               _tagManager.enumerateCategories(null, categories);
               ManagedObjectReference[] moRefs = categories.get();
               if (moRefs != null) {
                  for (ManagedObjectReference item: moRefs) {
                     Category cat = VmomiClientUtil.createStub( _client.getVmomiClient(),
                           Category.class,
                           item,
                           "Tagging");
                     CategoryInfo ci = getCategoryInfo(cat);
                     if (ci.getName().equalsIgnoreCase(categoryInfo.getName())) {
                        existingCategory = cat;
                        break;
                     }
                  }
               }
            }

            // Merge the backed-up cardinality and associable types into the existing category
            // and update it only when something actually changes.
            _log.info("Existing category " + existingCategory.toString());

            CategoryInfo existingCategoryInfo = getCategoryInfo(existingCategory);
            com.vmware.vim.binding.dataservice.QName[] existingNames = existingCategoryInfo.getAssociableEntityType();
            com.vmware.vim.binding.dataservice.QName[] currentNames = categoryInfo.getAssociableEntityType();


            // Types become "namespace;local" strings in sorted sets so both sides compare as sets
            // regardless of array order.
            Set<String> existingAssociableTypes = new TreeSet<String>();
            Set<String> currentAssociableTypes = new TreeSet<String>();
            if (existingNames != null) {
               for (com.vmware.vim.binding.dataservice.QName name: existingNames) {
                  String type = name.getNamespaceURI() + QNAME_SEP + name.getLocalPart();
                  existingAssociableTypes.add(type);
               }
            }
            if (currentNames != null) {
               for (com.vmware.vim.binding.dataservice.QName name: currentNames) {
                  String type = name.getNamespaceURI() + QNAME_SEP + name.getLocalPart();
                  currentAssociableTypes.add(type);
               }
            }

            boolean updateInfo = false;
            // Nothing is changed when the cardinality matches and either the existing category has
            // no associable types or they equal the backed-up set.
            if ((existingAssociableTypes.size() > 0 && !currentAssociableTypes.equals(existingAssociableTypes))
                  || !existingCategoryInfo.getCardinality().equals(categoryInfo.getCardinality())) {

               _log.info("Category already present but with different details - checking to update category with new information");
               // Cardinality may only widen: single becomes multiple and forces an update, while
               // existing multiple with backed-up single is kept multiple without forcing an
               // update by itself.
               if (existingCategoryInfo.getCardinality().equals(CategoryInfo.Cardinality.single) &&
                     categoryInfo.getCardinality().equals(CategoryInfo.Cardinality.multiple)) {

                  _log.info("Updating cardinality value to multiple for category " + existingCategoryInfo.getName());
                  categoryInfo.setCardinality(CategoryInfo.Cardinality.multiple);
                  updateInfo = true;

               } else if (existingCategoryInfo.getCardinality().equals(CategoryInfo.Cardinality.multiple) &&
                     categoryInfo.getCardinality().equals(CategoryInfo.Cardinality.single)) {

                  _log.info("Cardinality cannot shrink from multiple to single - " + existingCategoryInfo.getName());
                  categoryInfo.setCardinality(CategoryInfo.Cardinality.multiple);
               }

               // When both sides list types, the update uses their union, e.g. existing {ns;VM}
               // and backup {ns;Host} give {ns;VM, ns;Host}; if either side is empty, the types
               // are cleared to null, which the log calls unlimited.
               if (currentAssociableTypes.size() != 0 && existingAssociableTypes.size() != 0) {
                  if (!currentAssociableTypes.equals(existingAssociableTypes)) {
                     _log.info("Associable types are different - update with the union");
                     Set<String> alltypes = new HashSet<String>();
                     alltypes.addAll(currentAssociableTypes);
                     alltypes.addAll(existingAssociableTypes);

                     Set<com.vmware.vim.binding.dataservice.QName> toUpdateTypes = new HashSet<com.vmware.vim.binding.dataservice.QName>();
                     for (String name: alltypes) {
                        // Each string is split back on the separator into namespace and local
                        // part, taking only the first two pieces.
                        toUpdateTypes.add(new QNameImpl(name.split(QNAME_SEP)[0], name.split(QNAME_SEP)[1]));
                     }
                     com.vmware.vim.binding.dataservice.QName[] newNames =
                           toUpdateTypes.toArray(new com.vmware.vim.binding.dataservice.QName[toUpdateTypes.size()]);
                     categoryInfo.setAssociableEntityType(newNames);
                     updateInfo = true;
                  }
               } else {
                  _log.info("Update category associable types to unlimited ");
                  categoryInfo.setAssociableEntityType(null);
                  updateInfo = true;
               }

               if (updateInfo) {
                  _log.info("Updating category Info for category " + existingCategoryInfo.getName() + "with new info " + categoryInfo.toString());
                  // The existing name is kept so that its case is not replaced by the backup's
                  // spelling.
                  categoryInfo.setName(existingCategoryInfo.getName());
                  Future<Void> updatedCategory = new BlockingFuture<Void>();
                  existingCategory.updateInfo(categoryInfo, updatedCategory);
                  _log.info("Category updated");
                  updatedCategory.get();
               }
            }
            // The backed-up id maps to the existing category so tags from this backup still find
            // it.
            _categoryMap.put(categoryId, existingCategory);
            _log.info("Not recreating category - added category name " + categoryInfo.getName() + " to map with existing category id " + categoryId);
         } else {
            throw ex;
         }
      } finally {
         if (reader != null) {
            reader.close();
         }
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(fis);
      }
   }

   /**
    * Advances at least one event and stops at the next start element or at the end of the stream;
    * it returns at once if nothing is left.
    */
   private static void goToNextElement(XMLStreamReader reader) throws XMLStreamException {
      if (!reader.hasNext()) {
         return;
      }
      do {
         reader.next();
      } while (reader.getEventType() != XMLStreamConstants.START_ELEMENT && reader.hasNext());
   }

   /**
    * Creates one tag from its backup file in the category it points to, and appends an
    * "oldId,newUri" line to the map file; createMapFile makes this call start the map file afresh.
    */
   private static void restoreTag(File tag, File tagIdMapFile, boolean createMapFile)
         throws Exception {
      if (!tag.exists()) {
         throw new IllegalArgumentException(String.format("%1$s does not exist",
               tag.getCanonicalPath()));
      }
      FileInputStream fis = null;
      BufferedWriter bw = null;
      Reader in = null;
      XMLStreamReader reader = null;
      TagInfo tagInfo = null;
      String preUpgdTagId = null;
      Category currCategory = null;
      CategoryInfo currentCategoryInfo = null;
      try {
         if (createMapFile) {
            // An old map file is deleted first so createNewFile can succeed; any failure to create
            // it aborts the restore.
            if (tagIdMapFile.exists()) {
               tagIdMapFile.delete();
            }

            if (!tagIdMapFile.createNewFile()) {
               throw new Exception("Unable to create tagIdMap File: "
                     + tagIdMapFile.getCanonicalPath());
            }
         }
         _log.info("Saving tag mapping to file: " + tagIdMapFile.getCanonicalPath());
      } catch (Exception e) {
         throw e;
      }

      try {
         fis = new FileInputStream(tag);
         // The writer appends, so every tag file after the first adds lines to the same map file.
         bw = new BufferedWriter(new FileWriter(tagIdMapFile, true));
         in = new InputStreamReader(fis, "UTF-8");
         reader = XML_INPUT_FACTORY.createXMLStreamReader(in);
         goToNextElement(reader);
         // The unconverted id is kept, since the map file records old ids next to new URIs.
         preUpgdTagId = reader.getAttributeValue("urn:vmware:queryservice", "id");
         String tagId = getPostUpgradeUri(preUpgdTagId);
         ManagedObjectReference tagMoref = VmomiUtil.createMoRef(tagId);
         ManagedProperty managedProperty = ((ManagedObjectType) _typeMap.getEvdatixType(tagMoref
               .getType())).getManagedProperty(INFO.getLocalPart());

         if (_log.isDebugEnabled()) {
            _log.debug("Attempting to restore Tag: " + tagId + " for input TagId: " + preUpgdTagId);
         }
         String uri = null;
         goToNextElement(reader);
         while (reader.getEventType() != XMLStreamConstants.END_ELEMENT && reader.hasNext()) {
            if (reader.getEventType() == XMLStreamConstants.START_ELEMENT) {
               if (INFO.equals(reader.getName())) {
                  tagInfo = (TagInfo) _unmarshaller.unmarshal((EvdatixField) managedProperty, reader);
               } else if (CATEGORY.equals(reader.getName())) {
                  // The category href is converted the same way as category ids so it can match
                  // keys in _categoryMap.
                  uri = reader.getAttributeValue("http://www.w3.org/1999/xlink", "href");
                  uri = getPostUpgradeUri(uri);
               }
            }
            goToNextElement(reader);
         }

         // A null here means the category was not restored from this backup or was skipped, so
         // this tag is left out.
         currCategory = _categoryMap.get(uri);

         if (currCategory == null) {
            _log.warn("Category " + uri + " not available in added category map. Skip adding tags for this category");
            return;
         }

         Future<ManagedObjectReference> f = new BlockingFuture<ManagedObjectReference>();

         String tagName = tagInfo.getName();
         _log.info("Tag will be created with name " + tagName);
         if (tagName.isEmpty()) {
            _log.warn("Tag name is empty - ignore creating tag " + tagName);
            return;
         }
         tagInfo.setName(tagName);
         currCategory.createTag(tagInfo, f);
         ManagedObjectReference retTagRef = f.get();
         // Written as e.g. "oldId,newUri" so the old id maps to the URI returned by createTag.
         String tagUri = VmomiUtil.createURI(retTagRef);
         String tagIdMapping = preUpgdTagId + CSV_SEP + tagUri;

         currentCategoryInfo = getCategoryInfo(currCategory);
         // Recording the new tag lets a later duplicate of the same category and tag in this run
         // find its URI.
         _allTags.put(currentCategoryInfo.getName().toLowerCase() + CSV_SEP + tagInfo.getName().toLowerCase(),
               tagUri);

         if (_log.isDebugEnabled()) {
            _log.debug("Saving oldtagId,newTagId Mapping: " + tagIdMapping + " for tag name " + tagInfo.getName());
         }
         bw.write(tagIdMapping);
         bw.write(LF_STR);
      } catch (ExecutionException ex) {
         if (ex.getCause() instanceof AlreadyExistsFault) {
            _log.warn("Tag already exists, merge associations of this tag with existing one " + tagInfo.getName());

            // The existing tag is found by the same lowercase "category,tag" key built at startup,
            // using the live category's current name.
            currentCategoryInfo = getCategoryInfo(currCategory);
            String key = currentCategoryInfo.getName().toLowerCase() + CSV_SEP
                  + tagInfo.getName().toLowerCase();

            _log.info("Looking in existing tags for key: " + key);
            String tagIdMapping = preUpgdTagId + CSV_SEP + _allTags.get(key);
            _log.info("Saving oldtagId,newTagId Mapping: " + tagIdMapping + " for tag name "
                  + tagInfo.getName());
            bw.write(tagIdMapping);
            bw.write(LF_STR);
         } else {
            throw ex;
         }
      } finally {
         if (reader != null) {
            reader.close();
         }
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(fis);
         IOUtils.closeQuietly(bw);
      }
   }

   /**
    * Requires an existing directory; the order in which listFiles returns entries is unspecified,
    * so files within each pass run in no fixed order.
    */
   private static void restore(File backupDir) throws Exception {
      if (!backupDir.exists()) {
         throw new IllegalArgumentException(String.format("%1$s does not exist",
               backupDir.getCanonicalPath()));
      }
      if (!backupDir.isDirectory()) {
         throw new IllegalArgumentException(String.format("%1$s should be a directory",
               backupDir.getCanonicalPath()));
      }

      File[] tagFiles = backupDir.listFiles();
      // All category files run before any tag file, because restoreTag needs _categoryMap filled.
      for (File file : tagFiles) {
         if (file.getName().startsWith(CAT_FILE_PREFIX)) {
            restoreCategory(file);
         }
      }

      String mapFilePath = backupDir.getCanonicalPath() + File.separator + TAG_MAP_FILENAME;
      File tagIdMapFile = new File(mapFilePath);
      boolean createMapFile = true;
      for (File file : tagFiles) {
         // The map file itself starts with the tag prefix, so its name is excluded here.
         if (file.getName().startsWith(TAG_FILE_PREFIX) && !file.getName().equals(TAG_MAP_FILENAME)) {
            restoreTag(file, tagIdMapFile, createMapFile);
            // Only the first tag file recreates the map file; the rest append to it.
            createMapFile = false;
         }
      }
   }



   private static void printHelp(Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("restore", options);
   }


   /**
    * Sets up options, runs the restore steps in order and always ends through System.exit in
    * finally, even after help returns early.
    */
   public static void main(String[] args) {
      int exitCode = 0;
      Options options = new Options();
      options.addOption(SOURCE_OPT, true, "backup directory");
      options.addOption(HELP_OPT, false, "print help");
      if (_log.isInfoEnabled()) {
         _log.info("Starting Tag restore script");
      }

      try {
         CommandLineParser parser = new BasicParser();
         CommandLine cmd = parser.parse(options, args);
         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         }
         String svcCfg = System.getProperty(SVC_CONFIG_PROP);
         if (svcCfg == null) {
            throw new IllegalStateException(SVC_CONFIG_PROP + " property missing");
         }
         // The config file must exist and parse as properties, otherwise the run fails before
         // login.
         FileInputStream cfgStream = new FileInputStream(svcCfg);
         try {
            new PropertyResourceBundle(cfgStream);
         } finally {
            IOUtils.closeQuietly(cfgStream);
         }
         if (!cmd.hasOption(SOURCE_OPT)) {
            printHelp(options);
            return;
         }
         File backupDir = new File(cmd.getOptionValue(SOURCE_OPT));
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Restoring from backup: %1$s", backupDir.getCanonicalPath()));
         }
         // Order matters: bootStrap prepares parsing, login sets the client, the two caches need
         // the client, and restore needs all of them.
         bootStrap();
         loginWithIS();

         getAllCategories();
         getAllTags();
         restore(backupDir);
         if (_log.isInfoEnabled()) {
            _log.info("Restore tag completed successfully");
         }
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error: ", e);
            _log.error("Restore failed");
         }
         exitCode = EXIT_RESTORE_FAILED;
      } finally {
         // The client is closed only if login got far enough to create it.
         if (_client != null) {
            _client.close();
         }
         _log.info("Exiting with code " + exitCode + " after Restore Tags.");
         System.exit(exitCode);
      }

   }

}

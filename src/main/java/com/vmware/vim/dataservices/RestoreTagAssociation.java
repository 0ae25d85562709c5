/*
 * Restores tag-to-object associations from an XML backup by translating each old tag id and each
 * object URI into the values valid for the running service, then attaching the tags through the
 * tag manager. main parses the options, checks the service config file, logs in, then calls
 * restore. restore builds three lookup maps (old to new tag ids, old server UUID to product,
 * product to new server UUIDs) before streaming the XML. Login must come first, because restore
 * and getNewProviderInfo use the static _client and _tagManager it sets.
 */
package com.vmware.vim.dataservices;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.query.core.util.VmomiUtil;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.PropertyResourceBundle;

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

public class RestoreTagAssociation {
   private static final Log _log = LogFactory.getLog(RestoreTagAssociation.class);
   private static final String SOURCE_OPT = "association";
   private static final String TAGMAP_OPT = "tagmapdir";
   private static final String PROVIDER_INF_OPT = "providerinfo";
   private static final String TAG_MAP_FILENAME = "tag_map";
   private static final String CSV_SEP = ",";
   private static final String URI_FIELD_SEP = ":";
   private static final String HELP_OPT = "help";
   private static final String SVC_CONFIG_PROP = "ds.servicecfg";
   private static final String ASSOCIATION = "association";
   /**
    * Option name whose value must be "true" (any case) to switch provider lookup to the map from
    * _util.getProviderMapFromCm.
    */
   private static final String IS_RISE_ENABLED = "riseEnabled";

   /**
    * Shared across the whole run; the client it creates is kept in _client and closed in main's
    * finally block.
    */
   private static final ProviderClientFactory _factory = new ProviderClientFactoryImpl();
   private static XMLInputFactory XML_INPUT_FACTORY = new WstxInputFactory();

   static {
      // The backup file is read without resolving external entities
      XML_INPUT_FACTORY.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
   }

   private static ProviderClient _client;
   private static TagManager _tagManager;
   private final static int EXIT_RESTORE_FAILED = 1;


   private static Utils  _util;
   private static boolean _riseEnabled = false;

   /**
    * Must run before restore, since it fills _client and _tagManager, which restore and
    * getNewProviderInfo use without null checks.
    */
   private static void loginWithIS() throws Exception {
      _util = new Utils();
      _client = _factory.createClient(_util.getIsURI());
      _util.login(_client);
      _tagManager = _client.getTagManager();
   }

   /**
    * Each line is "oldTagId,newTagId", for example "t1,t9" maps t1 to t9. A later line with the
    * same old id overwrites the earlier one. A line with no comma makes the [1] index throw, which
    * is rethrown wrapped. A missing file gives an empty map, so every association is later logged
    * as unmatched and skipped.
    */
   private static HashMap<String, String> getTagIdMap(File tagMapFile) throws Exception {
      HashMap<String, String> tagMap = new HashMap<String, String>();
      if (tagMapFile != null && tagMapFile.exists()) {
         BufferedReader br = null;
         try {
            br = new BufferedReader(new FileReader(tagMapFile));
            for (String line = br.readLine(); line != null; line = br.readLine()) {
               String[] tagIds = line.split(CSV_SEP);
               tagMap.put(tagIds[0], tagIds[1]);
            }
         } catch (Exception e) {
            _log.error("Exception reading " + tagMapFile.getCanonicalPath(), e);
            throw new Exception("Exception reading tag_map", e);
         } finally {
            if (br != null) {
               IOUtils.closeQuietly(br);
            }
         }
      } else {
         _log.warn("Tag Map file does not exist and not used to restore tag associations.");
      }

      return tagMap;
   }

   /**
    * Same line format as the tag map, but mapping a pre-upgrade server UUID to its product name.
    * getPostUpgradeUri uses these UUIDs as keys, and any UUID missing here makes it throw, which
    * aborts the restore. A missing file therefore yields an empty map that fails on the first
    * matched association.
    */
   private static HashMap<String, String> getOldProviderInfo(File providerInfoFile) throws Exception {
      HashMap<String, String> providerInfo = new HashMap<String, String>();
      if (providerInfoFile != null && providerInfoFile.exists()) {
         BufferedReader br = null;
         try {
            br = new BufferedReader(new FileReader(providerInfoFile));
            for (String line = br.readLine(); line != null; line = br.readLine()) {
               String[] provInfoAry = line.split(CSV_SEP);
               providerInfo.put(provInfoAry[0], provInfoAry[1]);
               // Server GUID to Product Map
               if (_log.isDebugEnabled()) {
                  _log.debug("Got Provider-Product Mapping: " + provInfoAry[0] + " - " + provInfoAry[1]);
               }
            }
            if (_log.isDebugEnabled()) {
               _log.debug("Got " + providerInfo.size() + " providers in Old provider to product map.");
            }
         } catch (Exception e) {
            _log.error("Exception reading " + providerInfoFile.getCanonicalPath(), e);
            throw new Exception("Exception reading provider_info", e);
         } finally {
            if (br != null) {
               IOUtils.closeQuietly(br);
            }
         }
      } else {
         _log.warn("Provider Info file does not exist and not used to restore tag associations.");
      }

      return providerInfo;
   }

   /**
    * Returns product to provider UUID list, used by getPostUpgradeUri to find the new UUID for a
    * product.
    */
   private static HashMap<String, ArrayList<String>> getNewProviderInfo() throws Exception {
      HashMap<String, ArrayList<String>> providerInfo = new HashMap<String, ArrayList<String>>();

      // If the services are RISE enabled,
      // get product to server UUID map from the CM,
      // else get product to multiple server UUID mapping
      if (_riseEnabled) {
         // Each entry becomes a one-element list, and keys are stored exactly as returned.
         Map <String, String> providers = _util.getProviderMapFromCm();
         for (Map.Entry<String, String> entry : providers.entrySet()) {
            ArrayList<String> value = new ArrayList<String>();
            value.add(entry.getValue());
            _log.debug("RISE Enabled: Got Provider-Product Mapping: " + entry.getKey()
                  + " - " + entry.getValue());
            providerInfo.put(entry.getKey(), value);
         }
      }
      else {
      // Blocks on the future until the provider manager returns every provider configuration.
      ProviderManager pm =  _client.getProviderManager();
      Future< ProviderConfiguration[] > f = new BlockingFuture<ProviderConfiguration[]>();
      pm.retrieveAllProviderConfigs(f);
      ProviderConfiguration pcary[] = f.get();
         for (ProviderConfiguration pc : pcary) {
         String product = pc.getProduct();
         String providerUuid = pc.getProviderUuid();

         // Products are lower-cased so lookups match regardless of case. Several providers of one
         // product accumulate in the same list.
         ArrayList<String> uuidList = providerInfo.get(product.toLowerCase());
         if (uuidList == null) {
            uuidList = new ArrayList<String>();
            providerInfo.put(product.toLowerCase(), uuidList);
         }
         // Product to Server UUID Map
         if (_log.isDebugEnabled()) {
            _log.debug("Got Product-Provider Mapping: " + product + " - " + providerUuid);
         }
         uuidList.add(providerUuid);
      }
      }
      if (_log.isDebugEnabled()) {
         _log.debug("Got " + providerInfo.size() + " providers in New product to provider map.");
      }
      return providerInfo;
   }

   /**
    * Worked example: "a:b:c:d:u1" with old map u1 to "Prod" and new map "prod" to [u2] returns
    * "a:b:c:d:u2". Only the fifth field changes.
    */
   private static String getPostUpgradeUri(String preUpgradeUri, HashMap<String, String> oldProvInfo,
         HashMap<String, ArrayList<String>> newProvInfo) throws Exception {
      // preUpgradeUri has five colon-separated fields, the last one
      // being the server UUID
      String[] fields = preUpgradeUri.split(URI_FIELD_SEP);
      // String.split drops trailing empty fields, so "a:b:c:d:" yields four fields and is rejected
      // here like any other count.
      if (fields.length != 5) {
         String errMsg = "Illegal uri : " + preUpgradeUri;
         if (_log.isErrorEnabled()) {
            _log.error(errMsg);
         }
         throw new IllegalStateException(errMsg);
      }

      // MapServerUUID to a product in the old product map and
      // use the product as key to get new server UUID(s).
      String oldProduct = oldProvInfo.get(fields[4]);
      if (oldProduct == null) {
         String errMsg = "Uri : " + preUpgradeUri + "with Server UUID: " + fields[4] + " does not map to any product";
         if (_log.isErrorEnabled()) {
            _log.error(errMsg);
         }
         throw new Exception(errMsg);
      }

      ArrayList<String> newUuids = newProvInfo.get(oldProduct.toLowerCase());
      if (newUuids == null || newUuids.isEmpty()) {
         String errMsg = "No matching new Product for Uri : " + preUpgradeUri + " for old product: "
               + oldProduct.toLowerCase();
         if (_log.isErrorEnabled()) {
            _log.error(errMsg);
         }
         throw new Exception(errMsg);
      }

      String newUuidStr = null;
      // When a product has several new providers there is no way to pick one, so the old UUID is
      // kept unchanged.
      if (newUuids.size() > 1) {
         newUuidStr = fields[4];
      } else {
         newUuidStr = newUuids.get(0);
      }
      _log.debug("Mapping old product " + oldProduct + " to " + newUuidStr);
      return fields[0] + URI_FIELD_SEP + fields[1] + URI_FIELD_SEP + fields[2] + URI_FIELD_SEP + fields[3]
            + URI_FIELD_SEP + newUuidStr;
   }

   /**
    * Requires loginWithIS to have run. A missing tag id or a failed attach is logged and skipped.
    * An exception from getPostUpgradeUri or from XML parsing ends the whole restore.
    */
   private static void restore(File associationFile, File tagMapFile, File providerInfoFile) throws Exception {

      if (!associationFile.exists()) {
         throw new IllegalArgumentException(String.format("%1$s does not exist", associationFile.getCanonicalPath()));
      }

      if (_log.isDebugEnabled()) {
         _log.debug("Restoring to Service with GUID: " + _client.getServiceInformation().getInstanceUuid());

      }

      HashMap<String, String> tagMap = getTagIdMap(tagMapFile);
      HashMap<String, String> oldProvInfo = getOldProviderInfo(providerInfoFile);
      // All three maps are built before the file is opened, so a remote lookup failure stops the
      // run before any tag is attached.
      HashMap<String, ArrayList<String>> newProvInfo = getNewProviderInfo();

      FileInputStream fis = null;
      Reader in = null;
      XMLStreamReader reader = null;

      try {
         fis = new FileInputStream(associationFile);
         in = new InputStreamReader(fis, "UTF-8");
         reader = XML_INPUT_FACTORY.createXMLStreamReader(in);

         // Positions the reader on the first start element (the root). The loop skips every
         // element not named "association".
         goToNextElement(reader);
         while (reader.getEventType() != XMLStreamConstants.END_ELEMENT && reader.hasNext()) {
            if (reader.getEventType() == XMLStreamConstants.START_ELEMENT && ASSOCIATION.equals(reader.getLocalName())) {
               // The attribute is looked up in the element's own namespace.
               String docUri = reader.getAttributeValue(reader.getNamespaceURI(), "docuri");

               // Reads the element's text and leaves the reader on its end tag. This throws if the
               // element contains child elements.
               String tagRefStr = reader.getElementText();
               if (_log.isDebugEnabled()) {
                  _log.debug("Attempting to restore Tag association for docUri: " + docUri + " for tag Ref: "
                        + tagRefStr);
               }

               String newTagRefStr = tagMap.get(tagRefStr);
               if (newTagRefStr == null || newTagRefStr.isEmpty()) {
                  String tagErrStr = "Could not find new TagId for old TagId: " + tagRefStr;
                  _log.error(tagErrStr);
               }

               if (newTagRefStr != null && !newTagRefStr.isEmpty()) {

                  // Generate new URI and use that
                  String newDocUri = getPostUpgradeUri(docUri, oldProvInfo, newProvInfo);

                  if (_log.isDebugEnabled()) {
                     _log.debug("Using new docUri: " + newDocUri + " and new tagId: " + newTagRefStr
                           + " for tag association.");
                  }

                  ManagedObjectReference tagMoRef = VmomiUtil.createMoRef(newTagRefStr);
                  ManagedObjectReference moRef[] = { tagMoRef };
                  Future<Void> f = new BlockingFuture<Void>();
                  try {

                     // The call is asynchronous; the exception is raised by the get on the future,
                     // and the catch keeps one failed attach from stopping the rest.
                     _tagManager.attachTagsToObject(new URI(newDocUri), moRef, f);
                     // throw exception if failed
                     f.get();
                     if (_log.isDebugEnabled()) {
                        _log.debug("Restored Tag association for docUri: " + docUri + " for tag Ref: " + tagRefStr);
                     }

                  } catch(Exception e) {
                     if (_log.isErrorEnabled()) {
                        _log.error(String.format("Failed to attach tag %s to %s.", moRef, docUri), e);
                     }
                  }
               }
            }

            // Advances to the next start element. At the end of the document hasNext is false,
            // which ends the loop.
            goToNextElement(reader);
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
    * Stops on the next START_ELEMENT or on the last event. If no events remain, the reader is left
    * where it is.
    */
   private static void goToNextElement(XMLStreamReader reader) throws XMLStreamException {
      if (!reader.hasNext()) {
         return;
      }

      do {
         reader.next();
      } while (reader.getEventType() != XMLStreamConstants.START_ELEMENT && reader.hasNext());
   }

   private static void printHelp(Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("restore", options);
   }

   /**
    * Every path ends in System.exit from the finally block, including the help and missing-option
    * returns, which therefore exit with 0.
    */
   @SuppressWarnings("static-access")
   public static void main(String[] args) {
      int exitCode = 0;
      Options options = new Options();
      options.addOption(SOURCE_OPT, true, "tag association backup");
      options.addOption(TAGMAP_OPT, true, "oldtagId,newTagID map file directory");
      options.addOption(PROVIDER_INF_OPT, true, "Backup provider info file path");
      options.addOption(IS_RISE_ENABLED, true, "RISE enabled info");
      options.addOption(HELP_OPT, false, "print this help");

      if (_log.isInfoEnabled()) {
         _log.info("Starting Tag association restore script");
      }
      try {
         CommandLineParser parser = new BasicParser();

         CommandLine cmd = parser.parse(options, args);
         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         } else {
            // The named file must exist and parse as a properties file. The bundle itself is
            // discarded, so this only validates the file.
            String svcCfg = System.getProperty(SVC_CONFIG_PROP);
            if (svcCfg == null) {
               throw new IllegalStateException(SVC_CONFIG_PROP + " property missing");
            } else {
               FileInputStream cfgStream = new FileInputStream(svcCfg);
               try {
                  new PropertyResourceBundle(cfgStream);
               } finally {
                  IOUtils.closeQuietly(cfgStream);
               }
            }
         }

         if (!cmd.hasOption(SOURCE_OPT)) {
            printHelp(options);
            return;
         }
         if (!cmd.hasOption(TAGMAP_OPT)) {
            printHelp(options);
            return;
         }
         if (!cmd.hasOption(PROVIDER_INF_OPT)) {
            printHelp(options);
            return;
         }

         if (!cmd.hasOption(IS_RISE_ENABLED)) {
            printHelp(options);
            return;
         }

         File associationFile = new File(cmd.getOptionValue(SOURCE_OPT));
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Restoring from backup: %1$s", associationFile.getCanonicalPath()));
         }

         // The option names a directory; the fixed file name "tag_map" is appended to it.
         String tagMapFileName = cmd.getOptionValue(TAGMAP_OPT) + File.separator + TAG_MAP_FILENAME;
         File tagMapFile = new File(tagMapFileName);
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Using tag map file: %1$s", tagMapFile.getCanonicalPath()));
         }

         File providerInfoFile = new File(cmd.getOptionValue(PROVIDER_INF_OPT));
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Using provider info file: %1$s", providerInfoFile.getCanonicalPath()));
         }

         // Any value other than "true" (any case) leaves _riseEnabled false.
         if (cmd.getOptionValue(IS_RISE_ENABLED).equalsIgnoreCase("True")) {
            _log.info("Setting RISE enabled to true");
            _riseEnabled = true;
         }

         loginWithIS();
         restore(associationFile, tagMapFile, providerInfoFile);
         if (_log.isInfoEnabled()) {
            _log.info("Restore tag association completed successfully");
         }
      } catch (Exception e) {
         e.printStackTrace();
         if (_log.isErrorEnabled()) {
            _log.error("Error: " + e.getMessage());
            _log.error("Restore failed");
         }
         // Any exception from parsing, config checks, login or restore ends the run with exit code
         // 1.
         exitCode = EXIT_RESTORE_FAILED;
      } finally {
         // _client is null if login never got as far as creating it.
         if (_client != null) {
            _client.close();
         }
         _log.info("Exiting with code " + exitCode + " after Restore Tag Associations.");
         System.exit(exitCode);
      }

   }

}

/*
 * Restores one product's backup into the query service. main takes the backup directory from the
 * -product option and runs bootStrap, loginWithIS and then restore. restore unregisters every
 * provider currently registered for the product named by the directory. Each regular file in the
 * directory is then deserialized as a provider configuration and paired with a subdirectory named
 * by the decimal hashCode of that provider's UUID. restoreDoc registers the provider, posts each
 * XML file in the subdirectory as a single-entry CREATE feed, and records a copy of each document
 * plus a count under a "-results" directory beside the backup. The client, the reader factory and
 * both transformers are static and shared by all these steps.
 */
package com.vmware.vim.dataservices;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.dataservices.provider.util.ProviderConfigUtil;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.FeedFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushAtomFeed;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.PropertyResourceBundle;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stax.StAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * RestoreProductData restore all data of a product backup to Data Service QueryService. Data Service must be found through <code>IS</code> for this utility to work
 * correctly.
 * 
 * <code>StAX Transformer</code> is used to get the XML content for each document that is instantiated through <code>XMLInputFactory</code>
 */
public class RestoreProductData {

	private static final Log _log = LogFactory.getLog(RestoreProductData.class);
	/**
	 * Names the option that carries the backup directory; the directory's own name is also used as
	 * the product name in cleanUpExistingProvider.
	 */
	private static final String SOURCE_OPT = "product";
   private static final String DB_PROP = "ds.dbdir";
   private static final String HELP_OPT = "help";
   private static final String SVC_CONFIG_PROP = "ds.servicecfg";
   private static final int THREAD_NUM = 10;
   /**
    * Written, followed by the platform line separator, at the top of every saved result file,
    * because the transformers omit the declaration from their output.
    */
   private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
   private static final String SYS_LINE_SEP = System.getProperty("line.separator");
   
   /**
    * Exit code for call to exit()
    */
   private static final int EXIT_RESTORE_FAILED = 1;

   /**
    * Woodstox reader factory shared by every document read in restoreDoc; bootStrap sets its
    * properties before first use.
    */
   private static XMLInputFactory XML_INPUT_FACTORY = new WstxInputFactory();
   private static final ProviderConfigUtil PROVIDERCONFIG_UTIL = new ProviderConfigUtil();

   /**
    * Serializes the element the StAX reader is positioned on into a string in getXML; bootStrap
    * creates it from the JDK's internal XSLTC factory.
    */
   private static Transformer TRANSFORMER;

   /**
    * Identity transform from the default factory, used by getAsDocument to turn a string into a
    * DOM Document.
    */
   private static Transformer SIMPLE_TRANSFORM;
   
   private static final ProviderClientFactory _factory = new ProviderClientFactoryImpl();
   /**
    * Set by loginWithIS; every provider manager and feed poster call goes through it, and main
    * closes it when it is not null.
    */
   private static ProviderClient _client;



   /**
    * Must run before restore: it initializes the EVDATIX context and both transformers, which stay
    * null until then.
    */
   private static void bootStrap()
      throws Exception {
      final String[] namespaces = {
         "com.vmware.vim.binding.dataservice",
         "com.vmware.vim.binding.cis.kv",
         "com.vmware.vim.binding.vim",
         "com.vmware.vim.binding.cis.publish",
         "com.vmware.vim.binding.cis.common",
      };

      /*
       * Initialize EVDATIX context for data service.
       */
      EvdatixContext.initContext(namespaces);

      // Coalescing makes the reader report adjacent character data as one text event, and external
      // entity support is switched off so entity references in backup files are not resolved
      // against outside resources.
      XML_INPUT_FACTORY.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
      XML_INPUT_FACTORY.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      TRANSFORMER = TransformerFactory.newInstance(
            "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl",
            null)
         .newTransformer();
      TRANSFORMER.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      SIMPLE_TRANSFORM = TransformerFactory.newInstance().newTransformer();
      SIMPLE_TRANSFORM.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
   }

   private static void loginWithIS()
      throws Exception {
      Utils util = new Utils();
      _client = _factory.createClient(util.getIsURI());
      Utils.login(_client);
   }

   /**
    * Runs content through the identity transform into an empty DOMResult, which then holds a new
    * Document, and the instanceof check rejects any other node. Any failure, malformed XML
    * included, is logged with the URI and rethrown, and the reader is closed on every path.
    */
   private static Document getAsDocument(final String docUri, final String content)
         throws IllegalArgumentException, Exception {
      DOMResult result = new DOMResult();

      StringReader reader = null;

      try {
         reader = new StringReader(content);
         SIMPLE_TRANSFORM.transform(new StreamSource(reader), result);
         final Node node = result.getNode();

         if (node instanceof Document == false) {
            throw new IllegalArgumentException("Node not an instance of document.");
         }
      } 
      catch (Exception ex) {
         _log.warn("Exception getting document content for " + docUri + " - " + ex);
         throw ex;
      } 
      finally {
         IOUtils.closeQuietly(reader);
      }

      return (Document) result.getNode();
   }

   /**
    * Content is parsed first, so malformed XML fails before a URI is built; the document then
    * becomes a CREATE entry wrapped in a feed under the configuration's provider UUID. The entry
    * and the feed each take their own Calendar.getInstance() time. A null or malformed docUri
    * makes the URI constructor throw, which is logged and rethrown like parse errors.
    */
   public static PushAtomFeed newCreateFeed(ProviderConfiguration config, String docUri, String content) throws Exception {

        // The code creates a new ATOM feed document
        // to be published by the provider client on the query service backend.
        PushAtomFeed feed = null;

        try {

            // Parse the content into a DOM document
            Document doc = getAsDocument(docUri, content);

            // Create a CREATE entry for the document
            PushAtomFeedEntry entry = FeedFactory.createPushAtomFeedEntry(new URI(docUri), Calendar.getInstance(),
               AtomFeedEntry.ChangeType.CREATE, null, doc);

            // Add the entry to the list of entries for the ATOM feed
            final LinkedList<PushAtomFeedEntry> list = new LinkedList<PushAtomFeedEntry>();
            list.add(entry);

           // Create the ATOM feed from the set of added documents.
           feed = FeedFactory.createPushAtomFeed(Calendar.getInstance(), config.getProviderUuid(), list.iterator() );
        }
        catch (Exception ex) {
            _log.warn("Exception creating new feed for " + docUri + " - " + ex);
            throw ex;
        }

      return feed;
   }

   /**
    * Posts one document as its own feed; an error is logged with the URI and rethrown, so
    * restoreDoc stops at the first document that fails.
    */
   private static void createDocument(String doc, String docURI, ProviderConfiguration config)
         throws Exception {
      try {
         _log.info("Updating feed for document " + docURI);
         final PushAtomFeed feed = newCreateFeed(config, docURI,doc);
         _client.getAtomFeedPoster().postFeed(feed);
         _log.info("Updated feed");
      } catch (Exception ex) {
         _log.error("Exception posting feed for: " + docURI + " " + ex);
         throw ex;
      }
   }
   
   /**
    * register the provider and wait on the future
    * 
    * @param config
    * @throws Exception
    * 
    */
   private static void registerProvider(ProviderConfiguration config) throws Exception {
      final ProviderManager manager = _client.getProviderManager();
      final Future<Void> future = new BlockingFuture<Void>();
      manager.registerProvider(config, future);
      // Waiting here makes registration finish before restoreDoc posts any of this provider's
      // documents.
      future.get();
   }

   /**
    * Looks up all provider configurations for the product and unregisters each one, waiting on
    * each call in turn. A null lookup result means there is nothing to remove. The first failed
    * unregistration is rethrown, which aborts restore before any provider is registered again.
    */
   private static void cleanUpExistingProvider(String product)
       throws Exception {
      _log.info("Unregister all default providers for product " + product);
      BlockingFuture<ProviderConfiguration[]> f = new BlockingFuture<ProviderConfiguration[]>();
      _client.getProviderManager().retrieveProviderConfigsByProduct(product, f);
      ProviderConfiguration[] config = f.get();
      if(config == null ) {
         return;
      }

      boolean mainProvUnReg = false;
      for(final ProviderConfiguration currConfig : config) {
          final Future<Void> uf = new BlockingFuture<Void>();
         try {
            _client.getProviderManager().unregisterProvider(currConfig.getProviderUuid(), uf);
            uf.get();
            _log.info("Unregistered provider " + currConfig.getProviderUuid());
         } catch (Exception ex) {
            _log.warn("Failed to Unregistered provider " + currConfig.getProviderUuid() + " - "
                  + ex);
            throw ex;
         }
      }
   }


   /**
    * Writes a copy of a posted document to provRsltsPath/provDocFilename, so the results directory
    * mirrors the provider directory file for file. Nothing is written when the directory is null
    * or missing, and write errors are only logged, so a failed copy never stops the restore.
    */
   private static void saveProvDocResult(File provRsltsDir, String provRsltsPath, String provDocFilename, String doc) throws Exception {
      if ((provRsltsDir != null) && provRsltsDir.exists()) {
         FileWriter provDocRslt = null;
         try {
            final String provDocPath = provRsltsPath + "/" + provDocFilename;
            provDocRslt = new FileWriter(provDocPath);
            provDocRslt.write(XML_HEADER);
            provDocRslt.write(SYS_LINE_SEP);
            provDocRslt.write(doc);
            provDocRslt.flush();
         } catch (Exception ex) {
            _log.warn("Exception saving provider doc: " + provDocFilename + " as result." + ex
                  + "\nProvider: " + provDocFilename + " Document: " + doc);
         } finally {
            IOUtils.closeQuietly(provDocRslt);
         }
      } else {
         _log.warn("Provider doc result directory does not exist forProvider: " + provDocFilename
               + " Document: " + doc);
      }
   }

   /**
    * Writes the count as decimal text to provRsltsPath plus ".count", beside the provider's
    * results directory rather than inside it; for example, path .../PBM-results/12345 with index 3
    * gives .../PBM-results/12345.count containing 3. Errors are logged and swallowed.
    */
   private static void saveProvDocCount(File provRsltsDir,String provRsltsPath, String providerName, int index) {
      final String countStr = Integer.toString(index);

      if (provRsltsDir != null) {
         FileWriter provRsltsCountFile = null;
         try {
            provRsltsCountFile= new FileWriter(provRsltsPath + ".count");
            provRsltsCountFile.write(countStr);
            provRsltsCountFile.flush();
         } catch (Exception ex) {
            _log.warn("Exception saving provider: " + providerName +
                  " doc count:" + countStr + " - " +ex);
         } finally {
            IOUtils.closeQuietly(provRsltsCountFile);
         }
      }
   }

   private static void restoreDoc(ProviderConfiguration config, File provider, String provRsltsPath)
         throws Exception {

      if (!provider.exists()) {
         throw new IllegalArgumentException( String.format("%1$s does not exist", provider.getCanonicalPath()) );
      }
      InputStream fis = null;
      Reader in = null;
      XMLStreamReader reader = null;
      final File[] files = provider.listFiles();
      // Registration comes before the empty check, so a provider whose directory is empty is still
      // registered and gets a count of 0.
      registerProvider(config);

      int index = 0;
      _log.info("Creating Provider results directory:" + provRsltsPath);
      final File provRsltsDir = new File(provRsltsPath);
      provRsltsDir.mkdirs();
      if (files.length <= 0) {
         _log.warn("Provider " + provider.getName() + " has no data!");
         saveProvDocCount(provRsltsDir, provRsltsPath, provider.getName(), index);
         return;
      }
      // Documents are posted in listFiles order, and each file's root element supplies the qs:id
      // used as the document URI. Any failure is rethrown after the finally cleanup, which leaves
      // the remaining files unposted and writes no count file.
      for (File file : files) {
         try {
            String provDocFilename = file.getName();
            _log.info("Reading file " + provDocFilename);
            fis = new FileInputStream(file);
            in = new InputStreamReader(fis, "UTF-8");
            reader = XML_INPUT_FACTORY.createXMLStreamReader(in);
            // Moves from the document start to the root element, so the id is read from the root
            // and getXML serializes the root with its whole subtree.
            goToNextElement(reader);
            final String docUri = reader.getAttributeValue("urn:vmware:queryservice", "id");
            final String doc = getXML(reader);
            createDocument(doc, docUri, config);
            saveProvDocResult(provRsltsDir, provRsltsPath, provDocFilename , doc);
            // index counts the documents posted so far and becomes the value in the count file.
            index++;

         } catch (Exception e) {
            _log.error("Error restoring document " + e);
            throw e;
         } finally {
            // The readers are reassigned on every pass and closed here, so each file's stream is
            // released before the next file is opened.
            if (reader != null) {
               reader.close();
            }
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(fis);
         }
      }

      saveProvDocCount(provRsltsDir,provRsltsPath, provider.getName(), index);
   }

   /**
    * Serializes from the reader's current START_ELEMENT, which StAXSource accepts as a starting
    * state, into a string with no XML declaration; a TransformerException is rethrown as
    * IllegalArgumentException.
    */
   private static String getXML(final XMLStreamReader reader) throws XMLStreamException {
      StringWriter writer = null;
      StreamResult result = null;

      try {
         writer = new StringWriter();
         result = new StreamResult(writer);

         TRANSFORMER.transform(new StAXSource(reader), result);

         return writer.toString();
      } catch (TransformerException e) {
         throw new IllegalArgumentException("Could not parse the stream.", e);
      } finally {
         IOUtils.closeQuietly(writer);
      }
   }

   /**
    * Advances at least one event and stops on the first START_ELEMENT or at the end of input,
    * skipping prolog content such as comments or whitespace; a reader with no further events is
    * left where it is.
    */
   private static void goToNextElement(XMLStreamReader reader) throws XMLStreamException {
      if (!reader.hasNext()) {
         return;
      }
      do {
         reader.next();
      } 
      while (reader.getEventType() != XMLStreamConstants.START_ELEMENT && reader.hasNext());
   }

   // Restore product: providerName ->document id->document
   private static void restore(File backupDir)
           throws Exception {

      if (!backupDir.exists()) {
         throw new IllegalArgumentException( String.format("%1$s does not exist", backupDir.getCanonicalPath()));
      }

      if (!backupDir.isDirectory()) {
         throw new IllegalArgumentException( String.format("%1$s should be a directory", backupDir.getCanonicalPath()));
      }

      // Results go beside the backup directory: the absolute path gets forward slashes, loses a
      // trailing slash and gains "-results", so /data/backup/PBM gives /data/backup/PBM-results
      // and C:\backup\PBM gives C:/backup/PBM-results.
      String prodDirRsltsPath = backupDir.getAbsolutePath();
      prodDirRsltsPath = prodDirRsltsPath.replace("\\", "/");
      if(prodDirRsltsPath.endsWith("/")) {
         prodDirRsltsPath = prodDirRsltsPath.substring(0, prodDirRsltsPath.length()-1);
      }
      prodDirRsltsPath = prodDirRsltsPath + "-results";

      final File[] files = backupDir.listFiles();
      _log.info("Creating Product results directory: " + prodDirRsltsPath);
      final File resultsDir = new File(prodDirRsltsPath);
      resultsDir.mkdirs();
      // An empty backup directory returns before cleanup, so providers already registered for the
      // product are left in place.
      if (files.length <= 0) {
         _log.warn("Product: " + backupDir.getName() + " has no provider data!");
         return;
      }
      //cleanup the provider first before restoring
      cleanUpExistingProvider(backupDir.getName());
      _log.info("No.of files : " + files.length);
      // Regular files are provider configurations and subdirectories hold their documents. Each
      // configuration pairs with the directory named by Integer.toString of its UUID's hashCode,
      // which can be negative, such as -1234. A configuration with no matching directory is
      // neither registered nor restored.
      for (File file : files) {
         if (file.isFile()) {
            _log.info("Reading file " + file.getName());
            InputStream fis = null;
            try {
               fis = new FileInputStream(file);
               final ProviderConfiguration config = PROVIDERCONFIG_UTIL.deserializeProviderConfig(IOUtils.toString(fis));
               final String providerHashCode = Integer.toString(config.getProviderUuid().hashCode());
               for (File provider : files) {
                  _log.info("Provider file Info: " + provider.getName() + "Config ProviderUuid hash code " + providerHashCode);
                  if (provider.isDirectory() && providerHashCode.equals(provider.getName())) {
                     _log.info(System.currentTimeMillis() + " - Restoring Doc: " + provider.getName());
                     // Each provider's copies go to <backup>-results/<hash>, and its count file to
                     // <backup>-results/<hash>.count.
                     final String provRsltsPath = prodDirRsltsPath + "/" + providerHashCode;
                     restoreDoc(config, provider, provRsltsPath);
                  }
               }
            } catch (Exception e) {
               _log.error("Error in restore method: " + e);
               throw e;
            } finally {
               IOUtils.closeQuietly(fis);
            }
         }
      }
   }

   private static void printHelp(Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("restore", options);
   }

   /**
    * Accepts -product <dir> and -help. Help, or a missing -product, prints usage and returns, but
    * the finally block still runs and exits with code 0.
    */
   public static void main(String[] args) {
      int exitCode = 0;
      Options options = new Options();
      options.addOption(SOURCE_OPT, true, "backup directory");
      options.addOption(HELP_OPT, false, "print this help");
      _log.info(System.currentTimeMillis() + " - Starting Product restore script...");

      try {
         CommandLineParser parser = new BasicParser();
         CommandLine cmd = parser.parse(options, args);
         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         }
         // The service configuration file must exist and parse as properties; otherwise main ends
         // with exit code 1 before the -product option is even checked.
         String svcCfg = System.getProperty(SVC_CONFIG_PROP);
         if (svcCfg == null) {
            throw new IllegalStateException(SVC_CONFIG_PROP + " property missing");
         }
         InputStream cfgStream = new FileInputStream(svcCfg);
         PropertyResourceBundle config;
         try {
            config = new PropertyResourceBundle(cfgStream);
         } finally {
            IOUtils.closeQuietly(cfgStream);
         }
         if (!cmd.hasOption(SOURCE_OPT)) {
            printHelp(options);
            return;
         }

         File backupDir = new File(cmd.getOptionValue(SOURCE_OPT));
         // listFiles returns null for a path that is not a readable directory; that case and an
         // empty directory only log a warning and exit with 0, without logging in.
         File[] files = backupDir.listFiles();
         if (files != null && files.length > 0) {

            if (_log.isInfoEnabled()) {
               _log.info(String.format("Restoring from backup: %1$s", backupDir.getCanonicalPath()));
            }
            // Order matters: bootStrap sets up EVDATIX and the transformers, and loginWithIS sets
            // _client, both before restore uses them.
            bootStrap();
            loginWithIS();
            restore(backupDir);

            if (_log.isInfoEnabled()) {
               _log.info("Restore" + backupDir.getName() + " data completed successfully");
            }

         } else {
            if (_log.isWarnEnabled()) {
               _log.warn("Product restore found no backup files. Ignoring product in " + backupDir.getName());
            }
         }

      } catch (Exception e) {
         _log.error("Restore failed. Error: ", e);
         exitCode = EXIT_RESTORE_FAILED;
      } finally {
         if (_client != null) {
            _client.close();
         }
        // Bytes in one mebibyte (1024 × 1024), so the memory figures below are logged in whole MB.
        final int SIZE_MB = 1048576;
        Runtime runtime = Runtime.getRuntime();
        _log.info("Total Memory: "+ runtime.totalMemory() / SIZE_MB );
        _log.info("Max Memory: " + runtime.maxMemory() / SIZE_MB);
        _log.info("Free Memory: " + runtime.freeMemory() / SIZE_MB);
        _log.info("Used Memory: " + (runtime.totalMemory() - runtime.freeMemory()) / SIZE_MB);
        _log.info(System.currentTimeMillis() + " - Exiting with code " + exitCode + " after Restore Product.");

        // Because the exit sits in finally, every path, help and early returns included, closes
        // the client first and then ends the JVM with 0 or 1.
        System.exit(exitCode);
      }
   }
}

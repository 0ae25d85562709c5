/*
 * Backs up every provider registered for one product: main reads the command-line options, calls
 * init to build the shared XML reader factory and transformer, then hands off to backup. backup
 * logs in through Utils.loginWithIS, fetches the product's provider configurations and processes
 * them in batches, re-logging in for each batch. For each provider it writes the serialized
 * configuration to one file, queries all of that provider's documents, and splits the XML result
 * stream into one numbered file per doc element. The static fields _client, XML_INPUT_FACTORY and
 * TRANSFORMER are shared state, so init must run before backup or getXML. The process always ends
 * through System.exit with 0 or 1.
 */
package com.vmware.vim.dataservices;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.dataservices.provider.util.ProviderConfigUtil;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stax.StAXSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BackupProductData {
   private static final Log _log = LogFactory.getLog(BackupProductData.class);

   /**
    * Each name here is both the option registered with commons-cli in main and the key used to
    * read its value back.
    */
   private static final String HTTP_PROXY_PORT = "httpProxyPort";
   private static final String TARGET_DIR = "directory";
   private static final String EXT_KEY = "extKey";
   private static final String KEY_STORE_PATH = "keyStore";
   private static final String KEY_STORE_PWD = "keyStorePwd";
   private static final String VPXD_ENDPOINT = "host";
   private static final String IS_ENDPOINT = "isHost";
   private static final String HELP_OPT = "help";
   private static final String PRODUCT = "product";

   /**
    * The query selects every top-level element and returns each unchanged; backup sends it
    * separately to one provider at a time.
    */
   private static final String QUERY = "for $doc in /*\n"
         + "return\n"
         + "$doc";
   /**
    * main sets this exit code on any failure, including bad option values.
    */
   private static final int EXIT_BACKUP_FAILED = 1;

   /**
    * Defaults to 80 unless the httpProxyPort option is given, and is passed to every loginWithIS
    * call.
    */
   public  static int _httpProxyPort = 80;
   /**
    * Both this and TRANSFORMER stay null until init runs.
    */
   private static XMLInputFactory XML_INPUT_FACTORY;
   private static Transformer TRANSFORMER;
   /**
    * The one session shared by backup and logout; it is null whenever no session is open.
    */
   private static ProviderClient _client = null;

   private static void init() throws Exception {
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim",
                                                 "com.vmware.vim.binding.dataservice" });
         XML_INPUT_FACTORY = new WstxInputFactory();
         // The reader will not resolve external entities that appear in query responses.
         XML_INPUT_FACTORY.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);

         // A transformer created without a stylesheet copies its input unchanged; the XML
         // declaration is left out because serializeDoc writes its own.
         TRANSFORMER = TransformerFactory.newInstance("com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl", null).newTransformer();
         TRANSFORMER.setOutputProperty("omit-xml-declaration", "yes");
      } catch (Throwable t) {
         _log.error("Exception initializing XML Transformer", t);
         // Any failure, including an Error, is wrapped in a checked Exception, which main turns
         // into exit code 1.
         throw new Exception(t);
      }
   }

   /**
    * Write the document to the given file.
    */
   public static void serializeDoc(String file, String doc) throws Exception {
      FileOutputStream fstream = null;
      BufferedWriter out = null;
      try {
         _log.info("Writing file: " + file);
         // An existing file at this path is overwritten.
         fstream = new FileOutputStream(file);
         out = new BufferedWriter(new OutputStreamWriter(fstream, "utf-8"));
         out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
         out.write(doc);
         out.flush();
      } catch (Throwable t) {
         _log.error("Exception in Serializing document: " + doc, t);
         throw new Exception(t);
      } finally {
         // The writer is closed first so buffered data reaches the stream; closeQuietly ignores a
         // null left by a failed open.
         IOUtils.closeQuietly(out);
         IOUtils.closeQuietly(fstream);
      }
   }

   /**
    * Requires a non-null _client; resetting it to null lets the null checks in backup skip a
    * second logout.
    */
   private static void logout() throws Exception {
      _client.getAuthenticationManager().logout();
      _client.close();
      _client = null;
   }

   /**
    * Position XMLStreamReader to the next Start Document Element - or Start
    *    Element to the next element and move to the next element
    * @param reader to be moved to the next element
    * @throws XMLStreamException if there is any error
    */
   private static void goToNextElement(XMLStreamReader reader) throws XMLStreamException {
      if (!reader.hasNext()) {
         _log.info("Reader does not have next element");
         return;
      }
      // The loop always advances at least once, so a call made while on a START_ELEMENT moves to
      // the next one. If no start element follows, it stops on the last event. Starting from
      // START_DOCUMENT, the first call lands on QueryResultStream and the second on the first doc.
      do {
         reader.next();
      } while (reader.getEventType() != XMLStreamReader.START_ELEMENT && reader.hasNext());
   }

   private static void backup(File backupDir, String product, String extKey, String keyStorePath, String keyStorePwd,
                              String vcUrl, String isUrl)
                              throws Exception {
      InputStream stream = null;
      Reader in = null;
      XMLStreamReader reader = null;
      QueryDispatcher.QueryResponse response;
      Map<String, Object> options = new HashMap<String, Object>();
      try {
         // This first session is used only to fetch the configurations; the batch loop below
         // replaces it.
         _client = Utils.loginWithIS(isUrl, vcUrl, extKey, keyStorePath, keyStorePwd, _httpProxyPort);
         
         BlockingFuture<ProviderConfiguration[]> f = new BlockingFuture<ProviderConfiguration[]>();
         _client.getProviderManager().retrieveProviderConfigsByProduct(product, f);
         // Blocks until the asynchronous retrieval completes.
         ProviderConfiguration [] config = f.get();
         
         // A null result ends the backup with a warning only; the finally block still logs out.
         if(config == null) {
            if(_log.isWarnEnabled()) {
               _log.warn("No provider configuration found. Ignoring Provider " + product);
            }
            return;
         }
         // Sets how many providers one session handles. For example, getMaxConnections of 5 gives
         // 4 and then 3; a value of 2 gives 1, which is kept.
         int maxUsableConnections = Utils.getMaxConnections() - 1;
         if(maxUsableConnections > 1) {
            maxUsableConnections--; // free one connection
         }
         int pC = 0; // pC = providers archived above
         // pC carries across passes. Each pass closes the old session, opens a new one and handles
         // up to maxUsableConnections providers.
         while(pC < config.length) {
            if (_client != null) {
               logout();
            }
            _client = Utils.loginWithIS(isUrl, vcUrl, extKey, keyStorePath, keyStorePwd, _httpProxyPort);
            for (int pi = 0; pi < maxUsableConnections && pC < config.length; pi++) {
               ProviderConfiguration currConfig = config[pC];
               pC++;
               String providerUuid = currConfig.getProviderUuid();
               _log.info("Processing Provider UUID " + providerUuid);
               String productName = currConfig.getProduct();
               // The map is reused and cleared after each query, so each provider's query starts
               // from only these three entries.
               options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), productName);
               options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_UUID.name(), providerUuid);
               options.put(QueryDispatcher.QueryOption.FEDERATED.name(), Boolean.FALSE);
               // A non-federated query aimed at exactly one provider by product and UUID.
               response = _client.getQueryDispatcher().query(QUERY, options);
               options.clear();
               _log.info("Provider UUID " + providerUuid + " query response received.");
    
               stream = response.getResponseStream();
               in = new InputStreamReader(stream, "UTF-8");
               reader = XML_INPUT_FACTORY.createXMLStreamReader(in);
               _log.info("Provider UUID " + providerUuid + " built xml reader.");
    
               // Documents are named 1, 2, 3… in the order they appear in the response.
               int index = 1;
    
               // The hash string can be negative, for example "-12345"; both the config file name
               // and the provider directory name use it.
               String providerUuidHash = Integer.toString(providerUuid.hashCode());
               _log.info("Provider UUID " + providerUuid + " UUID hash for doc " + providerUuidHash);
               //
               // Archive the provider configuration. The configuration is archived to
               // <productName_providerUuidHash> under backupDir.
               //
               String provConfigStr = ProviderConfigUtil.serializeProviderConfig(currConfig);
               // The config file is backupDir/<productName>_<hash>, while the documents go under
               // backupDir/<hash>.
               serializeDoc(backupDir.getCanonicalPath() + File.separator + productName + "_" + providerUuidHash,
                            provConfigStr);
               //
               // Create a provider directory according to the providerUuid hash value under the specified
               // backup directory. All documents returned by the query will be stored under this directory.
               //
               File providerDir = new File(backupDir.getCanonicalPath() + File.separator + providerUuidHash);
               _log.info("ProviderDir created for providerUUID hash " + providerUuidHash + " is " + providerDir.getName());
               // mkdir returns false when the directory already exists; the existing directory is
               // then reused and its numbered files are overwritten.
               providerDir.mkdir();
               //
               // The stream reader looks like this
               // --- START_DOCUMENT
               // --- START_ELEMENT (QueryResultStream)
               // --- START_ELEMENT (doc)
               // --- CHARACTERS
               // --- END_ELEMENT (doc)
               // --- START_ELEMENT (doc)
               // --- CHARACTERS
               // --- END_ELEMENT (doc)
               // --- END_ELEMENT (QueryResultStream)
               // --- END_DOCUMENT
               // Move to the START_ELEMENT (doc)
               goToNextElement(reader);
               // After these two calls the reader sits on the first doc START_ELEMENT, or on the
               // last event if there are no docs.
               goToNextElement(reader);
               // Keep serializing the XML document represented by doc element until the character received is END_ELEMENT
               while (reader.getEventType() != XMLStreamReader.END_ELEMENT && reader.hasNext()) {
                  if (reader.getEventType() == XMLStreamReader.START_ELEMENT) {
                     String doc = getXML(reader);
                     _log.info("XMLString to serialize: " + doc + " index " + index);
                     // Write the file under corresponding provider Dir
                     serializeDoc(providerDir.getCanonicalPath() + File.separator + Integer.toString(index),
                                 doc);
                     index++;
                  } else {
                     reader.next();
                  }
               }
               // Releases this provider's resources before the next one; the same variables are
               // closed again in finally if a failure occurs mid-provider.
               reader.close();
               IOUtils.closeQuietly(in);
               IOUtils.closeQuietly(stream);
            }
         }
      } catch (Throwable t) {
         // Any failure aborts the remaining providers; files already written stay on disk.
         _log.error("Backup " + product + " failed", t);
         throw new Exception(t);
      } finally {
         if (reader != null) {
           reader.close();
         }
         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(stream);
         if (_client != null) {
            logout();
         }
      }
   }

   /**
    * Returns the document (in String format) represented by doc
    * @param reader stream reader (positioned on doc element)
    * @return the document represented by doc element
    * @throws XMLStreamException
    */
   private static String getXML(XMLStreamReader reader) throws XMLStreamException {
      StringWriter writer = null;
      StreamResult result = null;
      try {
         writer = new StringWriter();
         result = new StreamResult(writer);
         // A StAXSource over a reader positioned on a start element copies that element's subtree
         // into the StringWriter.
         TRANSFORMER.transform(new StAXSource(reader), result);
         return writer.toString();
      } catch (TransformerException e) {
         // Rethrown as unchecked; backup's catch wraps it again as an Exception.
         throw new IllegalArgumentException("Could not parse the stream.", e);
      } finally {
         IOUtils.closeQuietly(writer);
      }
   }

   private static void printHelp(Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("backup", options);
   }

   /**
    * Registers the options, checks that they are present, sets the proxy port and backup
    * directory, then runs backup. Every path, including help, exits through the System.exit call
    * in finally.
    */
   public static void main(String[] args) throws Exception {
      int exitCode = 0;
      Options options = new Options();
      options.addOption(TARGET_DIR, true, "Backup directory");
      options.addOption(EXT_KEY, true, "VC extension key");
      options.addOption(KEY_STORE_PATH, true, "Keystore");
      options.addOption(KEY_STORE_PWD, true, "Keystore password");
      options.addOption(VPXD_ENDPOINT, true, "Source VC address");
      options.addOption(IS_ENDPOINT, true, "Source IS address");
      options.addOption(PRODUCT, true, "Product name");
      options.addOption(HTTP_PROXY_PORT, true, "http proxy port number");
      options.addOption(HELP_OPT, false, "Print help");
      
      if (_log.isInfoEnabled()) {
         _log.info("Starting backup script");
      }
      try {
         init();
         CommandLineParser parser = new BasicParser();
         // BasicParser throws on an unrecognized option, which the catch turns into exit code 1.
         CommandLine cmd = parser.parse( options, args);

         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         }

         // If any required option is missing, help is printed and the method returns; finally then
         // exits with code 0.
         if (!cmd.hasOption(TARGET_DIR) ||
             !cmd.hasOption(EXT_KEY) ||
             !cmd.hasOption(KEY_STORE_PATH) ||
             !cmd.hasOption(KEY_STORE_PWD) ||
             !cmd.hasOption(VPXD_ENDPOINT) ||
             !cmd.hasOption(IS_ENDPOINT) ||
             !cmd.hasOption(PRODUCT)) {
            printHelp(options);
            return;
         }

         String dir = cmd.getOptionValue(TARGET_DIR);
         String extKey = cmd.getOptionValue(EXT_KEY);
         String keyStorePath = cmd.getOptionValue(KEY_STORE_PATH);
         String keyStorePwd = cmd.getOptionValue(KEY_STORE_PWD);
         String vcUrl = cmd.getOptionValue(VPXD_ENDPOINT);
         String isUrl = cmd.getOptionValue(IS_ENDPOINT);
         String product = cmd.getOptionValue(PRODUCT);
         
         String httpPort = cmd.getOptionValue(HTTP_PROXY_PORT);
         if(httpPort != null && httpPort.length() > 0) {
            // A non-numeric value throws NumberFormatException, giving exit code 1.
            _httpProxyPort = Integer.parseInt(httpPort);
         }
         _log.info("Http proxy port is " + _httpProxyPort);

         File backupDir = new File(dir);
         // Creates only the last path component; an existing directory is used as is.
         backupDir.mkdir();
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Backing up " + product + "  data to: %1$s", backupDir.getCanonicalPath()));
         }
         backup(backupDir, product, extKey, keyStorePath, keyStorePwd, vcUrl, isUrl);
         if (_log.isInfoEnabled()) {
           _log.info("Backup " + product + " data completed successfully");
         }
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error: ", e);
            _log.error("Backup failed");
         }
         exitCode = EXIT_BACKUP_FAILED;
      } finally {
         _log.info("Exiting with code " + exitCode + " after Backup Product.");
         // Running in finally, this ends the JVM after success, help output or failure alike.
         System.exit(exitCode);
      }
   }
}

/*
 * Backs up tagging data from an Inventory Service into local files, as a command-line program.
 * main parses options into the static connection fields, then runs four steps in a fixed order:
 * tag, scope and category elements are written one per file, tag associations go to one file,
 * provider configurations go to a comma-separated file, and the tagging provider's UUID goes to
 * its own file. Each query step logs in with a fresh shared _client and logs out in its finally
 * block. Parsing and XML serialization stay on the main thread, while file writes run on a
 * ten-thread pool through a shared completion service that each step drains before it returns.
 * backupServiceGuid depends on _oldSvcGuid, which only backupProviderInfo sets.
 */
package com.vmware.vim.dataservices;

import static javax.xml.stream.XMLStreamConstants.END_ELEMENT;
import static javax.xml.stream.XMLStreamConstants.START_ELEMENT;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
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

/**
 * A backup script for the tags, tag associations and provider info stored
 * in the InventoryService.
 *
 */
public class BackupTag {

   private static final Log _log = LogFactory.getLog(BackupTag.class);

   /**
    * All pool threads join this group and get the same name, Backup-Tag-Task, so log lines cannot
    * tell them apart by thread name.
    */
   private static final ThreadGroup threadGroup = new ThreadGroup("BackupTag");

   private static final ThreadFactory threadFactory = new ThreadFactory() {
      @Override
      public Thread newThread(Runnable r) {
         Thread t = new Thread(threadGroup, r);
         t.setName("Backup-Tag-Task");
         return t;
      }
   };

   private static final int THREAD_NUM = 10;
   /**
    * Used only as the executor behind _ecs; nothing here schedules delayed tasks. main shuts it
    * down in its finally block.
    */
   private static ScheduledExecutorService _executor = Executors.newScheduledThreadPool(THREAD_NUM,
         threadFactory);
   /**
    * Raw-typed and shared by backupTag and backupAssociation; each submits its writes and then
    * takes exactly as many results as it submitted, so on success no finished future is left over
    * for the next step.
    */
   private static CompletionService _ecs = new ExecutorCompletionService(_executor);

   /**
    * Woodstox factory that builds the StAX readers over each query response stream.
    */
   private static final XMLInputFactory XML_INPUT_FACTORY = new WstxInputFactory();

   /**
    * Assigned once in the static block and used only by getXML on the main thread; a Transformer
    * is not meant to be shared across threads, and the pool tasks never touch it. If the static
    * block fails, the exception is only logged and this stays null.
    */
   private static Transformer TRANSFORMER;

   static {
      try {
       // The EVDATIX context must exist before any client call made through Utils or ProviderClient.
       EvdatixContext.initContext(new String[] {"com.vmware.vim.binding.vim"});
         // Naming the JDK's built-in XSLTC factory class bypasses the usual factory lookup, and
         // newTransformer() with no stylesheet gives an identity copy of its input.
         TRANSFORMER = TransformerFactory
               .newInstance("com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl", null).newTransformer();
         // TagSerializer writes its own utf-8 declaration at the top of each file, so the
         // transformer must not emit one; output is indented three spaces per level.
         TRANSFORMER.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
         TRANSFORMER.setOutputProperty(OutputKeys.INDENT, "yes");
         TRANSFORMER.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",
               "3");
      } catch (Exception e) {
         _log.error(e);
      }
   }

   /**
    * Replaced on every login and reset to null by logout, so it is only valid inside one backup
    * step.
    */
   private static ProviderClient _client;

   private static final String PROD_TAGGING = "tagging";
   private static final String SVC_GUID_OPT = "serviceguid";
   private static final String HTTP_PROXY_PORT = "httpProxyPort";
   private static final String PROVIDER_INF_OPT = "providerinfo";
   private static final String TARGET_OPT = "association";
   private static final String TARGET_DIR = "tag";
   private static final String EXT_KEY = "extKey";
   private static final String KEY_STORE_PATH = "keyStore";
   private static final String KEY_STORE_PWD = "keyStorePwd";
   private static final String VPXD_ENDPOINT = "host";
   private static final String IS_ENDPOINT = "isHost";
   private static final String HELP_OPT = "help";
   /**
    * Matched against reader.getName() in backupTag, so both the namespace and the local name must
    * match.
    */
   private static final QName TAG = new QName("urn:inventoryservice", "InventoryServiceTag");
   private static final QName CATEGORY = new QName("urn:inventoryservice", "InventoryServiceCategory");
   private static final QName SCOPE = new QName("urn:inventoryservice", "InventoryServiceScope");
   /**
    * Wraps every root document in an item element; backupTag steps into these wrappers and picks
    * out the tag, scope and category elements inside them.
    */
   private static final String QUERY = "for $doc in /*\nreturn <item>\n{$doc} </item>";
   /**
    * For each document with tags metadata, splits that value on single spaces and emits one
    * association element per token, carrying the document's uri metadata as docuri; a document
    * tagged "t1 t2" yields two association elements with the same docuri.
    */
   private static final String ASSOCIATION_QUERY = "for $doc in .[xhive:metadata(., \"tags\")]\n" +
         "for $md in fn:tokenize(xhive:metadata(root($doc), \"tags\"), ' ') return \n" +
   "(<association docuri = \"{xhive:metadata(root($doc), \"uri\")}\">\n" +
   "{$md}</association>)";
   private static final String CSV_SEP = ",";
   private static final int EXIT_BACKUP_FAILED = 1;

   /**
    * Set by backupProviderInfo and read by backupServiceGuid, which throws while it is still null.
    */
   private static String _oldSvcGuid = null;

   /**
    * Stays 80 unless main receives a non-empty httpProxyPort option.
    */
   public static int httpProxyPort = 80;

   public static String isUrl;
   public static String vcUrl;

   public static String extKey;
   public static String keyStorePath;
   public static String keyStorePwd;

   /**
    * Pool task that writes one pre-serialized XML string to one file; the file is created or
    * truncated, so a rerun overwrites files of the same name.
    */
   private static class TagSerializer implements Callable<Void> {
      private String _file;
      private String _tag;

      public TagSerializer(String file, String tag) {
         _file = file;
         _tag = tag;
      }

      @Override
      public Void call() throws IOException {
         FileOutputStream fstream = null;
         BufferedWriter out = null;
         try {
            fstream = new FileOutputStream(_file);
            out = new BufferedWriter(new OutputStreamWriter(fstream, "utf-8"));

            // getXML output carries no declaration, so one is written here to match the utf-8
            // encoding of the writer.
            out.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
            out.write(_tag);
            out.flush();
         } catch (Exception e) {
            _log.error("Exception on serializing tag", e);
            // Rethrown as IOException so the caller's Future.get() fails with an
            // ExecutionException and the running step fails with it.
            throw new IOException("Serializing tag to " + _file + " failed", e);
         } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(fstream);
         }

         return null;
      }
   }

   /**
    * Uses the static endpoint and key-store fields, so main must fill them in before any backup
    * step runs.
    */
   private static void login()  throws Exception {
      _client = Utils.loginWithIS(isUrl, vcUrl,  extKey,  keyStorePath,  keyStorePwd, httpProxyPort);
   }

   /**
    * Runs in every step's finally block; the client is closed and cleared even when the logout
    * call throws.
    */
   private static void logout() {
      if (_client != null) {
         // The session can already be gone if the HTTP session expired
         try {
            _client.getAuthenticationManager().logout();
         } catch (Exception e) {
            _log.info("Query client session expired.");
         }
            _client.close();
        _client = null;
      }
   }

   /**
    * Advances at least one event and stops on the next START_ELEMENT or at the end of input, so
    * when the reader already sits on a start element that element is skipped. With no events left
    * it returns without moving.
    */
   private static void goToNextElement(XMLStreamReader reader) throws XMLStreamException {
      if (!reader.hasNext()) {
         return;
      }

      do {
         reader.next();
      } while (reader.getEventType() != START_ELEMENT
            && reader.hasNext());
   }

   /**
    * Must run after backupProviderInfo, the only place _oldSvcGuid is set; any existing file is
    * deleted and rewritten with the GUID as a single line.
    */
   private static void backupServiceGuid(File svcGuidFile) throws Exception {
      if (_oldSvcGuid == null) {
         throw new Exception("Old Inventory Service GUID not available!");
      }

      PrintWriter ppw = null;
      try {
         if (svcGuidFile.exists()) {
            svcGuidFile.delete();
         }
         ppw = new PrintWriter(svcGuidFile);
            if (_log.isDebugEnabled()) {
               _log.debug("Backing up Old Service GUID: " + _oldSvcGuid);
            }
         ppw.println(_oldSvcGuid);

      } catch (Exception e) {
         _log.error("Backing up Service GUID failed", e);
         throw e;
      } finally {
         IOUtils.closeQuietly(ppw);
      }
   }

   /**
    * Streams the QUERY response and hands each matched element to the pool as its own file, with
    * one counter per kind: two tags and one category give tag_0, tag_1 and category_0 in tagDir,
    * and three results to wait for.
    */
   private static void backupTag(File tagDir) throws Exception {
      InputStream stream = null;
      Reader in = null;
      XMLStreamReader reader = null;
      Map<String, Object> options = new HashMap<String, Object>();
      try {
         login();

         // Restricts the query to the tagging product's data and runs it without federation.
         options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), PROD_TAGGING);
         options.put(QueryDispatcher.QueryOption.FEDERATED.name(), false);

         QueryDispatcher.QueryResponse response = _client.getQueryDispatcher().query(QUERY, options);

         stream = response.getResponseStream();

         in = new InputStreamReader(stream, "UTF-8");
         reader = XML_INPUT_FACTORY.createXMLStreamReader(in);

         int tagIndex = 0;
         int categoryIndex = 0;
         int scopeIndex = 0;
         // Moves onto the first element so the loop condition tests a real start element.
         goToNextElement(reader);
         // goToNextElement leaves the reader on a start element or at the end of input, so the
         // loop ends once hasNext turns false.
         while (reader.getEventType() != END_ELEMENT
               && reader.hasNext()) {
            if (reader.getEventType() == START_ELEMENT) {
               if (TAG.equals(reader.getName())) {
                  // Serialization happens here on the main thread; only the finished string is
                  // passed to the pool.
                  String tag = getXML(reader);

                  _ecs.submit(new TagSerializer(tagDir.getCanonicalPath()
                        + File.separator + "tag_" + Integer.toString(tagIndex),
                        tag));

                  tagIndex++;
               } else if (SCOPE.equals(reader.getName())) {
                  String scope = getXML(reader);

                  _ecs.submit(new TagSerializer(tagDir.getCanonicalPath()
                        + File.separator + "scope_" + Integer.toString(scopeIndex),
                        scope));

                  scopeIndex++;
               } else if (CATEGORY.equals(reader.getName())) {
                  String category = getXML(reader);

                  _ecs.submit(new TagSerializer(tagDir.getCanonicalPath()
                        + File.separator + "category_" + Integer.toString(categoryIndex),
                        category));

                  categoryIndex++;
               }
            }
            goToNextElement(reader);
         }

         // Waits for every submitted write; get() rethrows a failed write as ExecutionException,
         // which fails this step.
         for (int i = 0; i < tagIndex + categoryIndex + scopeIndex; ++i) {
            _ecs.take().get();
         }
      } catch (Exception e) {
         _log.error("Backing up Tag failed", e);
         throw e;
      } finally {
         if (reader != null) {
            reader.close();
         }

         IOUtils.closeQuietly(in);
         IOUtils.closeQuietly(stream);
         // Runs even when the query or a write fails, so the next step always starts with a new
         // login.
         logout();
      }

   }

   /**
    * Writes only the element at the first start element of the association response into one file,
    * then waits for that single write.
    */
   private static void backupAssociation(File associationFile) throws Exception {
      InputStream stream = null;
      Reader in = null;
      XMLStreamReader reader = null;

      try {
         login();

         Map<String, Object> options = new HashMap<String, Object>();
         // Unlike backupTag, no target product is set; only federation is turned off.
         options.put(QueryDispatcher.QueryOption.FEDERATED.name(), false);
         QueryDispatcher.QueryResponse response = _client.getQueryDispatcher()
               .query(ASSOCIATION_QUERY, options);

         stream = response.getResponseStream();

         in = new InputStreamReader(stream, "UTF-8");
         reader = XML_INPUT_FACTORY.createXMLStreamReader(in);

         goToNextElement(reader);
         _ecs.submit(new TagSerializer(associationFile.getCanonicalPath(), getXML(reader)));
         _ecs.take().get();
      } catch (Exception e) {
         _log.error("Backing up Tag Association failed", e);
         throw e;
      } finally {
         if (reader != null) {
            reader.close();
         }

         IOUtils.closeQuietly(stream);
         logout();
      }
   }

   /**
    * Writes one line per provider configuration as uuid,product and keeps the UUID of a provider
    * whose product contains tagging: a provider u1 with product tagging writes u1,tagging and sets
    * _oldSvcGuid to u1.
    */
   private static void backupProviderInfo(File providerInfoFile) throws Exception {
      PrintWriter ppw = null;
      try {
         login();
         if (providerInfoFile.exists()) {
            providerInfoFile.delete();
         }
         ppw = new PrintWriter(providerInfoFile);
         ProviderManager pm = _client.getProviderManager();
         Future<ProviderConfiguration[]> f = new BlockingFuture<ProviderConfiguration[]>();
         pm.retrieveAllProviderConfigs(f);
         ProviderConfiguration[] providerConfigs = f.get();
         Map<String, String> prods = new HashMap<String, String>();
         for (ProviderConfiguration pc : providerConfigs) {
            String product = pc.getProduct();
            String providerUuid = pc.getProviderUuid();
            String pinfStr = providerUuid + CSV_SEP + product;
            if (_log.isDebugEnabled()) {
               _log.debug("Backing up ProviderInfo: " + pinfStr);
            }
            ppw.println(pinfStr);
            if (product.contains(PROD_TAGGING)) {
               // This assumes that only one provider with product name tagging
               // can be registered with InventoryService.
               _oldSvcGuid = providerUuid;
            }
         }

      } catch (Exception e) {
         _log.error("Backing up Provider Info failed", e);
         throw e;
      } finally {
         IOUtils.closeQuietly(ppw);
         logout();
      }
   }

   /**
    * Copies the subtree at the reader's position through the shared identity transformer into a
    * string; transformer errors come out as unchecked IllegalArgumentException, which the calling
    * steps catch as Exception and rethrow.
    */
   private static String getXML(XMLStreamReader reader) throws XMLStreamException {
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

   private static void printHelp(Options options) {

      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("backup", options);
   }

   /**
    * The help and missing-argument paths return early, yet the finally block still shuts down the
    * pool and exits with code 0; any Throwable from parsing or a backup step gives exit code 1.
    */
   public static void main(String[] args) throws Exception {
      int exitCode = 0;
      Options options = new Options();

      options.addOption(SVC_GUID_OPT, true, "Backup service guid file path");
      options.addOption(PROVIDER_INF_OPT, true, "Backup provider info file path");
      options.addOption(TARGET_OPT, true, "Backup tag association file path");
      options.addOption(TARGET_DIR, true, "Backup tag file directory");
      options.addOption(EXT_KEY, true, "VC extension key");
      options.addOption(KEY_STORE_PATH, true, "Keystore");
      options.addOption(KEY_STORE_PWD, true, "Keystore password");
      options.addOption(VPXD_ENDPOINT, true, "Source address");
      options.addOption(IS_ENDPOINT, true, "Source IS address");
      options.addOption(HTTP_PROXY_PORT, true, "http proxy port number");
      options.addOption(HELP_OPT, false, "Print this help");

      if (_log.isInfoEnabled()) {
         _log.info("Starting Tag backup script");
      }

      try {
         CommandLineParser parser = new BasicParser();
         CommandLine cmd = parser.parse(options, args);

         if (cmd.hasOption(HELP_OPT)) {
            printHelp(options);
            return;
         }

         // validate arguments
         if (!cmd.hasOption(TARGET_OPT) || !cmd.hasOption(TARGET_DIR)
               || !cmd.hasOption(EXT_KEY) || !cmd.hasOption(KEY_STORE_PATH)
               || !cmd.hasOption(KEY_STORE_PWD)
               || !cmd.hasOption(VPXD_ENDPOINT) || !cmd.hasOption(IS_ENDPOINT)
                || !cmd.hasOption(PROVIDER_INF_OPT)
                || !cmd.hasOption(SVC_GUID_OPT)
               ) {
            printHelp(options);
            return;
         }

            String svcGuidFilename = cmd.getOptionValue(SVC_GUID_OPT);
            String providerInfoFilename = cmd.getOptionValue(PROVIDER_INF_OPT);
         String associationBackupFile = cmd.getOptionValue(TARGET_OPT);
         String tagBackupDir = cmd.getOptionValue(TARGET_DIR);
         extKey = cmd.getOptionValue(EXT_KEY);
         keyStorePath = cmd.getOptionValue(KEY_STORE_PATH);
         keyStorePwd = cmd.getOptionValue(KEY_STORE_PWD);
         vcUrl = cmd.getOptionValue(VPXD_ENDPOINT);
         isUrl = cmd.getOptionValue(IS_ENDPOINT);
         String httpPort = cmd.getOptionValue(HTTP_PROXY_PORT);
         if (httpPort != null && httpPort.length() > 0) {
            // A non-numeric value throws NumberFormatException here, which the Throwable handler
            // turns into exit code 1.
            httpProxyPort = Integer.parseInt(httpPort);
         }

         _log.info("Http proxy port is " + httpProxyPort);
         File associationFile = new File(associationBackupFile);
         File tagDir = new File(tagBackupDir);
         // Creates only the last path component, and its result is ignored; if the parent is
         // missing, the tag file writes fail and so does the backup.
         tagDir.mkdir();
            File providerInfoFile = new File(providerInfoFilename);
            File svcGuidFile = new File(svcGuidFilename);
         if (_log.isInfoEnabled()) {
            _log.info(String.format("Backing up tag association data to: %1$s",
                  associationFile.getCanonicalPath()));
            _log.info(String
                  .format("Backing up tag  data to: %1$s", tagDir.getCanonicalPath()));
                _log.info(String.format("Backing up provider info data to: %1$s", providerInfoFile.getCanonicalPath()));
            }

         // Order matters: backupProviderInfo sets _oldSvcGuid for backupServiceGuid, and a failure
         // in any step skips the remaining ones.
         backupTag(tagDir);
         backupAssociation(associationFile);
         backupProviderInfo(providerInfoFile);
            backupServiceGuid(svcGuidFile);

         if (_log.isInfoEnabled()) {
            _log.info("Backup tag completed successfully");
         }
      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error: ", e);
            _log.error("Backup failed");
         }

         exitCode = EXIT_BACKUP_FAILED;

      } finally {
         if (_executor != null) {
            // shutdown does not wait for queued tasks, and System.exit follows at once; on success
            // every write has already been awaited.
            _executor.shutdown();
         }

         _log.info("Exiting with code " + exitCode +" after Backup Tag.");
         System.exit(exitCode);
      }
   }
}

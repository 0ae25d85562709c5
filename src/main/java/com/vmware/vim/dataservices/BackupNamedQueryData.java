/*
 * Runs a list of data-service queries against a server, saves each raw response to a file under a
 * backup directory, and then splits keyed results into one file per key. main reads the
 * command-line options and calls init, then backup. backup logs in, runs a batch of queries on
 * each session, and streams every response to disk through QueryResultDumper. For each query that
 * has a results key, it queues a QueryResultPostProcessor. The queued post-processors run only
 * after every query is dumped and every session is logged out; each one re-reads its dumped file
 * with a StAX reader. The static fields _client and _postProcessQueryData are shared by init,
 * backup and logout, so init must run before backup, and main always ends the process through
 * System.exit.
 */
package com.vmware.vim.dataservices;

import com.ctc.wstx.stax.WstxInputFactory;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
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
 * This script performs data service queries and saves the results in files.
 *
 */
public class BackupNamedQueryData {
   private static final Log _log = LogFactory.getLog(BackupNamedQueryData.class);
   /**
    * Option names accepted on the command line; main registers each one with commons-cli and reads
    * its value by the same string.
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
   private static final int PROD_POS = 0;
   /**
    * Exit status that main uses when any Throwable reaches it; success exits with 0.
    */
   private static final int EXIT_BACKUP_FAILED = 1;


   /**
    * QueryResultDumper
    * Writes a query response stream to a single file.
    *
    */
   private static class QueryResultDumper {
      /**
       * Number of chars copied per read in exportStream.
       */
      private final int CBUFLEN = 512;
      private String _filePath;
      private String _filename;
      private InputStream _instrm;
      private InputStreamReader _inrdr;
      private BufferedReader _bfrRdr;

      /**
       * The output path is the directory, a separator and the file name. The reader is only
       * wrapped here; nothing is read until export, and exportSingleFile closes the reader it was
       * given.
       */
      public QueryResultDumper(String filePath, String filename, InputStreamReader inrdr) {
         _inrdr = inrdr;
         _filename = filename;
         _filePath = filePath + File.separator + _filename;
         _bfrRdr = new BufferedReader(_inrdr);
      }

      /**
       * Export Stream
       *
       * @param out
       * @throws Exception
       */
      private void exportStream(BufferedWriter out) throws Exception {
         // Copies the reader to the writer in chunks of up to 512 chars until read returns -1, so
         // an empty response still produces an empty file.
         char cbuf[] = new char[CBUFLEN];

         int bufLen = _bfrRdr.read(cbuf, 0, CBUFLEN);
         while (bufLen != -1) {
            out.write(cbuf, 0, bufLen);
            bufLen = _bfrRdr.read(cbuf, 0, CBUFLEN);
         }
      }

      /**
       * Export Single File
       *
       * @throws Exception
       */
      public void exportSingleFile() throws Exception {
         // Any existing file at the path is overwritten, and the text is encoded as UTF-8. The
         // finally block closes both the input and output sides whether or not copying succeeded
         // and drops the readers, so an instance exports a single time.
         FileOutputStream fstream = null;
         BufferedWriter out = null;
         try {
            fstream = new FileOutputStream(_filePath);
            out = new BufferedWriter(new OutputStreamWriter(fstream, "utf-8"));
            exportStream(out);
            out.flush();
         } catch (Exception e) {
            // The exception is logged and rethrown so that backup stops on the first failed dump.
            _log.error("Exception in serializing queried data" + e);
            throw e;
         } finally {
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(fstream);
            IOUtils.closeQuietly(_bfrRdr);
            IOUtils.closeQuietly(_inrdr);
            IOUtils.closeQuietly(_instrm);
            _inrdr = null;
            _bfrRdr = null;
            _instrm = null;
         }
      }

      /**
       * Export
       *
       * @throws Exception
       */
      public void export() throws Exception {
         // Delegates to exportSingleFile; the response always goes to one file.
         exportSingleFile();
      }
   }


   /**
    * QueryResultPostProcessor
    * Splits a dumped query result into one file per result key value.
    *
    */
    private static class QueryResultPostProcessor{
       /**
        * Fragments that rebuild a document in each per-key file. createNewFile writes the
        * declaration and the opening resultSet tag, writeItem wraps each value in an item element,
        * and completeWritingFiles appends the closing tag. The attribute written is always
        * profileId, whatever _resultsKey is.
        */
       private static String XML_DECL = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
       private static String RSLTSET_BEGN = "<resultSet>\n";
       private static String RSLTSET_END = "</resultSet>\n";
       private static String ITEM_BEGN_1 = "<item profileId=\"";
       private static String ITEM_BEGN_2 = "\">\n";
       private static String ITEM_END = "\n</item>\n";
       private static String TAG_ITEM = "item";
       private String _filePath;
       private String _filename;
       private String _resultsKey;
       private String _resultsValue;
       /**
        * Number of per-key files written; it is set at the end of exportMultipleFiles and logged
        * by postprocess.
        */
       private int _fileCount;

       /**
        * filePath is the directory holding the dumped file, and filename is its name, which is
        * reused for every per-key file. resultsKey is the attribute read from each item element,
        * and resultsValue is the local name of the child element that gets copied.
        */
       public QueryResultPostProcessor(String filePath, String filename, String resultsKey,
             String resultsValue) {
          _filename = filename;
          _filePath = filePath;
          _resultsKey = resultsKey;
          _resultsValue = resultsValue;
          _fileCount = 0;
       }


       /**
        * Moves the reader forward at least one event, stopping on the next start element or on the
        * last event when the stream runs out. A reader already on a start element therefore moves
        * past it, and a reader with no events left stays where it is.
        */
       private static void goToNextElement(XMLStreamReader reader) throws XMLStreamException {
          if (!reader.hasNext()) {
             return;
          }
          // advance to the next start element, or stop when there are no more events
          do {
             reader.next();
          } while (reader.getEventType() != XMLStreamConstants.START_ELEMENT && reader.hasNext());
       }

       /**
        * Example: with _filePath /b/p, key profileId and value 42, this creates the directory
        * /b/p/profileId_42 and returns /b/p/profileId_42/<filename>. A null value is concatenated
        * as the text "null".
        */
       private String createNewFile(String rsltKeyVal) throws Exception {
          // given result key found for an item, creates a new file to write contents for this item
          String writeFilePath = _filePath + File.separator + _resultsKey + "_" + rsltKeyVal;

          File profileDir = null;
          FileWriter fileWrtr = null;
          try {
             // create per profile directory
             profileDir = new File(writeFilePath);
             // Canonical paths are compared so that a key value which resolves outside _filePath
             // is rejected. For example, the value a/../../../x gives /b/p/profileId_a/../../../x,
             // which resolves to /b/x and throws. The trailing separator keeps a sibling such as
             // /b/p2 from matching the prefix /b/p.
             String basePath = new File(_filePath).getCanonicalPath();
             if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
             }
             if (!profileDir.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Result key value leads outside of " + _filePath);
             }
             // The result of mkdirs is ignored; if the directory cannot be made, the FileWriter
             // below fails instead.
             profileDir.mkdirs();

             // create the per profile file
             writeFilePath = writeFilePath+ File.separator + _filename;
             // FileWriter truncates any existing file and uses the platform default charset. Only
             // the header is written here; later items are appended by reopening the returned
             // path.
             fileWrtr = new FileWriter(writeFilePath);
             fileWrtr.write(XML_DECL);
             fileWrtr.write(RSLTSET_BEGN);
             fileWrtr.flush();
          } catch (Exception e) {
             _log.error("Failed to create new file - " + writeFilePath + " - " + e);
             throw e;
          } finally {
             IOUtils.closeQuietly(fileWrtr);
          }

          return writeFilePath;
       }


       /**
        * Each call reopens the file in append mode and writes the opening item tag with rsltKeyVal
        * inserted verbatim. The transformer then copies the element at the reader's current start
        * element; because it reads from the shared reader, the caller's loop carries on from
        * wherever the reader is left.
        */
       private void writeItem(XMLStreamReader reader, Transformer t, String writeFilePath, String rsltKeyVal) throws Exception {
          // write the bytes into the writeFilePath, the absolute path to where the bytes should go
          FileWriter fileWrtr = null;

          try {
             // append bytes to file

             fileWrtr = new FileWriter(writeFilePath, true);

             // write item being processed
             fileWrtr.append(ITEM_BEGN_1); // <item profileId="
             fileWrtr.append(rsltKeyVal);  // profile id
             fileWrtr.append(ITEM_BEGN_2); // ">"

             fileWrtr.flush();

             // write the xml bytes to file
             t.transform(new StAXSource(reader), new StreamResult(fileWrtr));
             fileWrtr.flush();

             // write the end of the item element
             fileWrtr.append(ITEM_END); // "</item>"
             fileWrtr.flush();
          } catch (Exception e) {
             _log.error("Failed to AppendItem to - " + writeFilePath + " - " + e);
             throw e;
          } finally {
             IOUtils.closeQuietly(fileWrtr);
          }
       }


       /**
        * Opens each recorded file in append mode to add the closing resultSet tag. The writer is
        * closed inside the loop and again in finally, so the last one is still closed if a write
        * throws. Keys that never met a value element have no file and are not in the map.
        */
       private void completeWritingFiles(HashMap<String, String> writtenKeys) throws Exception {
          // writes final element to complete the xml for each of the individual profile files
          FileWriter fileWrtr = null;
          try {
             for (String writeFilePath : writtenKeys.values()) {
                fileWrtr = new FileWriter(writeFilePath, true);
                fileWrtr.write(RSLTSET_END);
                fileWrtr.flush();
                IOUtils.closeQuietly(fileWrtr);
             }
          } catch (Exception e) {
             _log.error("Failed writing all files" + e);
             throw e;
          } finally {
             IOUtils.closeQuietly(fileWrtr);
          }
       }


       /**
        * Reads the dumped file as UTF-8 through a Woodstox factory with external entities turned
        * off. The expected shape is a root element holding item elements; each item carries the
        * resultsKey attribute and contains a child element named resultsValue.
        */
       public void exportMultipleFiles() throws Exception {
          InputStream instrm = new FileInputStream(_filePath + File.separator + _filename);
          InputStreamReader inrdr = new InputStreamReader(instrm, "UTF-8");
          XMLStreamReader reader = null;
          XMLInputFactory xmlInFact = new WstxInputFactory();
          xmlInFact.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
          HashMap<String, String> writtenKeys = null;

          try {
             reader = xmlInFact.createXMLStreamReader(inrdr);

             // skip first element to get into series of item files
             goToNextElement(reader);  // entering resultSet
             goToNextElement(reader);  // within resultSet.  this to be a start element

             // read through the stream for each xml element, and write the item serialized objects to its file
             String rsltKeyVal = null;
             String writeFilePath = null;
             writtenKeys = new HashMap<String, String>();

             // Uses the named JDK-internal XSLTC factory with no stylesheet, so the transformer
             // makes an identity copy. The declaration is omitted because fragments are appended
             // into a file that already has one.
             TransformerFactory tf = TransformerFactory.newInstance("com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl", null);
             Transformer t =  tf.newTransformer();
             t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

             // The loop runs while the reader is not on an end element and events remain. The
             // first branch reads an item's key, the second copies a value element, and the third
             // steps off end tags to the next start element. Example: items keyed 1, 2, 1 give two
             // files, and the third item is appended to the file for key 1 through the writtenKeys
             // lookup.
             while ( (reader.getEventType() != XMLStreamConstants.END_ELEMENT) && reader.hasNext()) {

                // parsing sequence is start at the item tag
                // if start tag, process tag and go to next element
                // if end tag, just go to the next element
                if ( (reader.getEventType() == XMLStreamConstants.START_ELEMENT)
                      && TAG_ITEM.equals(reader.getLocalName()) ) {

                   // reading key value
                   if (reader.getEventType() == XMLStreamConstants.START_ELEMENT) {
                      // get value of key from this results item
                      rsltKeyVal = reader.getAttributeValue(null, _resultsKey);

                      // look up the file already written for this key, if any
                      writeFilePath = writtenKeys.get(rsltKeyVal);
                      // Only logs whether the key is present; processing continues either way, and
                      // rsltKeyVal and writeFilePath carry over to this item's value element.
                      if ((rsltKeyVal != null) && !rsltKeyVal.isEmpty()) {
                         _log.info("Skipping Item element start for - " + rsltKeyVal);
                      } else {
                         _log.warn("Skipping item without key!");
                      }
                   }
                   // Moves from the item tag to its first child start element, which the next
                   // branch tests against _resultsValue.
                   goToNextElement(reader);
                }

                // processing - only deal with start elements and within items
                if ( (reader.getEventType() == XMLStreamConstants.START_ELEMENT)
                      && (_resultsValue.equals(reader.getLocalName())) ) {
                   // create a file if key is not found
                   _log.info("Processing <item><" + _resultsValue + "> with key having value - " + rsltKeyVal);
                   // A file is created only at the first value element seen for a key; later items
                   // with the same key reuse the path stored in writtenKeys.
                   if (writeFilePath == null) {
                      writeFilePath = createNewFile(rsltKeyVal);
                      // add to processedkeys
                      writtenKeys.put(rsltKeyVal, writeFilePath);
                   }

                   // stream all elements to file stream
                   writeItem(reader, t, writeFilePath, rsltKeyVal);
                }

                // go to the next element if at an end tag
                if ( (reader.getEventType() == XMLStreamConstants.END_ELEMENT) && reader.hasNext()) {
                   goToNextElement(reader);
                }
             }

             // Every per-key file gets its closing tag before the count is recorded.
             completeWritingFiles(writtenKeys);

             _fileCount = writtenKeys.size();
          } catch (Exception e) {
             _log.error("Failed Exporting Multiple Files for - " + _filename + " - " + e);
             throw e;
          } finally {
             // Closes the StAX reader first, then the character reader and the file stream beneath
             // it.
             if (reader != null) {
                reader.close();
             }
             IOUtils.closeQuietly(inrdr);
             IOUtils.closeQuietly(instrm);
             inrdr = null;
             instrm = null;
             writtenKeys.clear();
             writtenKeys = null;
          }
       }


       /**
        * Called by backup only after all dumps are complete and all sessions are closed.
        */
       public void postprocess() throws Exception {
          _log.info("Postprocessing Query " + _filename);
          this.exportMultipleFiles();
          _log.info("Completed Postprocessing Query to " + _fileCount + " files");
       }
    }


   /**
    * Port passed to loginWithIS; it defaults to 80 and is replaced by the httpProxyPort option
    * when that option is given.
    */
   public static int _httpProxyPort = 80;
   /**
    * Session shared by backup and logout; it is null whenever no session is open.
    */
   private static ProviderClient _client;
   /**
    * Post-processors queued during backup and run after every query has been dumped. init creates
    * the list, and backup's finally clears it and sets it to null, so init must precede each
    * backup.
    */
   private static List<QueryResultPostProcessor> _postProcessQueryData;


   /**
    * init
    *
    * @throws Exception
    */
   private static void init() throws Exception {
      // Initializes the type context for the two binding packages and loads the query list before
      // any backup runs. Any Throwable is wrapped as an Exception so that main reports a failure.
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim",
               "com.vmware.vim.binding.dataservice" });
         NamedQueryBackupInfo.init();

         _postProcessQueryData = new ArrayList<QueryResultPostProcessor>();
      } catch (Throwable t) {
         _log.error("Exception initializing - " + t);
         throw new Exception(t);
      }
   }


   /**
    * Logout
    *
    * @throws Exception
    */
   private static void logout() throws Exception {
      // Logs out before closing, because logout still goes through the open client.
      _client.getAuthenticationManager().logout();
      _client.close();
      _client = null;
   }


   /**
    * Backup
    *
    * @param backupDir
    * @throws Exception
    */
   private static void backup(File backupDir, String product, String extKey,
         String keyStorePath, String keyStorePwd, String vcUrl, String isUrl) throws Exception {
      InputStream stream = null;
      InputStreamReader inrdr = null;
      Map<String, Object> options = new HashMap<String, Object>();

      try {
         _client = null;
         // Example: if getMaxConnections returns 5, the value becomes 4, and since that is greater
         // than 1 it drops to 3 queries per session. A result of 0 or less runs no query, so the
         // outer loop never advances pQ.
         int maxUsableConnections  = (Utils.getMaxConnections()-1);
         if (maxUsableConnections > 1) {
            maxUsableConnections = maxUsableConnections-1;
         }
         int pQ = 0;
         int qryCount = NamedQueryBackupInfo.getQueryCount();
         // One login per batch: the inner loop runs up to maxUsableConnections queries on the
         // session and then logs out. Example: 7 queries in batches of 3 use sessions of 3, 3 and
         // 1 queries.
         while (pQ < qryCount) {

            _client = Utils.loginWithIS(isUrl, vcUrl, extKey, keyStorePath, keyStorePwd, _httpProxyPort);

            for (int pi = 0; pi < maxUsableConnections && (pQ < qryCount); pi++) {
                  String qryInfo[] = NamedQueryBackupInfo.getQueryNames(pQ);
                  String productName = NamedQueryBackupInfo.getProductName(qryInfo);
                  String queryFilename = NamedQueryBackupInfo.getFilename(qryInfo);
                  String queryDirName = NamedQueryBackupInfo.getDirName(qryInfo);
                  String resultsKey = NamedQueryBackupInfo.getResultKeyName(qryInfo);
                  String resultsValue = NamedQueryBackupInfo.getResultValName(qryInfo);
                  String queryStr = NamedQueryBackupInfo.getQuery(pQ);
                  pQ++;

                  _log.info("Processing Query for " + queryFilename);

                  // The options map is reused for every query and cleared right after each call,
                  // so settings from one query never reach the next.
                  options.put(QueryDispatcher.QueryOption.TARGET_SPECIFIC_PRODUCT.name(), productName);
                  options.put(QueryDispatcher.QueryOption.FEDERATED.name(), Boolean.FALSE);

                  com.vmware.vim.query.client.QueryDispatcher.QueryResponse response = _client.getQueryDispatcher().query(queryStr, options);
                  options.clear();
                  stream = response.getResponseStream();
                  inrdr = new InputStreamReader(stream, "UTF-8");

                  // The layout is backupDir/productName/queryDirName/queryFilename. An empty
                  // queryDirName puts the file directly in the product directory, and the
                  // post-processor later splits files inside this same directory.
                  String queryDirFullPath = backupDir.getCanonicalPath() + File.separator + productName;
                  if (!queryDirName.isEmpty()) {
                     queryDirFullPath = queryDirFullPath + File.separator + queryDirName;
                  }
                  File qryDir = new File(queryDirFullPath);

                  // create directory if required
                  qryDir.mkdirs();

                  // create stream to save queryResultToFile
                  QueryResultDumper qryDataDumper = new QueryResultDumper(qryDir.getCanonicalPath(), queryFilename, inrdr);
                  // The whole response is written to disk before the next query is sent; the
                  // dumper closes the reader it was given.
                  qryDataDumper.export();

                  // keyed result sets are post processed into individual files per key
                  if ( (resultsKey != null) && (resultsKey.length() > 0) ) {
                     _log.info("Setup PostProcessing for " + resultsKey + " Value " + resultsValue);
                     QueryResultPostProcessor qrpp = new QueryResultPostProcessor(qryDir.getCanonicalPath(), queryFilename, resultsKey, resultsValue);
                     _postProcessQueryData.add(qrpp);
                  }

                  _log.info("Query response dumped.");
                  // clean up
                  IOUtils.closeQuietly(inrdr);
                  IOUtils.closeQuietly(stream);
                  stream = null;
                  inrdr = null;
            }
            // Ends the batch's session so that the next pass of the outer loop logs in afresh.
            if (_client != null) {
               logout();
               _client = null;
            }
         }

         // post process the data after all queries are backed up
         for (QueryResultPostProcessor qryPP : _postProcessQueryData) {
            qryPP.postprocess();
         }
      } catch (Throwable t) {
         // Wraps any failure, whether a query, a dump or a split, and rethrows it so main sets the
         // failure exit code.
         _log.error("Backup " + product + " failed" + t);
         throw new Exception(t);
      } finally {
         // Resets the shared list whether or not the backup succeeded; a later backup would need
         // init again.
         _postProcessQueryData.clear();
         _postProcessQueryData = null;
         IOUtils.closeQuietly(inrdr);
         IOUtils.closeQuietly(stream);
         stream = null;
         inrdr = null;
         // Logs out a session left open when a failure interrupts a batch partway through.
         if (_client != null) {
            logout();
         }
      }
   }

   /**
    * Print Help
    * @param options
    */
   private static void printHelp(Options options) {
      HelpFormatter formatter = new HelpFormatter();
      formatter.printHelp("backup", options);
   }

   /**
    * Main
    *
    * @param args
    * @throws Exception
    */
   public static void main(String[] args) throws Exception {
      // Stays 0 unless a Throwable is caught below.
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
         try {
            init();

            // Process arguments
            CommandLineParser parser = new BasicParser();
            CommandLine cmd;
            cmd = parser.parse(options, args);
            String dir, extKey, keyStorePath, keyStorePwd, vcUrl, isUrl, product, httpPort;

            // Asking for help, or missing any of the seven required options, prints usage and
            // exits with 0; httpProxyPort is the only optional value.
            if (cmd.hasOption(HELP_OPT)) {
               printHelp(options);
            } else if (cmd.hasOption(TARGET_DIR) && cmd.hasOption(EXT_KEY)
                  && cmd.hasOption(KEY_STORE_PATH) && cmd.hasOption(KEY_STORE_PWD)
                  && cmd.hasOption(VPXD_ENDPOINT) && cmd.hasOption(IS_ENDPOINT)
                  && cmd.hasOption(PRODUCT)) {
               dir = cmd.getOptionValue(TARGET_DIR);
               extKey = cmd.getOptionValue(EXT_KEY);
               keyStorePath = cmd.getOptionValue(KEY_STORE_PATH);
               keyStorePwd = cmd.getOptionValue(KEY_STORE_PWD);
               vcUrl = cmd.getOptionValue(VPXD_ENDPOINT);
               isUrl = cmd.getOptionValue(IS_ENDPOINT);
               product = cmd.getOptionValue(PRODUCT);
               httpPort = cmd.getOptionValue(HTTP_PROXY_PORT);
               if (httpPort != null && httpPort.length() > 0) {
                  // A non-numeric port throws NumberFormatException, which the catch below turns
                  // into exit code 1.
                  _httpProxyPort = Integer.parseInt(httpPort);
               }
               _log.info("Http proxy port is " + _httpProxyPort);

               File backupDir = new File(dir);
               // mkdir creates only the final directory level; backup later creates the product
               // and query directories with mkdirs.
               backupDir.mkdir();

               _log.info(String.format("Backing up " + product +"  data to: %1$s",
                     backupDir.getCanonicalPath()));

               // proceed to backup of the selected product
               backup(backupDir, product, extKey, keyStorePath, keyStorePwd, vcUrl, isUrl);

               _log.info("Backup " + product + " data completed successfully");
            } else {
               printHelp(options);
            }
         } catch (Throwable e) {
            if (_log.isErrorEnabled()) {
               _log.error("Error: ", e);
               _log.error("Backup failed");
            }
            exitCode = EXIT_BACKUP_FAILED;
         }
      } finally {
         // Memory figures are logged in whole megabytes, using integer division by 1048576, which
         // is 2^20.
         int SIZE_MB = 1048576;

         Runtime runtime = Runtime.getRuntime();
         _log.info("Total Memory: " + runtime.totalMemory() / SIZE_MB);
         _log.info("Max Memory: " + runtime.maxMemory() / SIZE_MB);
         _log.info("Free Memory: " + runtime.freeMemory() / SIZE_MB);
         _log.info("Used Memory: " + (runtime.totalMemory() - runtime.freeMemory()) / SIZE_MB);
         _log.info("Exiting with code " + exitCode + " after Backup Product.");
         // Calling exit inside finally means the exit code is returned even after a failure and
         // the JVM stops even if other threads are still running.
         System.exit(exitCode);
      }
   }
}

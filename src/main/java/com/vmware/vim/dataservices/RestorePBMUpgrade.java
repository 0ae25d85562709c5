/*
 * Re-publishes the PBM upgrade marker to the query service. main checks that the file named by the
 * ds.servicecfg system property opens and reads as properties, creates and logs in a provider
 * client, then calls restorePBMUpgrade. restorePBMUpgrade finds the provider registered for
 * product PBM under the UUID "Upgrade" and posts two single-entry feeds for document id
 * isUpgradeRequired: a DELETE followed by a CREATE. The static client must be set by loginWithIS
 * before restorePBMUpgrade runs, and main closes it and always ends the JVM with exit code 0 or 1.
 */
package com.vmware.vim.dataservices;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.ProviderClientFactory;
import com.vmware.vim.query.client.provider.impl.FeedFactory;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushAtomFeed;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URI;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.PropertyResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * RestorePBMUpgrade is utility for posting a PBM upgrade feed that deletes and
 * re-creates the document that marks this PBM as upgraded
 *
 */
public class RestorePBMUpgrade {

   private static final Log _log = LogFactory.getLog(RestorePBMUpgrade.class);
   private static final String PBM_NAMESPACE_PREFIX = "urn:pbm";
   private static final String SVC_CONFIG_PROP = "ds.servicecfg";

   /**
    * Shared client that stays null until loginWithIS assigns it; restorePBMUpgrade and
    * createAtomFeed go through it, and main closes it only when it was created.
    */
   private static ProviderClient _client;
   private static final ProviderClientFactory _factory = new ProviderClientFactoryImpl();

   /**
    * Provider UUID that restorePBMUpgrade matches exactly, and also the root element name of the
    * marker document.
    */
   private static final String PROVIDER_NAME = "Upgrade";

   /*
    * Exit code for call to exit()
    */
   private static final int EXIT_RESTORE_FAILED = 1;

   /*
    * Trigger upgrade
    */

   private static void restorePBMUpgrade(String product) throws Exception {
      BlockingFuture<ProviderConfiguration[]> f = new BlockingFuture<ProviderConfiguration[]>();
      // The future is waited on so that every provider configuration registered for the product is
      // known before the scan.
      _client.getProviderManager().retrieveProviderConfigsByProduct(product, f);
      ProviderConfiguration[] config = f.get();
      for(final ProviderConfiguration currConfig : config) {
         String qsId = "isUpgradeRequired";
         String providerUuid = currConfig.getProviderUuid();
         if (_log.isDebugEnabled()) {
            _log.debug("[restorePBMUpgrade\u001d] providerUuid " + providerUuid);
         }
         // Configurations with a null UUID or any UUID other than "Upgrade" are skipped, so other
         // providers of the product get no feed.
         if (providerUuid == null || !providerUuid.equals(PROVIDER_NAME))
         {
            continue;
         }
         Document document = createRootNode(PROVIDER_NAME, qsId, "true");
         Calendar time = Calendar.getInstance();

         // The DELETE entry carries no document and is posted first; the CREATE that follows
         // reuses the same id and timestamp, so any existing marker is dropped before the new one
         // is created.
         PushAtomFeedEntry entry = FeedFactory.createPushAtomFeedEntry(new URI(qsId), time, AtomFeedEntry.ChangeType.DELETE, 
               null, null);
         createAtomFeed(entry, time, providerUuid);

         entry = FeedFactory.createPushAtomFeedEntry(new URI(qsId), time, AtomFeedEntry.ChangeType.CREATE, 
               null, document);
         createAtomFeed(entry, time, providerUuid);

      }
   }

   /**
    * Wraps one entry in a feed stamped with the given time and provider UUID and posts it through
    * the client's feed poster, so each entry travels in its own feed.
    */
   private static void createAtomFeed(PushAtomFeedEntry entry, Calendar time,  String providerUuid)
         throws ClientException {
      List<PushAtomFeedEntry> entries = new LinkedList<PushAtomFeedEntry>();
      entries.add(entry);
      PushAtomFeed feed = FeedFactory.createPushAtomFeed(time, providerUuid, entries.iterator());
      _client.getAtomFeedPoster().postFeed(feed);
   }

   /**
    * Builds the marker XML as text and parses it; ("Upgrade", "isUpgradeRequired", "true") gives
    * an Upgrade root in the urn:pbm default namespace with qs:id="isUpgradeRequired" and text
    * content true, and the qs prefix is declared on the same element so the id resolves.
    */
   private static Document createRootNode(String type, String qsId, String serializeString) {
      String buff = String.format(" <%s " +
            "xmlns=\"urn:pbm\" " +
            "qs:id=\"%s\" " +
            "xmlns:vim25=\"urn:vim25\" " +
            "xmlns:qs=\"urn:vmware:queryservice\" " +
            "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
            "xmlns:xlink=\"http://www.w3.org/1999/xlink\" " +
            "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">" +
            "%s" +
            "</%s>",
            type, qsId, serializeString, type);
      return readDocument(new StringReader(buff));
   }

   /**
    * A namespace-aware builder is needed so qs:id is read as an attribute in
    * urn:vmware:queryservice; on a configuration, SAX or I/O error the method logs and returns
    * null instead of throwing.
    */
   private static Document readDocument(Reader reader) {
      Document doc = null;
      try {
         DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
         builderFactory.setNamespaceAware(true);
         DocumentBuilder db = builderFactory.newDocumentBuilder();
         doc = db.parse(new InputSource(reader));

      } catch (ParserConfigurationException e) {
         _log.error("Parse Exception ", e);
      } catch (SAXException e) {
         _log.error("SAXException ", e);
      } catch (IOException e) {
         _log.error("IOException ", e);
      }
      return doc;
   }

   private static void loginWithIS() throws Exception {
      Utils util = new Utils();
      _client = _factory.createClient(util.getIsURI());
      _log.debug("Client is : " + _client);
      Utils.login(_client);
   }

   /**
    * @param args the command line arguments
    */
   public static void main(String[] args) {
      int exitCode = 0;

      if (_log.isInfoEnabled()) {
         _log.info("Starting PBM upgrade script");
      }

      try {
         // A missing property, a missing file or unreadable content throws here and yields exit
         // code 1 before any login.
         String svcCfg = System.getProperty(SVC_CONFIG_PROP);
         if (svcCfg == null) {
            throw new IllegalStateException(SVC_CONFIG_PROP + " property missing");
         }
         FileInputStream svcCfgStream = new FileInputStream(svcCfg);
         try {
            new PropertyResourceBundle(svcCfgStream);
         } finally {
            svcCfgStream.close();
         }
         loginWithIS();
         restorePBMUpgrade("PBM");

         if (_log.isInfoEnabled()) {
            _log.info("Restore PBM upgrade completed successfully");
         }

      } catch (Throwable e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error: ", e);
            _log.error("Restore PBM upgrade failed");

         }
         exitCode = EXIT_RESTORE_FAILED;
      } finally {
         // Because System.exit runs in this finally block on both paths, the client is closed
         // first; it is null when login never created it.
         if (_client != null) {
            _client.close();
         }
         _log.info("Exiting with code " + exitCode + " after Restore PBMUpgrade.");
         System.exit(exitCode);
      }
   }
}

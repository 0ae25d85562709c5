/*
 * Runs one XQuery against the query service through a pooled client stub and turns its XML answer
 * into host/MAC pairs. getMACAddressesPerHost borrows a stub and passes it to
 * queryHostsMACAddresses, which sends the query with federation switched off and hands the
 * response stream to parseResultStream. Each layer releases what it acquired in a finally block:
 * the stream is closed, then the stub is returned. Parsing uses the DocumentBuilderFactory and
 * XPathFactory held by the shared XMLEnvironment. Failures while acquiring, querying or parsing
 * are logged and rethrown as CurrentAssetPropertiesException, while failures while releasing are
 * only logged as warnings.
 */
package com.vmware.vim.license.dao.asset.impl;

import com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDao;
import com.vmware.vim.license.dao.asset.data.HostMacAddress;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;
import com.vmware.vim.license.qs.QsClientStub;
import com.vmware.vim.license.qs.QsClientStubProvider;
import com.vmware.vim.license.qs.util.VcInventoryQsUtil;
import com.vmware.vim.license.xml.XMLEnvironment;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.ClientException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the current host MAC addresses from the inventory.
 * 
 */
public class CurrentHostMACAddressesDaoQsImpl implements CurrentHostMACAddressesDao {

   // Query for getting all hosts' MAC addresses.
   private static final String HOST_MAC_ADDRESSES_QUERY = "declare namespace " +
            "qs=\"urn:vmware:queryservice\";\n" +
            "declare namespace vim25=\"urn:vim25\";\n" +
            "\n" +
            "<hosts>\n" + // Return XML format
            "{\n" +
            "   for $hostId in /vim25:HostSystem/@qs:id\n" +
            "   return\n" +
            "      <host id=\"{$hostId}\">\n" +
            "      {\n" +
            "         for $mac in /vim25:HostSystem[@qs:id=$hostId]/vim25:config/vim25:network/vim25:pnic/vim25:mac/text()\n" +
            "         return\n" +
            "            <mac>pnic {$mac}</mac>\n" +
            "      }\n" +
            "      {\n" +
            "         for $mac in /vim25:HostSystem[@qs:id=$hostId]/vim25:config/vim25:network/vim25:vnic/vim25:spec/vim25:mac/text()\n" +
            "         return\n" +
            "            <mac>vnic {$mac}</mac>\n" +
            "      }\n" +
            "      {\n" +
            "         for $mac in /vim25:HostSystem[@qs:id=$hostId]/vim25:config/vim25:network/vim25:consoleVnic/vim25:spec/vim25:mac/text()\n" +
            "         return\n" +
            "            <mac>cvnic {$mac}</mac>\n" +
            "      }\n" +
            "      </host>\n" +
            "}\n" +
            "</hosts>";

   private static Log _log = LogFactory.getLog(CurrentHostMACAddressesDaoQsImpl.class.getName());

   // Services
   private QsClientStubProvider _qsClientStubProvider;
   private XMLEnvironment _xmlEnvironment;

   /**
    * Both collaborators are stored as given and used again on every call; the DAO keeps no other
    * state between calls.
    */
   public CurrentHostMACAddressesDaoQsImpl(QsClientStubProvider qsClientStubProvider,
            XMLEnvironment xmlEnvironment) {
      _qsClientStubProvider = qsClientStubProvider;
      _xmlEnvironment = xmlEnvironment;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.license.dao.asset.CurrentHostMACAddressesDao#getMACAddressesPerHost()
    */
   @Override
   public List<HostMacAddress> getMACAddressesPerHost() throws CurrentAssetPropertiesException {
      // Get QS client connection
      QsClientStub qsClientStub = null;
      // The borrow sits outside the try/finally below, so a failed borrow throws at once and
      // returnQsClientStub is never called with a null stub.
      try {
         qsClientStub = _qsClientStubProvider.borrowQsClientStub();
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Can't obtain QS connection: ", e);
         }
         throw new CurrentAssetPropertiesException(e);
      }

      try {
         // Query QS
         return queryHostsMACAddresses(qsClientStub);
      } finally {
         // The stub goes back to the provider whether the query returns or throws; a failure here
         // is only logged, so it cannot replace the result or the exception already in flight.
         try {
            _qsClientStubProvider.returnQsClientStub(qsClientStub);
         } catch (Exception e) {
            if (_log.isWarnEnabled()) {
               _log.warn("Error releasing QS connection: ", e);
            }
         }
      }
   }

   /**
    * Calls QS to fetch all hosts' MAC addresses.
    * 
    * @throws CurrentAssetPropertiesException
    */
   List<HostMacAddress> queryHostsMACAddresses(QsClientStub qsClientStub)
            throws CurrentAssetPropertiesException {
      // Query QS for the hosts' MAC addresses
      InputStream responseStream = null;
      try {
         QueryDispatcher dispatcher = qsClientStub.getQueryDispatcher();
         Map<String, Object> options = new HashMap<String, Object>();
         // The option map is keyed by the enum constant's name, and false turns the FEDERATED
         // option off for this query.
         options.put(QueryDispatcher.QueryOption.FEDERATED.name(), false);
         // The query wraps every HostSystem id in a host element whose mac children carry text
         // such as "pnic m", "vnic m" or "cvnic m" for a MAC value m.
         QueryDispatcher.QueryResponse response = dispatcher.query(HOST_MAC_ADDRESSES_QUERY, options);
         responseStream = response.getResponseStream();
      } catch (ClientException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error querying MAC addresses: ", e);
         }
         throw new CurrentAssetPropertiesException(e);
      }

      // Parsing runs inside try/finally so the response stream is closed whether parsing returns a
      // list or throws.
      try {
         // Parse input stream to list of HostMacs
         return parseResultStream(responseStream);
      } finally {
         try {
            // A close failure is only logged, so it does not hide the parsed list or a parsing
            // exception.
            responseStream.close();
         } catch (IOException e) {
            if (_log.isWarnEnabled()) {
               _log.warn("Unable to close query response: ", e);
            }
         }
      }
   }

   /**
    * Parses the QS response and converts it to a list of {@link HostMacAddress}
    */
   List<HostMacAddress> parseResultStream(InputStream resultStream)
            throws CurrentAssetPropertiesException {
      // Get document builder
      DocumentBuilder documentBuilder = null;
      try {
         // A new DocumentBuilder is made on each call from the shared factory.
         documentBuilder = _xmlEnvironment.getDocumentBuilderFactory().newDocumentBuilder();
      } catch (ParserConfigurationException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error parsing query response: ", e);
         }
         throw new CurrentAssetPropertiesException(e);
      }

      // Parse XML document
      Document document = null;
      try {
         // Any parse failure, such as malformed XML or an I/O error on the stream, is caught here
         // and wrapped.
         document = documentBuilder.parse(resultStream);
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error parsing query response: ", e);
         }
         throw new CurrentAssetPropertiesException(e);
      }

      // Parse document XPath
      XPath xpath = _xmlEnvironment.getXPathFactory().newXPath();
      NodeList nodes;
      try {
         // Get all host nodes
         nodes = (NodeList) xpath.evaluate("//hosts/host", document,
                  XPathConstants.NODESET);
         List<HostMacAddress> result = new ArrayList<HostMacAddress>();
         for (int i = 0; i < nodes.getLength(); i++) {
            Node hostNode = nodes.item(i);

            // Get host's id
            Node idAttributeNode = hostNode.getAttributes().getNamedItem("id");
            // The raw id attribute value goes through VcInventoryQsUtil.getHostId, and the result
            // is stored with every MAC of this host.
            String hostId = VcInventoryQsUtil.getHostId(idAttributeNode.getNodeValue());

            // Get all the MAC addresses under the host
            NodeList macNodes = (NodeList) xpath.evaluate("mac/text()", hostNode,
                     XPathConstants.NODESET);
            for (int j = 0; j < macNodes.getLength(); j++) {
               Node macNode = macNodes.item(j);
               // The value keeps the "pnic ", "vnic " or "cvnic " prefix added by the query,
               // matching the strings the VC-based implementation builds.
               String macAddress = macNode.getNodeValue();

               // Create HostMacAddress
               HostMacAddress assetProperty = new HostMacAddress(hostId, macAddress);
               // Each MAC gives one entry, so a host with three NICs shows up three times under
               // the same id.
               result.add(assetProperty);
            }
         }
         return result;
      } catch (XPathExpressionException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Error parsing query response: ", e);
         }
         throw new CurrentAssetPropertiesException(e);
      }
   }
}

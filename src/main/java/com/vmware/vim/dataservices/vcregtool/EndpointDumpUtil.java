/*
 * Stores ServiceEndpoint records as XML files in one directory and looks them up again by instance
 * name. The constructor checks the directory once. findRegistrationFromFile reads every .xml file
 * there through getEndpointListFromFileSystem and returns the first match. dumpEndpoint marshals
 * one endpoint to a fixed file name, then addVersionIdTag reopens that file to add the version
 * attribute if it is absent. Reading and writing share the static version7 EVDATIX version and the
 * namespace strings derived from it, so reads expect the layout written here.
 */
package com.vmware.vim.dataservices.vcregtool;

import com.ctc.wstx.stax.WstxInputFactory;
import com.ctc.wstx.stax.WstxOutputFactory;
import com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint;
import com.vmware.vim.binding.vim.version.internal.version7;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.marshaller.FieldHelper;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.util.LinkedList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Reads and writes ServiceEndpoint XML files in one endpoints directory. Both directions use the
 * version7 EVDATIX version, so files read back must match the layout written here.
 */
public class EndpointDumpUtil {
   /** Logger. */
   private static final Log _log = LogFactory.getLog(EndpointDumpUtil.class);
   /** File name holding endpoint on file system */
   private static final String OUTPUT_FILENAME = "qs-endpoint.xml";

   /** Evdatix version used for marshalling and unmarshalling */
   private static EvdatixVersion VERSION = EvdatixVersionMap.Factory.getEvdatixVersionMap()
         .getVersion(version7.class);
   /** evdatix URI */
   private static final String VERSION_NS_URI = VERSION.getNamespace();
   /** evdatix namespace */
   private static final String VERSION_NS = VERSION_NS_URI.substring(VERSION_NS_URI.lastIndexOf(":") + 1);
   /** evdatix Version attribute name */
   private static final String VERSION_ID_ATTR_NAME = VERSION_NS + ":versionId";
   /** evdatix Version for file generated */
   private static final String VERSION_ID = VERSION.getVersionId();

   /** vCenter instance unique id */
   private final String _vcInstanceUuid;
   /** Directory holding the endpoint files */
   private final String _vcEndpointsDir;

   /**
    * Makes sure that the dir parameter is a writable directory. Also stores the instance id for use later.
    * 
    * @param vcInstanceUuid
    * @param vcEndpointsDir
    */
   public EndpointDumpUtil(String vcInstanceUuid, String vcEndpointsDir) {
      // The fields are set before validation, but a failed check throws, so no half-checked
      // instance escapes.
      _vcEndpointsDir = vcEndpointsDir;
      _vcInstanceUuid = vcInstanceUuid;

      File vcEndpointsDirFile = new File(_vcEndpointsDir);
      // canRead and canWrite are false for a path that does not exist, so a missing directory
      // fails here with the read/write message; a writable plain file passes this test and is
      // rejected by the next one.
      if (!vcEndpointsDirFile.canRead() || !vcEndpointsDirFile.canWrite()) {
         throw new IllegalArgumentException("Cannot read and write to directory:" + _vcEndpointsDir);
      }
      if (!vcEndpointsDirFile.isDirectory()) {
         throw new IllegalArgumentException("Not a directory: " + _vcEndpointsDir);
      }
   }

   /**
    * Finds an existing QS endpoint registered for this VC in the endpoints directory.
    * Returns the instance uuid of that endpoint if found, null otherwise
    */
   String findRegistrationFromFile() {
      // For a uuid of "abc" this gives "VSPHERE-INVENTORY-SERVICE/abc", which must equal the
      // stored instance name exactly.
      String targetInstanceName = String.format("%1$s/%2$s",
            "VSPHERE-INVENTORY-SERVICE", _vcInstanceUuid);
      List<ServiceEndpoint> endpoints = getEndpointListFromFileSystem();
      for (ServiceEndpoint ep : endpoints) {
         // The first matching endpoint wins, and its position depends on the file order from
         // listFiles, which is not sorted.
         if (ep.getInstanceName().equals(targetInstanceName)) {
            if (_log.isInfoEnabled()) {
               _log.info("Found existing QS endpoint for this VC: " + ep.getInstanceUuid());
            }
            return ep.getInstanceUuid();
         }
      }
      // Also reached when the directory holds no endpoint file that could be parsed.
      return null;
   }

   /**
    * @return the endpoints read from the .xml files found in _vcEndpointsDir
    */
   private List<ServiceEndpoint> getEndpointListFromFileSystem() {
      LinkedList<ServiceEndpoint> retList = new LinkedList<ServiceEndpoint>();

      final XMLInputFactory inputFactory = WstxInputFactory.newFactory();
      // With DTD support off, a DOCTYPE in an endpoint file is not processed.
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      // One unmarshaller is shared by every file in the loop.
      Unmarshaller unmarshaller = EvdatixContext.getContext().createResponseUnmarshaller(VERSION);

      File vcEndpointsDirFile = new File(_vcEndpointsDir);
      // The filter logs every name it sees but keeps only names ending in lowercase ".xml", so
      // "a.XML" is skipped; qs-endpoint.xml from an earlier dumpEndpoint call is included.
      File[] endpointFiles = vcEndpointsDirFile.listFiles(new FilenameFilter() {
         @Override
         public boolean accept(File file, String name) {
            if (_log.isInfoEnabled()) {
               _log.info("Found file in endpoint directory: " + name);
            }
            return name.endsWith(".xml");
         }
      });

      for (File endpointFile : endpointFiles) {
         try {
            if (_log.isDebugEnabled()) {
               _log.debug("Found existing endpoint file: " + endpointFile.getAbsolutePath());
            }
            FileInputStream is = new FileInputStream(endpointFile);
            // Each file is parsed on its own; the caught exceptions below are only logged, so one
            // unreadable or malformed file does not stop the others from being read.
            retList.add((ServiceEndpoint) unmarshaller.unmarshal(null,
                  inputFactory.createXMLStreamReader(is)));
         } catch (FileNotFoundException e) {
            if (_log.isErrorEnabled()) {
               _log.error("File:" + endpointFile, e);
            }
         } catch (XMLStreamException e) {
            if (_log.isErrorEnabled()) {
               _log.error("File:" + endpointFile, e);
            }
         } catch (UnmarshallException e) {
            if (_log.isErrorEnabled()) {
               _log.error("File:" + endpointFile, e);
            }
         }
      }
      // The list is empty when no file could be read.
      return retList;
   }

   /**
    * Dumps the endpoint to the filesystem and adds the versionId attribute to the root tag if missing.
    * 
    * @param ep
    * @throws Exception
    */
   public void dumpEndpoint(ServiceEndpoint ep) throws Exception {
      // The name is fixed, so every dump replaces the previous endpoint file in this directory.
      String targetFile = _vcEndpointsDir + File.separator + OUTPUT_FILENAME;
      Marshaller marshaller = EvdatixContext.getContext().createMarshaller(VERSION);
      FileWriter fw = new FileWriter(targetFile);
      WstxOutputFactory outFactory = new WstxOutputFactory();
      // Namespace repairing makes the writer declare the prefixes the marshaller uses, including
      // VERSION_NS on the root element.
      outFactory.setProperty("javax.xml.stream.isRepairingNamespaces", true);
      try {
         // The root is named with VERSION_NS and the ServiceDirectory.ServiceEndpoint type from
         // the type map, matching what getEndpointListFromFileSystem unmarshals.
         FieldHelper.DataObjectWrapperField field = new FieldHelper.DataObjectWrapperField(
               VERSION_NS + ":ServiceEndpoint", (ComplexType) EvdatixTypeMap.Factory.getTypeMap()
                     .getEvdatixType("ServiceDirectory.ServiceEndpoint"), VERSION);
         javax.xml.stream.XMLStreamWriter writer = outFactory.createXMLStreamWriter(fw);
         marshaller.marshal(field, ep, writer);
         // The XML writer is closed before the FileWriter in finally, so its buffered output
         // reaches the file first.
         writer.close();
      } catch (Exception e) {
         // Any marshalling failure surfaces as IllegalStateException; the finally block still
         // closes the file, which may then hold partial XML.
         throw new IllegalStateException(e);
      } finally {
         fw.close();
      }
      if (_log.isInfoEnabled()) {
         _log.info("Endpoint generated to file: " + targetFile);
      }

      // This runs only after the file is closed, because the method reads it back from disk.
      addVersionIdTag(targetFile);
   }

   /**
    * Utility method to add the <code>versionId</code> attribute on the ServiceEndpoint root element
    * when it is missing.
    * 
    * @throws Exception
    */
   private void addVersionIdTag(String targetFile) throws Exception {
      // A transformer with no stylesheet copies its input unchanged; it is used here both to parse
      // the file into a DOM and later to write it back.
      Transformer tx = TransformerFactory.newInstance().newTransformer();
      File f = new File(targetFile);
      StreamSource streamsrc = new StreamSource(new FileReader(f));
      DOMResult result = new DOMResult();
      tx.transform(streamsrc, result);
      // The reader is closed before the same path can be opened again for writing.
      streamsrc.getReader().close();
      if (_log.isInfoEnabled()) {
         _log.info("Read back file for fixing versionId");
      }

      // A DOMResult created without a node receives a new Document from the transform.
      Node rootNode = result.getNode();
      if (rootNode != null && rootNode instanceof Document) {
         Document rootDoc = (Document) rootNode;
         Element root = rootDoc.getDocumentElement();
         NamedNodeMap attr = root.getAttributes();
         // The file is rewritten only when the attribute is absent; otherwise it stays exactly as
         // marshalled.
         if (attr.getNamedItemNS(VERSION_NS_URI, VERSION_ID_ATTR_NAME) == null) {
            // If the namespace URI were "urn:x", VERSION_NS would be "x" and the attribute
            // "x:versionId", set to VERSION_ID.
            root.setAttributeNS(VERSION_NS_URI, VERSION_ID_ATTR_NAME, VERSION_ID);
            if (_log.isInfoEnabled()) {
               _log.info("Done adding missing attribute");
            }
            DOMSource domSource = new DOMSource(rootNode);
            // The serialized DOM overwrites the file that was just read.
            StreamResult streamResult = new StreamResult(new FileWriter(targetFile));
            tx.transform(domSource, streamResult);
            streamResult.getWriter().close();
            if (_log.isInfoEnabled()) {
               _log.info("Wrote back fixed file");
            }
         } else {
            if (_log.isInfoEnabled()) {
               _log.info("versionId attribute found. Skipping.");
            }
         }
      } else {
         // Raised when the parse yields no Document, so no attribute could be added.
         throw new IllegalStateException("root node was null or was not a document");
      }
   }
}

package com.vmware.vim.installer.core.proxy;

import com.vmware.vim.installer.core.common.Root;
import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM helpers that merge one XML file's elements into another and set node text by XPath. Every
 * change is written back to disk through a default Transformer.
 */
public class Xmlparsing extends Root {
	private static CoreLogger logger = CoreLogger.getInstance();

	/**
	 * These mirror the node-type codes of org.w3c.dom.Node. The comparison below uses Node's own
	 * constants instead.
	 */
	public final short ATTRIBUTE_NODE = 2;
	public final short CDATA_SECTION_NODE = 4;
	public final short COMMENT_NODE = 8;
	public final short DOCUMENT_FRAGMENT_NODE = 11;
	public final short DOCUMENT_NODE = 9;
	public final short DOCUMENT_TYPE_NODE = 10;
	public final short ELEMENT_NODE = 1;
	public final short ENTITY_NODE = 6;
	public final short ENTITY_REFERENCE_NODE = 5;
	public final short NOTATION_NODE = 12;
	public final short PROCESSING_INSTRUCTION_NODE = 7;
	public final short TEXT_NODE = 3;

	/**
	 * Obtain DOM parser object from xml document
	 * 
	 * @param xmlFile
	 * @return DOM Document, or null if parsing fails
	 */
	public final Document obtainParserFromXMLDoc(String xmlFile) {

		Document doc = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// Do not resolve external entities or fetch external DTDs
			factory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			// A factory that does not recognise one of these features throws here, and the method
			// then returns null rather than parsing without it.
			factory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
			factory.setFeature(
					"http://apache.org/xml/features/nonvalidating/load-external-dtd",
					false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			File file = new File(xmlFile);
			doc = builder.parse(file);
		} catch (Exception ex) {
			logger.error(ex.toString());
			return null;
		}
		return doc;
	}

	/**
	 * read xml files
	 * 
	 * @param sourcedoc
	 * @param targetdoc
	 * @param xmlFile
	 * @return true on success, false on failure
	 */
	public final boolean readXmlFiles(String sourcedoc, String targetdoc,
			String xmlFile) {

		logger.start(this.getCurrentMethodName(), sourcedoc, targetdoc, xmlFile);

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);

		try {
			Document doc = obtainParserFromXMLDoc(sourcedoc);
			Document trgdoc = obtainParserFromXMLDoc(targetdoc);
			// A null from either parse surfaces here as an exception, so the method returns false.
			Element root_element = doc.getDocumentElement();
			Element root_element_trg = trgdoc.getDocumentElement();
			NodeList source = root_element.getChildNodes();
			NodeList target = root_element_trg.getChildNodes();
			// The children of targetdoc go in as the first list, so their text wins and their
			// unmatched elements are added. The document written to xmlFile is the one parsed from
			// sourcedoc.
			compareXmlFiles(target, source, doc, xmlFile);
			String sourcealue = source.item(0).getNodeName().toString();
			logger.end(this.getCurrentMethodName(), sourcealue);
		} catch (Exception ex) {
			logger.error(ex.toString());
			return false;
		}
		return true;
	}

	/**
	 * compare xml files
	 * 
	 * @param source_doc
	 * @param trg_doc
	 * @param main_trg_doc
	 * @param xmlfile
	 */
	public final void compareXmlFiles(NodeList source_doc, NodeList trg_doc,
			Document main_trg_doc, String xmlfile) {
		try {
			int dup = 0;

			// Elements are paired by name, ignoring case. Only the first child's value is
			// compared; the comparison is trimmed, but the copied value is not.
			for (int i = 0; i < source_doc.getLength(); i++) {
				int j = 0;
				if (source_doc.item(i).getNodeType() == Node.ELEMENT_NODE) {
					for (; j < trg_doc.getLength(); j++) {
						if (trg_doc.item(j).getNodeType() == Node.ELEMENT_NODE) {
							if (source_doc.item(i).getNodeName().toString()
									.equalsIgnoreCase(
											trg_doc.item(j).getNodeName()
													.toString())) {
								// The loop does not break, so every same-named target element is
								// updated. The flag is reset after each source element.
								dup = 1;
								NodeList source_child_node = source_doc.item(i)
										.getChildNodes();
								NodeList trg_child_node = trg_doc.item(j)
										.getChildNodes();
								if (source_child_node.item(0) != null
										&& trg_child_node.item(0) != null
										&& source_child_node.item(0).getNodeValue() != null
										&& trg_child_node.item(0).getNodeValue() != null
										&& !source_child_node.item(0).getNodeValue()
										.trim()
										.equalsIgnoreCase(
												trg_child_node.item(0)
														.getNodeValue().trim())) {
									trg_child_node.item(0).setNodeValue(
											source_child_node.item(0)
													.getNodeValue());
								}
								// Each recursive call also ends by writing main_trg_doc to
								// xmlfile, so the file is rewritten once per matched element.
								compareXmlFiles(source_doc.item(i)
										.getChildNodes(), trg_doc.item(j)
										.getChildNodes(), main_trg_doc, xmlfile);
							}
						}

					}
					if (dup == 0) {
						Node clone = (source_doc.item(i));
						// After the loop j equals the target length, so the parent comes from the
						// last target node.
						// At the top level an empty target list falls back to the target root.
						Node parent = (j == 0 && clone.getParentNode() != null
								&& clone.getParentNode().getParentNode() == clone
										.getOwnerDocument()) ? main_trg_doc
								.getDocumentElement() : trg_doc.item(j - 1)
								.getParentNode();
						// A deep copy is adopted into main_trg_doc; the source node stays in its
						// own document.
						main_trg_doc = importNode(parent, clone, main_trg_doc);
						if (main_trg_doc == null) {
							throw new IllegalStateException("Node import failed");
						}
					} else {
						dup = 0;
					}

				}
			}

			/************* Changing target Document and save that ******************/
			Transformer transformer = TransformerFactory.newInstance()
					.newTransformer();
			Source src = new DOMSource(main_trg_doc);
			File outputXmlFile = new File(xmlfile);
			Result dest = new StreamResult(outputXmlFile);
			transformer.transform(src, dest);

		} catch (Exception ex) {
			// Failures are logged and passed on to the caller.
			logger.error(ex.toString());
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * import node from source xml
	 * 
	 * @param parent
	 * @param clone
	 * @param document
	 * @return the document, or null if the import fails
	 */
	private Document importNode(Node parent, Node clone, Document document) {

		Document doc = null;
		try {
			Node node = parent;
			// importNode copies the whole subtree because deep is true.
			node.appendChild(document.importNode(clone, true));
			doc = document;
		} catch (Exception ex) {
			logger.error(ex.toString());
			return null;
		}
		return doc;
	}

	/**
	 * Update xml node value
	 * 
	 * @param expression
	 * @param newValue
	 * @param xmlfile
	 * 
	 * @return true on success, false on failure
	 */
	public final boolean updatexmlfile(String expression, String newValue,
			String xmlfile) {

		try {
			logger.start(this.getCurrentMethodName(), expression, newValue,
					xmlfile);
			Document document = obtainParserFromXMLDoc(xmlfile);

			// Locate the nodes matching the expression
			XPathFactory xPathFactory = XPathFactory.newInstance();
			XPath xpath = xPathFactory.newXPath();
			// An expression that matches nothing leaves the document unchanged, but it is still
			// written back.
			NodeList nodes = (NodeList) xpath.evaluate(expression, document,
					XPathConstants.NODESET);

			// Set the text of every matched node
			for (int i = 0; i < nodes.getLength(); ++i) {
				Node node = nodes.item(i);
				// setTextContent replaces all children, including child elements, with one text
				// node.
				node.setTextContent(newValue);
			}
			// write contents into the xml file
			TransformerFactory transformerFactory = TransformerFactory
					.newInstance();
			Transformer transformer_xml = transformerFactory.newTransformer();
			DOMSource source_xml = new DOMSource(document);
			StreamResult result_xml = new StreamResult(new File(xmlfile));
			transformer_xml.transform(source_xml, result_xml);
			logger.end(this.getCurrentMethodName());

		} catch (Exception ex) {
			logger.error(ex.toString());
			return false;
		}
		return true;
	}

}

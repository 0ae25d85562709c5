/*
 * Builds agent installer package metadata in three ways: from a JSON metadata file fetched from a
 * hosted server together with that server's certificate, from explicit values, or from an XML
 * string. convertToXml writes the XML form that constructFromMetadataXml reads back. In that form
 * VERSION joins version and build with a hyphen, and the certificate thumbprint is held in
 * METADATA ITEM elements. Whether the package URL ends in .tar decides if a thumbprint or system
 * CA trust is written. Instances expose only getters, and the factory methods fill the fields.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.CertType;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * DTO to hold metadata information for agent installer package.
 */
public final class AgentInstallerPackageMetadataDTO {

  private static final Logger log = Logger.getLogger(AgentInstallerPackageMetadataDTO.class);

  private String version;

  private String build;

  private String filename;

  private String checksum;

  private String filesize;

  /**
   * Left null by constructAgentInstallerPackageMetadata; otherwise filled from the server
   * certificate or from a METADATA ITEM named THUMBPRINT.
   */
  private String thumbprint;

  /**
   * After the hosted file is parsed, this is always overwritten with a value derived from the
   * metadata file location, so a value supplied in the JSON is replaced.
   */
  private String agentInstallerFileUrl;

  /**
   * Private no-argument constructor, used by the factories and by Jackson when deserializing the
   * hosted file.
   */
  private AgentInstallerPackageMetadataDTO() {
  }

  /**
   * Factory method to construct AgentInstallerPackageMetadataDTO dto from the XML received from the
   * hosted server.
   * @param inputStream XML received from hosted server.
   * @param metadataFileUrl Metadata file URL on hosted server.
   * @param serverCertificate SSL server certificate used from establishing secure connection.
   * @return AgentInstallerPackageMetadataDTO Agent Installer package metadata DTO.
   */
  public static AgentInstallerPackageMetadataDTO constructFromHostedMetadataFile(InputStream inputStream, String metadataFileUrl, X509Certificate serverCertificate) throws IOException {

    // Unknown JSON keys are ignored, so extra fields in the hosted file do not fail the parse;
    // only keys matching this class's properties are filled.
    ObjectMapper objectMapper =
      new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    AgentInstallerPackageMetadataDTO metadataDto = objectMapper.readValue(inputStream, AgentInstallerPackageMetadataDTO.class);

    // Thumbprint and URL are set after deserialization, replacing anything the JSON supplied for
    // them.
    metadataDto.thumbprint = getThumbprintFromCertificate(serverCertificate);
    metadataDto.agentInstallerFileUrl = getAgentInstallerFileUrl(metadataDto, metadataFileUrl);
    return metadataDto;
  }

  /**
   * Factory method to construct Agent Installer package metadata DTO.
   * @param version Agent version
   * @param build Agent build version
   * @param fileName Agent package file name on the hosted site.
   * @param fileSize Agent package file size.
   * @param checksum Agent package file checksum
   * @param agentInstallerFileUrl Agent package file URL on hosted site.
   * @return AgentInstallerPackageMetadataDTO Agent Installer package metadata DTO.
   */
  public static AgentInstallerPackageMetadataDTO constructAgentInstallerPackageMetadata(String version, String build, String fileName, String fileSize, String checksum, String agentInstallerFileUrl) {

    AgentInstallerPackageMetadataDTO metadataDto = new AgentInstallerPackageMetadataDTO();
    metadataDto.version = version;
    metadataDto.build = build;
    metadataDto.filename = fileName;
    metadataDto.checksum = checksum;
    metadataDto.filesize = fileSize;
    metadataDto.agentInstallerFileUrl = agentInstallerFileUrl;
    return metadataDto;
  }

  private static String getThumbprintFromCertificate(X509Certificate serverCertificate) {

    String thumbprint;
    try {
      // Computes a SHA-1 thumbprint of the certificate through SslUtils. An encoding failure is
      // logged at debug and rethrown as UnexpectedServerException carrying the cause.
      Thumbprint thumbprintObject = SslUtils.generateThumbprint(serverCertificate, Thumbprint.Algorithm.SHA_1);
      thumbprint = thumbprintObject.getThumbprint();

    } catch (CertificateEncodingException e) {
          log.debug("Error occurred while fetching thumbprint", e);
          throw new UnexpectedServerException("inventory.agent-installer-package.thumbprint.read.unexpected.error", null, e);
    }

    return thumbprint;
  }

  private static String getAgentInstallerFileUrl(AgentInstallerPackageMetadataDTO metadataDto, String metadataFileUrl) {

    // Replaces the last path segment of the metadata location with the package file name; for
    // example, "a/b/meta.json" with filename "pkg.exe" gives "a/b/pkg.exe".
    return metadataFileUrl.substring(0, metadataFileUrl.lastIndexOf('/')) + "/" + metadataDto.filename;
  }

  /**
   * Convert AgentInstallerPackageMetadataDTO DTO to xml
   * @return XML form of AgentInstallerPackageMetadataDTO dto.
   */
  public static String convertToXml(AgentInstallerPackageMetadataDTO metadataDto) {
    Element root = DocumentHelper.createElement("ROOT");
    addTextElement(root, "URL", metadataDto.agentInstallerFileUrl);
    CertType certType = CertType.THUMBPRINT;
    // A .tar package also gets its file name and a "files" relative folder, and switches trust to
    // CERT_SYSTEM_CA, so no THUMBPRINT items are written below; any other URL keeps THUMBPRINT.
    if (metadataDto.agentInstallerFileUrl.endsWith(".tar")) {
      addTextElement(root, "PACKAGEFILENAME", metadataDto.getFilename());
      addTextElement(root, "RELATIVEFOLDERPATH", "files");
      certType = CertType.CERT_SYSTEM_CA;
    }

    addTextElement(root, "AGENT", "OTHER");
    addTextElement(root, "OPTIONS", "");
    addTextElement(root, "ARCH", "64-BitAgent");
    // For version "8.0" and build "1234" this writes "8.0-1234", which constructFromMetadataXml
    // splits back on the hyphen.
    addTextElement(root, "VERSION", metadataDto.version + "-" + metadataDto.build);
    addTextElement(root, "CMDVERSION", "2.0");
    addTextElement(root, "FILESIZE", metadataDto.filesize);
    addTextElement(root, "CHECKSUM", metadataDto.checksum);
    addTextElement(root, "CERTTYPE", certType.name());
    Element metadata = DocumentHelper.createElement("METADATA");
    addTextAttribute(metadata, "CERTTYPE", certType.name());
    if (certType.equals(CertType.THUMBPRINT)) {
      addTextAttribute(metadata, "THUMBPRINT", metadataDto.thumbprint);
    }
    // Repeats the METADATA items under a second element; constructFromMetadataXml reads only
    // METADATA and ignores this one.
    Element responseMetadata = DocumentHelper.createElement("RESPONSEMETADATA");
    addTextAttribute(responseMetadata, "CERTTYPE", certType.name());
    if (certType.equals(CertType.THUMBPRINT)) {
      addTextAttribute(responseMetadata, "THUMBPRINT", metadataDto.thumbprint);
    }
    root.add(metadata);
    root.add(responseMetadata);
    return root.asXML();
  }

  /**
   * Appends a child element named after the key, with the value as its text.
   */
  private static void addTextElement(Element rootElement, String name, String value) {
    Element element = DocumentHelper.createElement(name);
    element.setText(value);
    rootElement.add(element);
  }

  /**
   * Appends an ITEM child whose name attribute holds the key and whose text holds the value;
   * constructFromMetadataXml scans this shape for THUMBPRINT.
   */
  private static void addTextAttribute(Element rootElement, String attribute, String value) {
    Element element = DocumentHelper.createElement("ITEM");
    element.setText(value);
    element.addAttribute("name", attribute);
    rootElement.add(element);
  }

  /**
   * Factory method to construct AgentInstallerPackageMetadataDTO object from xml.
   * @param metadataXml XML form of agent installer metadata
   * @return AgentInstallerPackageMetadataDTO Agent Installer package metadata DTO.
   */
  public static AgentInstallerPackageMetadataDTO constructFromMetadataXml(String metadataXml) {
    try {
      // DOCTYPE declarations are rejected so no external entities get resolved
      SAXReader reader = new SAXReader();
      // setFeature can throw SAXException, which is why that exception is caught alongside
      // DocumentException.
      reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Document document = reader.read(new StringReader(metadataXml));
      AgentInstallerPackageMetadataDTO metadataDto = new AgentInstallerPackageMetadataDTO();
      Element rootElement = document.getRootElement();
      String agentInstallerFileUrl = rootElement.element("URL").getStringValue();
      // The file name is then taken after the last slash, so "a/b/pkg.exe" gives "pkg.exe". A URL
      // with no slash yields the whole string, because lastIndexOf returns -1.
      metadataDto.agentInstallerFileUrl = agentInstallerFileUrl;
      // Package file name from file url.
      metadataDto.filename = agentInstallerFileUrl.substring(agentInstallerFileUrl.lastIndexOf('/') + 1);
      String versionString = rootElement.element("VERSION").getStringValue();
      // Expects VERSION in the version-build form that convertToXml writes. "8.0-1234" yields
      // version "8.0" and build "1234", and any text after a second hyphen is dropped.
      metadataDto.version = versionString.split("-")[0];
      metadataDto.build = versionString.split("-")[1];
      metadataDto.filesize = rootElement.element("FILESIZE").getStringValue();
      metadataDto.checksum = rootElement.element("CHECKSUM").getStringValue();
      Element metadataElement = rootElement.element("METADATA");
      @SuppressWarnings("unchecked")
      List<Element> elements = metadataElement.elements();
      // Only ITEM children whose name attribute is THUMBPRINT are used. If several match, the last
      // one wins, and if none match the thumbprint stays null.
      for (Element element : elements) {
        Attribute nameAttribute = element.attribute("name");
        if ((nameAttribute == null) || !("THUMBPRINT".equals(nameAttribute.getValue()))) {
          continue;
        }
        metadataDto.thumbprint = element.getStringValue();
      }
      return metadataDto;
    } catch (DocumentException | SAXException e) {
         log.debug("Error occurred while parsing XML metadata", e);
         // The parse error is logged at debug only, and the thrown exception carries no cause.
         throw new UnexpectedServerException("inventory.agent-installer-package.metadata.xml.parse.unexpected.error", null);
    }
  }

  /**
   * Holds only the part before the hyphen when built from XML; the build number is kept
   * separately.
   */
  public String getVersion() {
     return version;
  }

  public String getBuild() {
     return build;
  }

  public String getFilename() {
     return filename;
  }

  public String getChecksum() {
     return checksum;
  }

  public String getFilesize() {
     return filesize;
  }

  /**
   * Null when built by constructAgentInstallerPackageMetadata, or from XML that has no THUMBPRINT
   * item.
   */
  public String getThumbprint() {
     return thumbprint;
  }

  public String getAgentInstallerFileUrl() {
     return agentInstallerFileUrl;
  }
}

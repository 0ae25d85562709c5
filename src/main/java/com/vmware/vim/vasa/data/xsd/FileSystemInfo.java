package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * vmware.datacenter.filesystem.info.xsd - Contains the file system information required to fetch the
 * details of associated objects.
 * 
 * 
 * <p>Java class for FileSystemInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FileSystemInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fileServerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fileSystemPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSystemInfo", propOrder = {"fileServerName", "fileSystemPath", "ipAddress"})
public class FileSystemInfo extends com.vmware.vim.vasa.AdbBean {

    // All three are optional and null fields are not written. Nothing links the server name, path
    // and address, so any subset may be set. They are written in propOrder: fileServerName,
    // fileSystemPath, then ipAddress.
    protected String fileServerName;
    // The path is stored as given, with no normalization or separator handling.
    protected String fileSystemPath;
    // A plain String, neither parsed nor checked here.
    protected String ipAddress;

    /**
     * Gets the value of the fileServerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileServerName() {
        return fileServerName;
    }

    /**
     * Sets the value of the fileServerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileServerName(String value) {
        this.fileServerName = value;
    }

    /**
     * Gets the value of the fileSystemPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileSystemPath() {
        return fileSystemPath;
    }

    /**
     * Sets the value of the fileSystemPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileSystemPath(String value) {
        this.fileSystemPath = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public static class Factory {
        public static FileSystemInfo parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, FileSystemInfo.class);
        }
    }
}

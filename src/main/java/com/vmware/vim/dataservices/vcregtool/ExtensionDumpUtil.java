package com.vmware.vim.dataservices.vcregtool;

import com.vmware.vim.binding.dataservice.ServiceInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds com.vmware.vim.inventoryservice under the vCenter extension directory. It holds
 * extension.xml (filled from a classpath template), the template's locale files and
 * ssl/inventory-service.crt.
 */
public class ExtensionDumpUtil {

    /** Logger. */
    private static final Log _log = LogFactory.getLog(ExtensionDumpUtil.class);

    /** Resources folder where the template is stored */
    private static final String EXTENSION_SRC_PATH = "extension";
    /** Template file for extension.xml */
    private static final String EXTENSION_TEMPLATE_FILE = "extension.xml.template";
    /** Extension file name we are creating */
    private static final String EXTENSION_FILE = "extension.xml";
    /** Locale sources path */
    private static final String LOCALE_PATH = "locale";
    /** SSL Path for copying the certificate */
    private static final String SSL_PATH = "ssl";
    /** Name of the certificate file */
    private static final String INVENTORY_SERVICE_CERT_FILE = "inventory-service.crt";
    /** Extension directory name we are creating */
    private static final String EXTENSION_DST_PATH = "com.vmware.vim.inventoryservice";

    /** Extension Uri */
    private final URI _extensionUri;
    /** vCenter directory where the extension will be dumped */
    private final String _vcExtensionDir;
    /** the service info from which we will create the extension */
    private final ServiceInformation _serviceInfo;

    /** Destination extension directory */
    private File _extensionDestDir;
    /** The cert file location */
    private File _certFile;

    /**
     * Creates an ExtensionDumpUtil from a uri, service info and a destination dir
     * 
     * @param extensionUri
     * @param serviceInfo
     * @param vcExtensionDir
     */
    ExtensionDumpUtil(URI extensionUri, ServiceInformation serviceInfo, String vcExtensionDir) {
        // Only the host of this URI is used, as the HOST_NAME value.
        _extensionUri = extensionUri;
        _serviceInfo = serviceInfo;

        _vcExtensionDir = vcExtensionDir;
        File vcExtensionDirFile = new File(_vcExtensionDir);
        if (!vcExtensionDirFile.canRead() || !vcExtensionDirFile.canWrite()) {
            throw new IllegalArgumentException("Cannot read and write to directory:" + _vcExtensionDir);
        }
        if (!vcExtensionDirFile.isDirectory()) {
            throw new IllegalArgumentException("Not a directory: " + _vcExtensionDir);
        }
    }

    /**
     * Dumps the extension to the destination dir
     * 
     * @throws URISyntaxException
     * @throws IOException
     */
    public void dumpExtension() throws URISyntaxException, IOException {
        // mkdir results are not checked, so existing directories are reused and files in them
        // overwritten. _certFile must be set before writeExtensionFile, which puts its absolute
        // path into the template.
        _extensionDestDir = new File(_vcExtensionDir, EXTENSION_DST_PATH);
        _extensionDestDir.mkdir();
        File sslDstDir = new File(_extensionDestDir, SSL_PATH);
        sslDstDir.mkdir();
        _certFile = new File(sslDstDir, INVENTORY_SERVICE_CERT_FILE);

        // The locale files are taken from beside the template. new File(URI) accepts only "file:"
        // URIs, so the template must be a plain file on disk, not inside a jar.
        File extensionTemplateFile = findExtensionTemplateFile();
        writeExtensionFile(extensionTemplateFile);

        File extensionSrcDir = new File(extensionTemplateFile.getParent());
        File localeSrcDir = new File(extensionSrcDir, LOCALE_PATH);
        copyLocaleFiles(localeSrcDir);

        // The certificate is written last, at the path already placed in extension.xml.
        writeCertFile();
    }

    /**
     * Writes the certificate file from the service info
     * 
     * @throws IOException
     */
    private void writeCertFile() throws IOException {
        FileOutputStream out = new FileOutputStream(_certFile);
        try {
            IOUtils.copy(new StringReader(_serviceInfo.getCertificate()), out);
        } finally {
            try {
                out.close();
            } catch (IOException ioex) {
                if (_log.isErrorEnabled()) {
                    _log.error(ioex);
                }
            }
        }
    }

    /**
     * Copies the locale files from the <code>localeSrcDir</code> directory to the destination dir
     * 
     * @param localeSrcDir
     * @throws IOException
     */
    private void copyLocaleFiles(File localeSrcDir) throws IOException {
        File localeDir = new File(_extensionDestDir, LOCALE_PATH);
        localeDir.mkdir();
        // copyDirectory merges into an existing directory and overwrites files with the same
        // names.
        FileUtils.copyDirectory(localeSrcDir, localeDir);
    }

    /**
     * Finds the extension template file
     * 
     * @return the extension template file
     * @throws FileNotFoundException
     */
    private File findExtensionTemplateFile() throws FileNotFoundException {
        URL url = getClass().getClassLoader()
                .getResource(FilenameUtils.separatorsToUnix(FilenameUtils.concat(EXTENSION_SRC_PATH, EXTENSION_TEMPLATE_FILE)));
        if (url == null) {
            // No template on the classpath gives a FileNotFoundException with no message.
            throw new FileNotFoundException();
        }

        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the extension file to the destination dir
     * 
     * @param extensionTemplateFile
     * @throws IOException
     */
    private void writeExtensionFile(File extensionTemplateFile) throws IOException {
        InputStream in = new FileInputStream(extensionTemplateFile);
        String extensionTemplateString;
        try {
            StringWriter writer = new StringWriter();
            // The template is read as UTF-8.
            IOUtils.copy(in, writer, "utf-8");
            extensionTemplateString = writer.toString();
        } finally {
            try {
                in.close();
            } catch (IOException ioex) {
                if (_log.isErrorEnabled()) {
                    _log.error(ioex);
                }
            }
        }
        // replace() substitutes every occurrence, and placeholders missing from the template are
        // simply not used. E.g. port 10443 turns "##{PORT}##" into "10443".
        String extensionString = extensionTemplateString.replace("##{HOST_NAME}##", _extensionUri.getHost());
        extensionString = extensionString.replace("##{PORT}##", Integer.toString(_serviceInfo.getHttpPort()));
        extensionString = extensionString.replace("##{CERTIFICATE_LOCATION}##", _certFile.getAbsolutePath());

        File extensionXmlFile = new File(_extensionDestDir, EXTENSION_FILE);
        FileOutputStream out = new FileOutputStream(extensionXmlFile);
        try {
            IOUtils.copy(new StringReader(extensionString), out);
        } finally {
            try {
                out.close();
            } catch (IOException ioex) {
                if (_log.isErrorEnabled()) {
                    _log.error(ioex);
                }
            }
        }
    }
}

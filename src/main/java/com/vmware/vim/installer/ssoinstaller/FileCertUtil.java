/*
 * Static helpers that read a PEM private key and an X.509 certificate from disk and write a
 * certificate out as PEM text. Both loaders first try the path as a file and, if it does not
 * exist, resolve it with ConfigurationUtils.getURL and convert the result to a File. Load failures
 * reach callers as IllegalArgumentException or IllegalStateException. storeCertificate is the
 * writer Certificates.downloadsCert uses for each exported certificate.
 */
package com.vmware.vim.installer.ssoinstaller;

import com.vmware.vim.installer.core.logging.CoreLogger;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.apache.commons.configuration.ConfigurationUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;

public final class FileCertUtil {
    private static final String LOAD_CERT_ERROR = "Cannot load certificate from file";
    private static final CoreLogger _log = CoreLogger.getInstance();

    public static PrivateKey loadPrivateKey(String pkPath, String pkPassword) {
        // Registers the BouncyCastle provider; if it is already installed, addProvider leaves the
        // provider list unchanged.
        Security.addProvider(new BouncyCastleProvider());
        File pkFile = new File(pkPath);
        if (pkFile.exists() == false) {
            try {
                // new File(URI) accepts only file URIs, so a resolved URL with any other scheme
                // throws IllegalArgumentException here.
                pkFile = new File(ConfigurationUtils.getURL(null, pkPath).toURI());
            } catch (URISyntaxException e) {
                _log.error(e.toString());
                throw new IllegalStateException(e);
            } catch (MalformedURLException e) {
                _log.error(e.toString());
                throw new IllegalStateException(e);
            }
        }
        PEMParser p = null;
        try {
            p = new PEMParser(new FileReader(pkFile));
            // The PEM object must be a key pair; any other object type fails the cast, and that
            // ClassCastException is reported below as IllegalArgumentException.
            KeyPair kp = new JcaPEMKeyConverter().getKeyPair((PEMKeyPair) p.readObject());
            PrivateKey prKey = kp.getPrivate();
            return prKey;

        } catch (Exception e) {
            _log.debug(new Object[] { LOAD_CERT_ERROR , e});
            throw new IllegalArgumentException(LOAD_CERT_ERROR, e);
        } finally {
            if (p != null) {
                try {
                    // Closing the parser also closes the FileReader it wraps.
                    p.close();
                } catch (IOException e) {
                    _log.trace("Error while closing stream: " + e.getMessage(), e);
                }
            }
        }
    }
    
    /**
     * @param certPath Path to a certificate in PEM format
     * @return The loaded certificate
     */
    public static X509Certificate loadCertificate(String certPath) {
        InputStream certInputStream = null;
        File certificateFile = new File(certPath);
        if(certificateFile.exists() == false) {
            try {
                // Same fallback as loadPrivateKey: a missing file path is resolved as a URL and
                // must end up as a file URI.
                certificateFile = new File(ConfigurationUtils.getURL(null, certPath).toURI());
            } catch (URISyntaxException e) {
                _log.error(e.toString());
                throw new IllegalStateException(e);
            } catch (MalformedURLException e) {
                _log.error(e.toString());
                throw new IllegalStateException(e);
            }
        }
        
        try {
            certInputStream = new FileInputStream(certificateFile);
            // The X.509 factory accepts both DER and PEM-encoded input, so the file does not have
            // to be PEM despite the parameter description.
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            Certificate cert = certFactory.generateCertificate(certInputStream);
            return (X509Certificate) cert;
        } catch (Exception e) {
            _log.debug(LOAD_CERT_ERROR + e.toString());
            throw new IllegalArgumentException(LOAD_CERT_ERROR, e);
        } finally {
            if (certInputStream != null) {
                try {
                    certInputStream.close();
                } catch (IOException e) {
                    _log.trace("Error while closing stream: " + e.getMessage() +  e.toString());
                }
            }
        }
    }

    /**
     * Expands to the header, a platform line separator, the encoded body, then the footer, with no
     * line break after the footer.
     */
    private static final String CERTIFICATE_FORMAT = "-----BEGIN CERTIFICATE-----%n%s-----END CERTIFICATE-----";
    
    public static void storeCertificate(String certPath, X509Certificate cert, boolean overwrite) {
        File certificateFile = new File(certPath);
        
        // If the file exists and overwrite is false, the method only logs a warning and returns
        // without writing.
        if(certificateFile.exists()) { 
            if(overwrite == false) {
                _log.warn("The file " + certPath + " already exists. Won't store certificate.");
                return;
            }
            _log.warn("The file " + certPath + " already exists. Overwriting...");
        }
        
        PrintWriter writer = null;
        try {
            // Opening with append set to false truncates any existing content before the new PEM
            // text is written.
            writer = new PrintWriter(new BufferedOutputStream(new FileOutputStream(certificateFile, false)));
            
            writer.write(String.format(CERTIFICATE_FORMAT, CertificateUtil.encodeCertificate(cert)));
            writer.flush();
            // PrintWriter swallows IOExceptions, so checkError after flush is the only way a
            // failed write is detected here.
            if (writer.checkError())
                throw new IllegalStateException("Cannot write certificate to file " + certPath);
        } catch (FileNotFoundException e) {
            // Raised when the file cannot be opened, for example when its parent directory does
            // not exist, and reported as IllegalArgumentException.
            _log.debug(new Object[] {e.getMessage(), e});
            throw new IllegalArgumentException("Invalid file location", e);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
    
    /**
     * Private constructor: the class is only used through its static methods.
     */
    private FileCertUtil() {
    }
}

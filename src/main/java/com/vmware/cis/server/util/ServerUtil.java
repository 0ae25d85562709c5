package com.vmware.cis.server.util;

import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.provider.VecsException;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.cis.core.util.AuthBlockingFuture;
import com.vmware.vim.query.core.util.PropagatingContextDecorator;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.session.Session;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.MDC;

/**
 * This class will have all the helper or server related utilities.
 *
 */
public class ServerUtil {

    private static final String MDC_LOG_KEY = "log.name";

    // VECS constants
    public static final String VECS_STORE                   = "VKS";
    public static final String VECS_IS_STORE_NAME           = "vpxd-extension";
    public static final String VECS_TRUSTED_STORE_NAME      = "TRUSTED_ROOTS";
    public static final String VECS_RHTTP_STORE_NAME        = "MACHINE_SSL_CERT";
    public static final String VECS_RHTTP_CERT_ALIAS        = "__MACHINE_CERT";
    public static final String VECS_IS_CERT_ALIAS           = "vpxd-extension";

    private static final Log _log = LogFactory.getLog(ServerUtil.class);

    /**
     * Method to initialize the EvdatixContext class, This method check if EvdatixContext context
     * is already initialized or not. If it is not then call initContext method to create
     * vmodlcontext.
     *
     * @param evdatixPackage the evdatix packages to initialize the context with
     * @return the existing or newly created context
     */
    public static EvdatixContext initContext(String[] evdatixPackage)
    {
        EvdatixContext result = null;
        try {
            // An uninitialised context shows up as IllegalStateException and is handled the same
            // way as a null result, which leads to initContext.
            result = EvdatixContext.getContext();
        } catch(IllegalStateException e) {
            // Ignore;
        }

        if(result == null) {
            result = EvdatixContext.initContext(evdatixPackage);
        }

        return result;
    }

    /**
     * Returns the Session for the given Future. Method can be called only on Server side.
     *
     * @param f the future to extract the session
     * @return the session associated to the Future
     * @throws ClassCastException when f is not a ServerFuture
     */
    public static Session getSession(Future<?> f) {
       Activation activation = ((ServerFuture)f).getActivation();
       return activation.getSession();
    }

    /**
     * Main reason for existence of the method is to have a non exception way of getting
     * Session for Future. Further abstracts the getSession(Future) method to take any
     * Future type.
     *
     * @param f the future to extract the session associated
     * @return the session or null if the Future is not ServerFuture or
     *         AuthBlockingFuture
     */
    public static Session getSessionSafe(Future<?> f) {
        // AuthBlockingFuture is tested first, so a future that is both kinds takes its session
        // from the AuthBlockingFuture.
        if (f instanceof AuthBlockingFuture) {
            return ((AuthBlockingFuture) f).getSession();
        } else if (f instanceof ServerFuture) {
            return getSession(f);
        } else {
            return null;
        }
    }

    /**
     * Loads the keystore from VECS, filling out the entries.
     *
     * @param storeName The name of the store as stored in VECS.
     * @return The loaded keystore.
     * @throws KeyStoreException
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     */
    public static KeyStore loadKeyStore(String storeName)
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {

        KeyStore keyStore = null;
        try {
            // Throws KeyStoreException when no provider registers the VECS_STORE type.
            keyStore = KeyStore.getInstance(ServerUtil.VECS_STORE);
            keyStore.load(new VecsLoadStoreParameter(storeName));
        } catch (VecsException e) {
            _log.error("Error loading the keystore from VECS "+e);
            throw e;
        }
        if (_log.isDebugEnabled())
            _log.debug("Loaded keystore " + storeName + " from VECS");

        return keyStore;
    }

    /**
     * Returns the trusted certs from VECS.
     *
     * @return Array of certificates.
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws IOException
     * @throws UnrecoverableEntryException
     */
    public static X509Certificate[] getTrustedCertsFromVECSStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
            IOException, UnrecoverableEntryException {
        List<X509Certificate> trustedCerts = new ArrayList<X509Certificate>();
        KeyStore trustStore = loadKeyStore(VECS_TRUSTED_STORE_NAME);

        // iterate over all certs in the store and add them to the trusted certs array
        Enumeration<String> aliases = trustStore.aliases();
        String alias = null;
        while (aliases.hasMoreElements()) {
            alias = aliases.nextElement();
            // Passing a null protection parameter reads entries without a password. Entries that
            // are not trusted certificates are skipped.
            KeyStore.Entry entry = trustStore.getEntry(alias, null);
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                // The cast assumes X.509, so a trusted entry of another certificate type throws
                // ClassCastException.
                X509Certificate cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
                // ArrayList.add always returns true, so only the debug level decides whether this
                // logs.
                if (trustedCerts.add(cert) && _log.isDebugEnabled()) {
                    _log.debug("Added certificate + " + alias + "to trusted certs");
                }
            }
        }

        // An empty trust store yields an empty array, not null.
        X509Certificate[] trustedCertsArray = trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);

        if (_log.isDebugEnabled())
            _log.debug("Loaded " + trustedCertsArray.length + " trusted root certificates from VECS");

        return trustedCertsArray;
    }

    /**
     * The store is reloaded from VECS on every call. KeyStore.getCertificate returns null when the
     * alias is absent, so null is a possible result.
     */
    public static X509Certificate getSSLCert() throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
            IOException {
        KeyStore store = loadKeyStore(VECS_RHTTP_STORE_NAME);
        X509Certificate cert = (X509Certificate) store.getCertificate(VECS_RHTTP_CERT_ALIAS);
        return cert;
    }

    public static X509Certificate getCertFromStore(String storeName, String certName)
        throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        KeyStore store = loadKeyStore(storeName);
        X509Certificate cert = (X509Certificate) store.getCertificate(certName);
        return cert;
    }

    /**
     * Determines whether the given request was issued by a VC Service Extension.
     *
     * If no session or no auth data can be found for this request, the request
     * is treated as an internal request and TRUE is returned.
     *
     * @param f the future of the request
     * @return true if solution or no session/auth data, else false
     */
    public static boolean isSolutionUser(Future<?> f) {
       Session session = getSessionSafe(f);

       if (session == null) {
          return true;
       }

       // The cast requires the auth data to be a SessionAuthDataImpl. Any other AuthData type
       // throws ClassCastException.
       SessionAuthDataImpl authDataImpl = (SessionAuthDataImpl) session.getAuthData();
       if (authDataImpl == null) {
           return true;
       }

       return authDataImpl.isSolution();
    }

    /**
     * Puts the given operation id into the log MDC-context while a task runs and
     * removes it afterwards.
     */
    private static class LogMDCContextDecoratorFunctions
       implements PropagatingContextDecorator.Functions<Void> {

       private static final String OPERATION_ID = "operationID";

       private final String _operationId;

       public LogMDCContextDecoratorFunctions(String operationId) {
          _operationId = operationId;
       }

       /**
        * Nothing is copied from the submitting thread, because the operation id is fixed when this
        * object is built.
        */
       @Override
       public Void copyContext() {
          return null;
       }

       @Override
       public void beforeExecution(Void v) {
          MDC.put(OPERATION_ID, _operationId);
       }

       /**
        * The id is removed after each task so it does not carry over to the next task run on the
        * same pooled thread.
        */
       @Override
       public void afterExecution(Void v) {
          MDC.remove(OPERATION_ID);
       }
    }

    /**
     * Get ScheduledExecutorService with a thread that was started with a MDC-context that has
     * operation-id from the request.
     *
     * @param requestId
     * @param coreThreadCount
     */
    public static ScheduledExecutorService getPropagatingScheduledThreadPool(String requestId,
       int coreThreadCount) {
       // A new pool is created on every call and the caller must shut it down. Every task run by
       // it is tagged with requestId, whichever thread submits it. A negative coreThreadCount
       // makes Executors throw IllegalArgumentException.
       return PropagatingContextDecorator.decorate(
          Executors.newScheduledThreadPool(coreThreadCount),
          new LogMDCContextDecoratorFunctions(requestId));
    }

    /**
     * Get ScheduledExecutorService with a thread that was started with a MDC-context that has
     * operation-id from the request, initialized with a custom thread factory.
     *
     * @param requestId
     * @param coreThreadCount
     * @param threadFactory
     */
    public static ScheduledExecutorService getPropagatingScheduledThreadPool(String requestId,
       int coreThreadCount, ThreadFactory threadFactory) {
       return PropagatingContextDecorator.decorate(
          Executors.newScheduledThreadPool(coreThreadCount, threadFactory),
          new LogMDCContextDecoratorFunctions(requestId));
    }

    /**
     * Every task in this new fixed pool is tagged with requestId. nThreds must be positive or
     * Executors throws IllegalArgumentException.
     */
    public static ExecutorService getPropagatingFixedThreadPool(String requestId, int nThreds) {
       return PropagatingContextDecorator.decorate(Executors.newFixedThreadPool(nThreds),
          new LogMDCContextDecoratorFunctions(requestId));
    }
}

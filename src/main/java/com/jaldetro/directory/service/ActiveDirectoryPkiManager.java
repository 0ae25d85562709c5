/*
 * Keeps a live feed of a forest's Active Directory NTAuth store, enrollment services and
 * certificate templates, and answers one-off certificate, CRL and user lookups against the
 * directory. A monitor thread looks after one AdForestConnection per DNS forest, shared by the
 * forest's NetBIOS domains. On each connect it starts three persistent asynchronous searches and
 * then does a paged full read of the same containers, turning matching entries into
 * AdPkiChangeEvent objects. notifyCallbacks hands events to a one-thread executor that runs the
 * registered callbacks in order; a FULL_SYNC_COMPLETE or FULL_SYNC_ERROR event then opens the
 * startup latch that getNtAuthCertificates waits on. getNtAuthCertificates calls start() itself,
 * and stop() joins the monitor thread, empties the maps and callback list, and shuts the executor
 * down. The sync* and find* methods open their own searches through JNDI or the search manager and
 * do not touch the forest connections.
 */
package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdCertificateSearchResult;
import com.jaldetro.directory.api.AdCrlDistributionPoint;
import com.jaldetro.directory.api.AdEntry;
import com.jaldetro.directory.api.AdPkiChangeCallback;
import com.jaldetro.directory.api.AdPkiManager;
import com.jaldetro.directory.api.AdSearchCriteria;
import com.jaldetro.directory.api.AdSearchResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.config.AdGlobalConfigCallback;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.ldap.UbidNotifyControl;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdPkiChangeEvent;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdCertContext;
import com.jaldetro.directory.util.AdThreadFactory;
import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.sdk.AsyncRequestID;
import com.unboundid.ldap.sdk.AsyncSearchResultListener;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchResultReference;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.controls.SimplePagedResultsControl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * Serves as the Runnable for the monitor thread and as that thread's UncaughtExceptionHandler, so
 * a monitor thread that dies from an uncaught throwable is replaced after a delay.
 */
public class ActiveDirectoryPkiManager implements AdPkiManager, Runnable, Thread.UncaughtExceptionHandler {
    /**
     * Holds one LDAP connection per DNS forest, its three persistent searches and the latest
     * NTAuth certificates. It is also the listener those searches report to, so
     * searchEntryReturned and searchResultReceived run on LDAP library threads while monitor()
     * runs on the manager's monitor thread.
     */
    private class AdForestConnection implements AsyncSearchResultListener {
        private static final long serialVersionUID = 8697673726929135088L;
        /**
         * Has a count of one and is released by the first FULL_SYNC_COMPLETE or FULL_SYNC_ERROR
         * event through signalStartup. Syncs after a later reconnect find it already open, so only
         * the first full read can hold up waitForStartup.
         */
        private CountDownLatch startupLatch = new CountDownLatch(1);

        private String dnsForestName;
        /**
         * Copy-on-write because the monitor thread iterates it in monitor() and copies it into
         * events while other threads add or remove domains under the manager's lock.
         */
        private Set<String> netbiosDomainNames = new CopyOnWriteArraySet<String>();
        private String configDn;
        private String pkiSvcDn;
        private String ntAuthDn;
        private String enrollmentSvcDn;
        private String certificateTemplatesDn;
        /**
         * Volatile because searchResultReceived clears it on a library thread and the monitor
         * thread reads it; it becomes true only after all three paged reads in monitor() succeed.
         */
        private volatile boolean isConnected;
        /**
         * Read and written only inside synchronized(this) on this connection, which orders stop()
         * against the check monitor() makes right after opening a connection.
         */
        private boolean isStopped;

        private LDAPConnection connection;

        /**
         * A null id means that search is not running, and that alone makes monitor() tear down and
         * reconnect.
         */
        private AsyncRequestID ntAuthAsyncRequestId;
        private AsyncRequestID templatesAsyncRequestId;
        private AsyncRequestID enrollSvcAsyncRequestId;

        /**
         * Incremented once for each real change to the NTAuth list and carried in the
         * ADD_OR_UPDATE event; it starts at 0, so the first sync that finds certificates reports
         * version 1.
         */
        private int ntAuthCertificatesVersion;
        /**
         * Guards the raw list, the parsed list and the version counter together, so
         * getNtAuthCertificates reads a parsed list that matches a finished update.
         */
        private Object ntAuthCertificatesSync = new Object();
        /**
         * Raw cACertificate values, kept sorted so that a reread of the same set compares equal
         * whatever order the server returns the values in.
         */
        private List<ByteBuffer> ntAuthCertificates = new ArrayList<ByteBuffer>();
        /**
         * Parsed form of ntAuthCertificates. It holds only certificates that decode as X.509 and
         * are within their validity dates, and each change assigns a new list instead of editing
         * this one.
         */
        private List<X509Certificate> validNtAuthCertificates = new ArrayList<X509Certificate>();

        /**
         * Constructor. 
         * @param dnsForestName
         * @param netbiosDomainName
         */
        private AdForestConnection(String dnsForestName, String netbiosDomainName) {
            this.dnsForestName = dnsForestName;
            addNetbiosDomain(netbiosDomainName);
        }

        /**
         * @param netbiosDomainName
         */
        private void addNetbiosDomain(String netbiosDomainName) {
            netbiosDomainNames.add(netbiosDomainName);
        }

        /**
         * Removes netbiosDomainName from the set and returns whether the set is now empty.
         * @param netbiosDomainName
         * @return true if the set is now empty
         */
        private boolean removeNetbiosDomain(String netbiosDomainName) {
            // Returns true once the last domain is gone; removeDomain uses that to drop and stop
            // the whole forest connection.
            netbiosDomainNames.remove(netbiosDomainName);
            return netbiosDomainNames.isEmpty();
        }

        /**
         * Returns whether netbiosDomainNames contains netbiosDomainName.
         * @param netbiosDomainName
         * @return true if netbiosDomainNames contains netbiosDomainName
         */
        private boolean containsNetbiosDomain(String netbiosDomainName) {
            return netbiosDomainNames.contains(netbiosDomainName);
        }

        /**
         * Closes search and connection.
         */
        private void close() {
            // Cleared first so that monitor() treats the connection as down and rebuilds it on its
            // next pass, even if a later step here throws.
            isConnected = false;

            // Each search is abandoned in its own try block, so a failure on one still lets the
            // others be abandoned and the connection be closed. An id is nulled only when its
            // abandon did not throw.
            try {
                if (ntAuthAsyncRequestId != null) {
                    if (connection != null) {
                        connection.abandon(ntAuthAsyncRequestId);
                    }

                    ntAuthAsyncRequestId = null;
                }
            }
            catch (Exception e) {
                logger.trace("Exception caught whilst abandoning asyncRequestId={}", ntAuthAsyncRequestId, e);
            }

            try {
                if (templatesAsyncRequestId != null) {
                    if (connection != null) {
                        connection.abandon(templatesAsyncRequestId);
                    }

                    templatesAsyncRequestId = null;
                }
            }
            catch (Exception e) {
                logger.trace("Exception caught whilst abandoning asyncRequestId={}", templatesAsyncRequestId, e);
            }

            try {
                if (enrollSvcAsyncRequestId != null) {
                    if (connection != null) {
                        connection.abandon(enrollSvcAsyncRequestId);
                    }

                    enrollSvcAsyncRequestId = null;
                }
            }
            catch (Exception e) {
                logger.trace("Exception caught whilst abandoning asyncRequestId={}", enrollSvcAsyncRequestId, e);
            }

            // The abandon requests go out before this close, while the connection is still open;
            // closeWithoutUnbind closes the socket without sending an unbind request first.
            try {
                if (connection != null) {
                    connection.closeWithoutUnbind();
                    connection = null;
                }
            }
            catch (Exception e) {
                logger.debug("Exception caught whilst closing connection={}", connection, e);
            }
        }

        /**
         * Signal that this AdForestConnection is now completely running.
         */
        public void signalStartup() {
            // Counting a one-count latch down again has no further effect, so repeated sync events
            // do no harm.
            startupLatch.countDown();
        }

        /**
         * Waits for this AdForestConnection to be completely running.
         * @throws InterruptedException
         */
        public void waitForStartup() throws InterruptedException {
            // Blocks for at most the optimizer's connection deadline. Whether the latch opened or
            // the time ran out, it returns normally unless interrupted, and the caller reads
            // whatever list is current, which is empty if no sync has finished.
            startupLatch.await(ActiveDirectoryLocationOptimizer.getInstance().getConnectionDeadlineTimeoutSecs(), TimeUnit.SECONDS);
        }

        /**
         * @return
         */
        public List<X509Certificate> getNtAuthCertificates() {
            // Wraps the list that is current at the time of the call. Updates swap in a new list
            // instead of editing it, so a returned view keeps showing the set it was taken from.
            synchronized (ntAuthCertificatesSync) {
                return Collections.unmodifiableList(validNtAuthCertificates);
            }
        }

        /**
         * Closes the searches and the connection.
         */
        public void stop() throws Exception {
            // Setting the flag under this connection's lock before close() means a monitor() that
            // is just opening a connection sees it and closes that connection instead of starting
            // searches.
            synchronized (this) {
                isStopped = true;
            }
            close();
        }

        /**
         * Do an asynchronous (persistent) search.
         * @param searchBase
         * @return the asyncRequestID
         * @throws LDAPException
         */
        private AsyncRequestID doAsyncrhonousSearch(String searchBase) throws LDAPException {
            // Registers this object as the listener for a one-level search. Its objectClass
            // presence filter matches every child entry, and the empty attribute array asks, as
            // LDAP defines it, for all user attributes.
            SearchRequest asyncSearchRequest = new SearchRequest(this, searchBase, SearchScope.ONE,
                                                                 Filter.createPresenceFilter("objectClass"), new String[0]);
            // The UbidNotifyControl is added only to these asynchronous searches, not to the paged
            // reads in doSynchronousSearch.
            asyncSearchRequest.addControl(new UbidNotifyControl());
            // A size limit of zero sets no client-side cap on the number of entries.
            asyncSearchRequest.setSizeLimit(0);

            return connection.asyncSearch(asyncSearchRequest);
        }

        /**
         * Do a synchronous search.
         * @param searchBase
         * @param pageSize
         * @throws LDAPException
         */
        private void doSynchronousSearch(String searchBase, int pageSize) throws LDAPException {
            // A null cookie asks for the first page; each later request carries the cookie from
            // the previous response.
            ASN1OctetString resumeCookie = null;
            SearchRequest syncSearchRequest = new SearchRequest(searchBase, SearchScope.ONE,
                                                                Filter.createPresenceFilter("objectClass"), new String[0]);

            while (true) {
                // Controls are replaced rather than added on each pass, so the request never
                // carries two paging controls.
                syncSearchRequest.setControls(new com.unboundid.ldap.sdk.Control[] {
                    new SimplePagedResultsControl(pageSize, resumeCookie)
                });

                com.unboundid.ldap.sdk.SearchResult syncSearchResult = connection.search(syncSearchRequest);
                for (SearchResultEntry entry : syncSearchResult.getSearchEntries()) {
                    // Entries from the full read are reported with isDelta false, while those from
                    // the persistent searches arrive through searchEntryReturned as deltas.
                    processSearchEntry(entry, false);
                }

                SimplePagedResultsControl responseControl = SimplePagedResultsControl.get(syncSearchResult);
                // The loop ends when the response control reports no more results; otherwise its
                // cookie drives the next page.
                if (!responseControl.moreResultsToReturn()) {
                    break;
                }
                resumeCookie = responseControl.getCookie();
            }
        }

        /**
         * Make sure connection and search requests are running.
         * @throws Exception
         */
        public void monitor() throws Exception {
            // Any missing piece triggers a full rebuild: no connection, a dropped socket, a
            // missing search id, or isConnected false after a failed search. When everything is in
            // place the method returns at once without contacting the server.
            boolean doReconnect = (connection == null) || !connection.isConnected() ||
                                  (ntAuthAsyncRequestId == null) || (templatesAsyncRequestId == null) ||
                                  (enrollSvcAsyncRequestId == null) || !isConnected;
            if (!doReconnect) {
                return;
            }

            // Tears down what is left of the previous session before opening a new one, so at most
            // one set of searches runs per forest.
            close();

            AdDomainCallback domainCb = adService.getAdDomainCallback();
            Exception lastException = null;
            // Tries the forest's domains one at a time, in insertion order, and stops at the first
            // that completes the whole sequence. A domain that is undefined, unreachable or fails
            // partway records its exception, and the next domain is tried.
            for (String netbiosDomainName : netbiosDomainNames) {
                try {
                    AdDomain domain = domainCb.getDomain(netbiosDomainName);
                    if (domain == null) {
                        lastException = new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNDEFINED_DOMAIN_ACCESS_INFO,
                                                                           "Undefined domain: " + netbiosDomainName);

                        continue;
                    }

                    // Assigned to the field before the stop check below, so close() can find and
                    // release it if a stop arrived while the connection was being opened.
                    connection = UbidContextSource.getAsyncUbidLdapConnection(domain);
                    synchronized (this) {
                        if (isStopped) {
                            close();
                            return;
                        }
                    }
                    // A null connection means no domain controller could be reached for this
                    // domain, so the next domain is tried.
                    if (connection == null) {
                        lastException = new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNABLE_TO_REACH_ANY_DOMAIN_CONTROLLERS,
                                                                           "Unable to context any DCs for domain: " + netbiosDomainName);

                        continue;
                    }

                    ActiveDirectoryAccessManager adam = ActiveDirectoryAccessManager.getInstance();
                    ActiveDirectoryLocationOptimizer optimizer = ActiveDirectoryLocationOptimizer.getInstance();

                    // The first address the optimizer returns supplies the configuration naming
                    // context. An empty list makes get(0) throw, which the catch below counts as a
                    // failure for this domain.
                    List<AdAddress> addresses = optimizer.getAddresses(domain);
                    AdAddress address = addresses.get(0);

                    configDn = address.getConfigurationNamingContext();
                    // The PKI DNs all hang off the configuration naming context, and the other
                    // three are direct children of pkiSvcDn. With configDn
                    // CN=Configuration,DC=corp,DC=local, ntAuthDn is
                    // CN=NTAuthCertificates,CN=Public Key
                    // Services,CN=Services,CN=Configuration,DC=corp,DC=local.
                    pkiSvcDn = "CN=Public Key Services,CN=Services," + configDn;
                    ntAuthDn = "CN=NTAuthCertificates,CN=Public Key Services,CN=Services," + configDn;
                    certificateTemplatesDn = "CN=Certificate Templates,CN=Public Key Services,CN=Services," + configDn;
                    enrollmentSvcDn = "CN=Enrollment Services,CN=Public Key Services,CN=Services," + configDn;

                    // NTAuth is watched through a one-level search of pkiSvcDn, which returns
                    // NTAuthCertificates among its children; processSearchEntry keeps only entries
                    // at or under ntAuthDn for that branch. The persistent searches start before
                    // the full reads, so changes made while the reads run still reach
                    // searchEntryReturned.
                    ntAuthAsyncRequestId = doAsyncrhonousSearch(pkiSvcDn);
                    templatesAsyncRequestId = doAsyncrhonousSearch(certificateTemplatesDn);
                    enrollSvcAsyncRequestId = doAsyncrhonousSearch(enrollmentSvcDn);

                    try {
                        // Putting FULL_SYNC_START before the full read and a closing event after
                        // it tells receivers when a complete snapshot has been delivered.
                        sendSyncStatusEvent(AdPkiChangeEvent.EventType.FULL_SYNC_START);

                        int pageSize = adam.getSearchResultsPageSize();

                        doSynchronousSearch(pkiSvcDn, pageSize);
                        doSynchronousSearch(certificateTemplatesDn, pageSize);
                        doSynchronousSearch(enrollmentSvcDn, pageSize);

                        // Set only after all three reads succeed; it decides which closing event
                        // the finally block sends.
                        isConnected = true;
                    }
                    finally {
                        // Runs whether the reads succeed or throw, so a caller in waitForStartup
                        // is released by FULL_SYNC_ERROR rather than waiting out the whole
                        // timeout.
                        sendSyncStatusEvent(isConnected ? AdPkiChangeEvent.EventType.FULL_SYNC_COMPLETE : AdPkiChangeEvent.EventType.FULL_SYNC_ERROR);
                    }

                    // A successful domain ends the attempt, and the remaining domains in the set
                    // are not contacted.
                    return;
                }
                catch (Exception e) {
                    // The partial session is closed before moving on, so the next domain starts
                    // with no connection and no search ids.
                    lastException = e;
                    close();
                }
            }

            // Reached only when no domain succeeded; the last recorded failure is rethrown, and
            // run() logs it. An empty domain set returns without an exception and leaves the
            // connection closed.
            if (lastException != null) {
                throw lastException;
            }
        }

        /**
         * @param eventType
         */
        private void sendSyncStatusEvent(AdPkiChangeEvent.EventType eventType) {
            // Sync status events are never deltas and carry no store type, only the forest and its
            // domains.
            AdPkiChangeEvent event = new AdPkiChangeEvent()
                .setEventType(eventType)
                .setDelta(false)
                .setDnsForestName(dnsForestName)
                .setNetbiosDomainNames(netbiosDomainNames);

            logger.info("Sync status event: {}", event);
            notifyCallbacks(this, event);
        }

        /**
         * @param certificates
         * @return
         */
        private List<ByteBuffer> certificateArrayAsList(byte[][] certificates) {
            // Null input gives an empty list and null elements are skipped. Each array is wrapped,
            // not copied, so the buffers share the caller's bytes.
            List<ByteBuffer> certificateList = new ArrayList<ByteBuffer>();
            if (certificates == null) {
                //- return empty
                return certificateList;
            }

            for (int index = 0; index < certificates.length; index++) {
                if (certificates[index] != null) {
                    certificateList.add(ByteBuffer.wrap(certificates[index]));
                }
            }

            return certificateList;
        }

        /**
         * @param in
         * @return
         */
        private int convertKeyUsageToInt(byte[] in) {
            // A missing attribute counts as no usage bits. Otherwise the bytes are read
            // little-endian and padded with zeros to four: the single byte 0xA0 becomes
            // {0xA0,0,0,0} and reads as 160, and bytes past the fourth are ignored.
            if (in == null) {
                return 0;
            }

            ByteBuf bb = Unpooled.buffer();
            bb.writeBytes(in);

            int count = bb.readableBytes();
            if (count < 4) {
                bb.writeZero(4 - count);
            }

            return bb.readIntLE();
        }

        /**
         * @param in
         * @return
         */
        private long convertExpirationPeriodToLong(byte[] in) {
            // Null gives 0. Otherwise the bytes are read as a little-endian signed 64-bit value,
            // zero-padded to eight, then divided by -600000000 with truncating integer division:
            // -1200000000 yields 2 and -900000000 yields 1.
            if (in == null) {
                return 0;
            }

            ByteBuf bb = Unpooled.buffer();
            bb.writeBytes(in);

            int count = bb.readableBytes();
            if (count < 8) {
                bb.writeZero(8 - count);
            }

            long value = bb.readLongLE();
            value /= -600000000;

            return value;
        }

        /**
         * @param tombstoneDn
         * @param lastKnownParentDn
         * @return
         */
        private String getDeletedDn(String tombstoneDn, String lastKnownParentDn) {
            // Rebuilds the DN the object had before deletion: the text before the tombstone marker
            // keeps the original RDN, and lastKnownParent supplies the rest. For CN=WebServer
            // followed by the marker, a GUID and CN=Deleted Objects, with parent CN=Certificate
            // Templates,..., the result is CN=WebServer,CN=Certificate Templates,.... It returns
            // null when there is no marker.
            int index = tombstoneDn.indexOf("\\0ADEL:");
            if (index < 0) {
                logger.error("getDeletedDn, failed to find tombstone marker for dn={}", tombstoneDn);
                return null;
            }

            return tombstoneDn.substring(0, index) + "," + lastKnownParentDn;
        }

        /**
         * @param tombstoneDn
         * @return
         */
        private String getDeletedObjectGuid(String tombstoneDn) {
            // Recovers the GUID written after the tombstone marker. The 36 characters are parsed
            // as a UUID and written big-endian; the first three groups are reread little-endian
            // and the last eight bytes are kept in order, all formatted as unsigned hex.
            // 00112233-4455-6677-8899-aabbccddeeff gives 3322110055447766 followed by
            // 8899aabbccddeeff. It returns null if the marker or the 36 characters are missing, or
            // if the text is not a UUID.
            int index = tombstoneDn.indexOf("\\0ADEL:");
            if (index < 0) {
                logger.error("getDeletedObjectGuid, failed to find tombstone marker for dn={}", tombstoneDn);
                return null;
            }

            index += "\\0ADEL:".length();
            if ((index + 36) > tombstoneDn.length()) {
                logger.error("getDeletedObjectGuid, failed to find tombstone objectGuid for dn={}", tombstoneDn);
                return null;
            }

            try {
                String uuidStr = tombstoneDn.substring(index, index + 36);
                UUID uuid = UUID.fromString(uuidStr);

                ByteBuf bb = Unpooled.buffer();
                bb.writeLong(uuid.getMostSignificantBits());
                bb.writeLong(uuid.getLeastSignificantBits());

                String guid = String.format("%08x%04x%04x%02x%02x%02x%02x%02x%02x%02x%02x",
                                            bb.readIntLE(), bb.readShortLE(), bb.readShortLE(), bb.readByte(),
                                            bb.readByte(), bb.readByte(), bb.readByte(), bb.readByte(),
                                            bb.readByte(), bb.readByte(), bb.readByte());

                return guid;
            }
            catch (Exception e) {
                logger.error("getDeletedObjectGuid, failed to decode objectGuid for dn={}: {}", tombstoneDn, e.getMessage());
                return null;
            }
        }

        /**
         * @param objectClasses
         * @param wantObjectClass
         * @return
         */
        private boolean isObjectOfClass(String[] objectClasses, String wantObjectClass) {
            // Case-insensitive match of one class name against the entry's objectClass values;
            // null or empty values give false.
            if ((objectClasses == null) || (objectClasses.length == 0)) {
                return false;
            }

            return StringUtils.equalsAnyIgnoreCase(wantObjectClass, objectClasses);
        }

        /**
         * @see com.unboundid.ldap.sdk.AsyncSearchResultListener#searchEntryReturned(com.unboundid.ldap.sdk.SearchResultEntry)
         * @param entry
         */
        @Override
        public void searchEntryReturned(SearchResultEntry entry) {
            // Called by the LDAP library for each entry a persistent search reports, so these
            // entries are passed on as deltas.
            processSearchEntry(entry, true);
        }

        /**
         * @param entry
         * @param isDelta
         */
        public void processSearchEntry(SearchResultEntry entry, boolean isDelta) {
            //- make sure we have the distinguishedName, objectGUID and objectClass
            String dn = entry.getAttributeValue("distinguishedName");
            // All three attributes must be present; an entry missing any one is logged at debug
            // level and dropped with no event.
            String objectGuid = ActiveDirectoryUtil.toHexString(entry.getAttributeValueBytes("objectGUID"));
            String[] objectClasses = entry.getAttributeValues("objectClass");
            if (StringUtils.isEmpty(dn)) {
                logger.debug("SearchResultEntry({}) does not have a {} attribute", entry.getDN(), "distinguishedName");
                return;
            }
            else if (StringUtils.isEmpty(objectGuid)) {
                logger.debug("SearchResultEntry({}) does not have a {} attribute", entry.getDN(), "objectGUID");
                return;
            }
            else if ((objectClasses == null) || (objectClasses.length == 0)) {
                logger.debug("SearchResultEntry({}) does not have a {} attribute", entry.getDN(), "objectClass");
                return;
            }

            // An entry is handled by the first branch whose object class and container both match,
            // and only entries that match none are checked for deletion.
            if (isObjectOfClass(objectClasses, "certificationAuthority") && ActiveDirectoryUtil.isEqualOrUnderDn(dn, ntAuthDn)) {
                byte[][] certificates = entry.getAttributeValueByteArrays("cACertificate");
                List<ByteBuffer> updatedNtAuthCertificates = certificateArrayAsList(certificates);
                // ByteBuffer's natural order compares remaining bytes lexicographically, so two
                // reads of the same certificate set give equal lists and raise no change event.
                updatedNtAuthCertificates.sort(Comparator.naturalOrder());

                boolean changed = false;

                // The comparison and the replacement happen under one lock, so a full read and a
                // delta that arrive together cannot both count the same change.
                synchronized (ntAuthCertificatesSync) {
                    if (!updatedNtAuthCertificates.equals(ntAuthCertificates)) {
                        ntAuthCertificates = updatedNtAuthCertificates;
                        validNtAuthCertificates = convertCertificates(ntAuthCertificates);
                        ++ntAuthCertificatesVersion;

                        changed = true;
                    }
                }

                // The event is sent only when the contents actually differed, so a reconnect that
                // rereads an unchanged NTAuth object sends nothing.
                if (changed) {
                    AdPkiChangeEvent event = new AdPkiChangeEvent()
                        .setEventType(AdPkiChangeEvent.EventType.ADD_OR_UPDATE)
                        .setDelta(isDelta)
                        .setStoreType(AdPkiChangeEvent.StoreType.NTAUTH)
                        .setDistinguishedName(dn)
                        .setObjectGuid(objectGuid)
                        .setDnsForestName(dnsForestName)
                        .setNetbiosDomainNames(netbiosDomainNames)
                        .setVersion(ntAuthCertificatesVersion)
                        .setCertificates(validNtAuthCertificates);

                    logger.info("NTAuth change: {}", event);
                    notifyCallbacks(this, event);
                }
            }
            else if (isObjectOfClass(objectClasses, "pKIEnrollmentService") &&
                     ActiveDirectoryUtil.isEqualOrUnderDn(dn, enrollmentSvcDn)) {
                // Enrollment service entries have no change tracking: every entry read, whether in
                // a full sync or as a delta, produces an ADD_OR_UPDATE event.
                AdPkiChangeEvent event = new AdPkiChangeEvent()
                        .setEventType(AdPkiChangeEvent.EventType.ADD_OR_UPDATE)
                        .setDelta(isDelta)
                        .setStoreType(AdPkiChangeEvent.StoreType.ENROLLSVC)
                        .setDistinguishedName(dn)
                        .setObjectGuid(objectGuid)
                        .setDnsForestName(dnsForestName)
                        .setNetbiosDomainNames(netbiosDomainNames);

                // Carries the service's name, host name and its certificateTemplates values as
                // event attributes.
                event.addAttribute("name", entry.getAttributeValue("name"));
                event.addAttribute("dnsHostName", entry.getAttributeValue("dnsHostName"));
                event.addAttributes("certificateTemplates", entry.getAttributeValues("certificateTemplates"));

                byte[][] certificates = entry.getAttributeValueByteArrays("cACertificate");
                // CA certificates are parsed and filtered by validity, then attached both as the
                // event's certificates and as the cACertificate attribute.
                List<X509Certificate> caCertificates = convertCertificates(certificateArrayAsList(certificates));
                event.setCertificates(caCertificates);
                event.addAttributes("cACertificate", caCertificates);

                logger.info("Enrollment service change: {}", event);
                notifyCallbacks(this, event);
            }
            else if (isObjectOfClass(objectClasses, "pKICertificateTemplate") &&
                     ActiveDirectoryUtil.isEqualOrUnderDn(dn, certificateTemplatesDn)) {
                // Template entries likewise produce an event on every read. The event carries the
                // name, the schema and flag integers, the RA and extended-key-usage lists, the key
                // usage, the expiration period and the template OID.
                AdPkiChangeEvent event = new AdPkiChangeEvent()
                        .setEventType(AdPkiChangeEvent.EventType.ADD_OR_UPDATE)
                        .setDelta(isDelta)
                        .setStoreType(AdPkiChangeEvent.StoreType.TEMPLATE)
                        .setDistinguishedName(dn)
                        .setObjectGuid(objectGuid)
                        .setDnsForestName(dnsForestName)
                        .setNetbiosDomainNames(netbiosDomainNames);

                event.addAttribute("name", entry.getAttributeValue("name"));
                event.addAttribute("msPKI-Template-Schema-Version", entry.getAttributeValueAsInteger("msPKI-Template-Schema-Version"));
                event.addAttribute("msPKI-Private-Key-Flag", entry.getAttributeValueAsInteger("msPKI-Private-Key-Flag"));
                event.addAttribute("msPKI-Minimal-Key-Size", entry.getAttributeValueAsInteger("msPKI-Minimal-Key-Size"));
                event.addAttribute("flags", entry.getAttributeValueAsInteger("flags"));
                event.addAttribute("msPKI-Enrollment-Flag", entry.getAttributeValueAsInteger("msPKI-Enrollment-Flag"));
                event.addAttribute("msPKI-RA-Signature", entry.getAttributeValueAsInteger("msPKI-RA-Signature"));
                event.addAttributes("msPKI-RA-Application-Policies", entry.getAttributeValues("msPKI-RA-Application-Policies"));
                event.addAttributes("msPKI-RA-Policies", entry.getAttributeValues("msPKI-RA-Policies"));
                event.addAttribute("msPKI-Certificate-Name-Flag", entry.getAttributeValueAsInteger("msPKI-Certificate-Name-Flag"));
                // pKIKeyUsage and pKIExpirationPeriod are read as raw bytes and go through the
                // little-endian converters above, not getAttributeValueAsInteger.
                event.addAttribute("pKIKeyUsage", convertKeyUsageToInt(entry.getAttributeValueBytes("pKIKeyUsage")));
                event.addAttributes("pKIExtendedKeyUsage", entry.getAttributeValues("pKIExtendedKeyUsage"));
                event.addAttribute("pKIExpirationPeriod",
                                   convertExpirationPeriodToLong(entry.getAttributeValueBytes("pKIExpirationPeriod")));
                event.addAttribute("msPKI-Cert-Template-OID", entry.getAttributeValue("msPKI-Cert-Template-OID"));

                logger.info("Template change: {}", event);
                notifyCallbacks(this, event);
            }
            else {
                // Reached for entries that matched no live-object branch. Only entries whose
                // isDeleted is TRUE produce anything, and they become DELETE events for the
                // object's former DN.
                Boolean isDeleted = entry.getAttributeValueAsBoolean("isDeleted");
                if (Boolean.TRUE == isDeleted) {
                    String lastKnownParent = entry.getAttributeValue("lastKnownParent");

                    logger.debug("dn={}, lastKnownParent={}", dn, lastKnownParent);

                    String deletedDn = getDeletedDn(dn, lastKnownParent);

                    logger.debug("deletedDn={}", deletedDn);

                    if (deletedDn != null) {
                        AdPkiChangeEvent event = new AdPkiChangeEvent()
                                .setEventType(AdPkiChangeEvent.EventType.DELETE)
                                .setDelta(isDelta)
                                .setDistinguishedName(deletedDn)
                                .setDnsForestName(dnsForestName)
                                .setNetbiosDomainNames(netbiosDomainNames);

                        // The store type is chosen from the object classes on the tombstone, and
                        // the rebuilt DN, not the tombstone DN, is tested against the watched
                        // containers.
                        if (isObjectOfClass(objectClasses, "certificationAuthority") && ActiveDirectoryUtil.isEqualOrUnderDn(deletedDn, ntAuthDn)) {
                            event.setStoreType(AdPkiChangeEvent.StoreType.NTAUTH);
                        }
                        else if (isObjectOfClass(objectClasses, "pKIEnrollmentService") && ActiveDirectoryUtil.isEqualOrUnderDn(deletedDn, enrollmentSvcDn)) {
                            event.setStoreType(AdPkiChangeEvent.StoreType.ENROLLSVC);
                        }
                        else if (isObjectOfClass(objectClasses, "pKICertificateTemplate") && ActiveDirectoryUtil.isEqualOrUnderDn(deletedDn, certificateTemplatesDn)) {
                            event.setStoreType(AdPkiChangeEvent.StoreType.TEMPLATE);
                        }

                        // A tombstone that belongs to none of the three stores is dropped.
                        // Otherwise its object GUID comes from the tombstone name, not from the
                        // objectGUID value read above.
                        if (event.getStoreType() != null) {
                            event.setObjectGuid(getDeletedObjectGuid(dn));

                            logger.info("Object deleted: {}", event);
                            notifyCallbacks(this, event);
                        }
                    }
                }
            }
        }

        /**
         * @see com.unboundid.ldap.sdk.AsyncSearchResultListener#searchReferenceReturned(com.unboundid.ldap.sdk.SearchResultReference)
         * @param searchReference
         */
        @Override
        public void searchReferenceReturned(SearchResultReference searchReference) {
            //- ignore
        }

        /**
         * @see com.unboundid.ldap.sdk.AsyncSearchResultListener#searchResultReceived(com.unboundid.ldap.sdk.AsyncRequestID,
         *          com.unboundid.ldap.sdk.SearchResult)
         * @param asyncRequestId
         * @param searchResult
         */
        @Override
        public void searchResultReceived(AsyncRequestID asyncRequestId, com.unboundid.ldap.sdk.SearchResult searchResult) {
            // Reached when a persistent search ends. A non-success result marks the connection
            // down and wakes the monitor thread, so it reconnects without waiting out the
            // interval.
            if (searchResult.getResultCode() != ResultCode.SUCCESS) {
                logger.info("Connection lost: dnsForestName={}, netbiosDomainNames={}, asyncRequestId={}, searchResult={}",
                            dnsForestName, netbiosDomainNames, asyncRequestId, searchResult);

                isConnected = false;
                doNotify();
            }
        }

        /**
         * {@inheritDoc}.
         */
        @Override
        public String toString() {
            // Shows domains, connection and search ids only; certificates are left out of log
            // lines.
            StringBuilder builder = new StringBuilder();

            builder.append("AdForestConnection [netbiosDomainNames=");
            builder.append(netbiosDomainNames);
            builder.append(", connection=");
            builder.append(connection);
            builder.append(", ntAuthAsyncRequestId=");
            builder.append(ntAuthAsyncRequestId);
            builder.append(", templatesAsyncRequestId=");
            builder.append(templatesAsyncRequestId);
            builder.append(", enrollSvcAsyncRequestId=");
            builder.append(enrollSvcAsyncRequestId);
            builder.append("]");

            return builder.toString();
        }
    }

    /**
     * Declared before INSTANCE because static fields initialise in textual order and the
     * constructor logs, so the logger must exist when INSTANCE is built.
     */
    private static final Logger logger = LogManager.getLogger();
    /**
     * Built during class initialisation; getInstance, start, stop and the restart thread all act
     * on this one object.
     */
    private static final ActiveDirectoryPkiManager INSTANCE = new ActiveDirectoryPkiManager();
    /**
     * Used as the monitor thread's name, both at start and at restart.
     */
    private static final String PKI_MANAGER_THREADPOOL_NAME = "pki-manager";
    /**
     * Name of the short-lived thread that uncaughtException starts to bring the monitor back.
     */
    private static final String PKI_MONITOR_RESTART_THREAD_NAME = "pki-monitor-restart";
    private static final String PKI_NOTIFY_THREAD_PREFIX = "pki-notifier-";

    private static final String X509_CERTIFICATE_TYPE = "X.509";
    /**
     * Idle seconds before the notifier worker exits; allowCoreThreadTimeOut lets even the core
     * thread go.
     */
    private static final long IDLE_THREAD_TIMEOUT_SEC = 30;
    /**
     * Seconds stop() waits for queued notifications before calling shutdownNow.
     */
    private static final long CLEANUP_TIMEOUT_SEC = 10;
    /**
     * Capacity of the notifier queue. With one worker and a full queue, execute throws
     * RejectedExecutionException under the default policy.
     */
    private static final int WORK_QUEUE_SIZE = 10000;

    /**
     * Instance field initialisers run before the constructor body, so adService is ready when the
     * constructor loads settings.
     */
    private final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Seconds the monitor loop waits between passes; it is reread from global config at the start
     * of each pass.
     */
    private Integer adPkiMonitorIntervalSecs = GlobalPropertyConstants.DEFAULT_AD_PKI_MONITOR_INTERVAL_SECS_VALUE;

    /**
     * Cache from NetBIOS domain to DNS forest, case-insensitive so CORP and corp share one entry;
     * guarded by this object's lock.
     */
    private Map<String, String> netbiosDomainNameToDnsForestNameMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    /**
     * One AdForestConnection per forest, shared by all of its domains. It is guarded by this
     * object's lock, and callers copy it before using the connections.
     */
    private Map<String, AdForestConnection> dnsForestNameToConnectionMap = new TreeMap<String, AdForestConnection>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Guarded by this object's lock and copied before each delivery. stop() clears it, so
     * callbacks must be registered again after a restart.
     */
    private List<AdPkiChangeCallback> changeCallbacks = new ArrayList<AdPkiChangeCallback>();

    /**
     * Only the monitor thread waits on it; doNotify wakes it early for a new connection, a lost
     * search or a stop.
     */
    private final Object notifyObj = new Object();
    /**
     * Volatile flag checked by run() between connections and between passes; stopMonitor sets it
     * and startMonitor clears it.
     */
    private volatile boolean isStopping;
    /**
     * Non-null from start until stop finishes; restart() replaces it only when it is non-null and
     * no longer alive.
     */
    private volatile Thread monitorThread;
    // Held by start() and stop() for their whole run, so a start() during a stop() starts afresh
    // once that stop() is done. The monitor thread never takes it.
    private final Object lifecycleLock = new Object();
    /**
     * One-thread notifier that delivers events in submission order; startMonitor creates it and
     * stop sets it back to null.
     */
    private volatile ThreadPoolExecutor threadPoolExecutor;

    /**
     * @return the singleton instance.
     */
    static ActiveDirectoryPkiManager getInstance() {
        return INSTANCE;
    }

    /**
     * Constructor.
     */
    private ActiveDirectoryPkiManager() {
        // Loads the monitor interval with isReload false, so the starting value is logged.
        loadDynamicPolicySettings(false);
    }

    /**
     * Load dynamic policy setting.
     * @param isReload true when reloading, so the value is only logged if it changed.
     */
    private void loadDynamicPolicySettings(boolean isReload) {
        // The interval comes from the global config key ad.pki.monitor.interval.secs, with the
        // default passed to getValue as its fallback.
        AdGlobalConfigCallback cb = adService.getAdGlobalConfigCallback();

        Integer previousAdPkiMonitorIntervalSecs = adPkiMonitorIntervalSecs;

        try {
            String adPkiMonitorIntervalSecsStr = cb.getValue("ad.pki.monitor.interval.secs",
                                                GlobalPropertyConstants.DEFAULT_AD_PKI_MONITOR_INTERVAL_SECS_VALUE.toString());
            adPkiMonitorIntervalSecs = Integer.parseInt(adPkiMonitorIntervalSecsStr);
        }
        catch (Exception e) {
            // A value that fails to parse reverts to the default and logs a warning, on every pass
            // for as long as the value stays bad.
            adPkiMonitorIntervalSecs = GlobalPropertyConstants.DEFAULT_AD_PKI_MONITOR_INTERVAL_SECS_VALUE;
            logger.warn("Error initializing adPkiMonitorIntervalSecs, will default to {}. Message: {}",
                        adPkiMonitorIntervalSecs, e.getMessage());
        }

        // On reload the value is logged only when it changed.
        if (!isReload || !adPkiMonitorIntervalSecs.equals(previousAdPkiMonitorIntervalSecs)) {
            logger.info("Set adPkiMonitorIntervalSecs={}", adPkiMonitorIntervalSecs);
        }
    }

    /**
     * @param c
     * @param event
     */
    private void notifyCallbacks(AdForestConnection c, AdPkiChangeEvent event) {
        // Copies the callback list under the lock, so delivery runs without holding it and is
        // unaffected by registrations made meanwhile.
        List<AdPkiChangeCallback> changeCallbacksCopy = new ArrayList<AdPkiChangeCallback>();

        synchronized (this) {
            changeCallbacksCopy.addAll(changeCallbacks);
        }

        // With no callbacks registered nothing is queued, so a final sync event releases the
        // startup latch here directly.
        if (changeCallbacksCopy.isEmpty()) {
            AdPkiChangeEvent.EventType eventType = event.getEventType();
            if ((AdPkiChangeEvent.EventType.FULL_SYNC_COMPLETE == eventType) || (AdPkiChangeEvent.EventType.FULL_SYNC_ERROR == eventType)) {
                c.signalStartup();
            }
            return;
        }

        // All callbacks for one event run on the notifier thread, one after another; an exception
        // from one is logged and the rest still run.
        threadPoolExecutor.execute(() -> {
            for (AdPkiChangeCallback callback : changeCallbacksCopy) {
                try {
                    callback.changed(event);
                }
                catch (Exception e) {
                    logger.error("Exception caught whilst invoking callback for event={}. Message={}", event, e.getMessage());
                    logger.debug("Exception details:", e);
                }
            }

            // The latch opens only after every callback has seen the closing sync event. The pool
            // has one thread and a FIFO queue, so every earlier event has also been delivered by
            // then.
            AdPkiChangeEvent.EventType eventType = event.getEventType();
            if ((AdPkiChangeEvent.EventType.FULL_SYNC_COMPLETE == eventType) || (AdPkiChangeEvent.EventType.FULL_SYNC_ERROR == eventType)) {
                c.signalStartup();
            }
        });
    }

    /**
     * Returns the DNS forest name of the domain, caching it in netbiosDomainNameToDnsForestNameMap.
     * @param netbiosDomainName
     * @return dnsForestName
     * @throws Exception if the domain is undefined or cannot be located.
     */
    private String getDnsForestName(String netbiosDomainName) throws Exception {
        // The cache is read and written under the lock, but the directory lookup between them runs
        // unlocked, so two callers can both resolve the same domain and the later put overwrites
        // the earlier one.
        String dnsForestName;
        synchronized (this) {
            dnsForestName = netbiosDomainNameToDnsForestNameMap.get(netbiosDomainName);
        }

        // On a miss the forest name is taken from the optimizer's first address for the domain and
        // cached; an undefined domain throws instead.
        if (dnsForestName == null) {
            ActiveDirectoryLocationOptimizer optimizer = ActiveDirectoryLocationOptimizer.getInstance();
            AdDomainCallback domainCb = adService.getAdDomainCallback();
            AdDomain domain = domainCb.getDomain(netbiosDomainName);

            if (domain == null) {
                throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNDEFINED_DOMAIN_ACCESS_INFO,
                                                         "Undefined domain: " + netbiosDomainName);
            }

            List<AdAddress> addresses = optimizer.getAddresses(domain);
            AdAddress address = addresses.get(0);

            dnsForestName = address.getDnsForestName();
            synchronized (this) {
                netbiosDomainNameToDnsForestNameMap.put(netbiosDomainName, dnsForestName);
            }
        }

        return dnsForestName;
    }

    /**
     * @param netbiosDomainName
     * @return
     * @throws Exception
     */
    private AdForestConnection getForestConnection(String netbiosDomainName) throws Exception {
        // Resolves the forest first, then reuses or creates its connection under the lock, so
        // domains of one forest share a single AdForestConnection.
        String dnsForestName = getDnsForestName(netbiosDomainName);
        AdForestConnection connection;

        synchronized (this) {
            AdForestConnection adForestConnection = dnsForestNameToConnectionMap.get(dnsForestName);
            if (adForestConnection != null) {
                logger.info("Using existing connection to dnsForestName={} for netbiosDomainName={}", dnsForestName, netbiosDomainName);
                // Adding a domain to an existing connection does not reconnect it; monitor() tries
                // the new domain only after the domains added before it.
                adForestConnection.addNetbiosDomain(netbiosDomainName);
            }
            else {
                logger.info("Adding new connection to dnsForestName={} for netbiosDomainName={}", dnsForestName, netbiosDomainName);

                adForestConnection = new AdForestConnection(dnsForestName, netbiosDomainName);
                dnsForestNameToConnectionMap.put(dnsForestName, adForestConnection);

                // Wakes the monitor thread so the new connection is opened now rather than after
                // the current interval.
                doNotify();
            }

            connection = adForestConnection;
        }

        return connection;
    }

    /**
     * Do notification.
     */
    private void doNotify() {
        // notify is enough here because the monitor thread is the only waiter on notifyObj.
        synchronized (notifyObj) {
            notifyObj.notify();
        }
    }

    /**
     * Restart monitoring thread.
     */
    private void restart() {
        // Replaces only a monitor thread that exists and has died. After stop() sets monitorThread
        // to null this does nothing, so a pending restart cannot revive a stopped manager.
        synchronized (this) {
            if (monitorThread != null) {
                if (!monitorThread.isAlive()) {
                    logger.info("Restarting monitorThread...");
                    monitorThread = new Thread(this, PKI_MANAGER_THREADPOOL_NAME);
                    monitorThread.setUncaughtExceptionHandler(this);
                    monitorThread.start();
                }
            }
        }
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#start()
     */
    @Override
    public void start() {
        synchronized (lifecycleLock) {
            startMonitor();
        }
    }

    private void startMonitor() {
        // Checked without the lock first, then again under this object's lock; repeated calls
        // leave a running thread in place, as getNtAuthCertificates relies on.
        if (monitorThread == null) {
            synchronized (this) {
                if (monitorThread == null) {
                    logger.info("Starting monitorThread...");
                    // Cleared before the thread starts so run() does not exit at once after an
                    // earlier stop.
                    isStopping = false;
                    monitorThread = new Thread(this, PKI_MANAGER_THREADPOOL_NAME);
                    monitorThread.setUncaughtExceptionHandler(this);
                    monitorThread.start();
                }
            }
        }

        synchronized (this) {
            // Checked separately from the thread, so a start after stop() rebuilds the executor
            // that stop() discarded.
            if (threadPoolExecutor == null) {
                threadPoolExecutor = new ThreadPoolExecutor(1, 1, IDLE_THREAD_TIMEOUT_SEC, TimeUnit.SECONDS,
                                                            new ArrayBlockingQueue<Runnable>(WORK_QUEUE_SIZE),
                                                            new AdThreadFactory(PKI_NOTIFY_THREAD_PREFIX));

                // Lets the single worker exit after IDLE_THREAD_TIMEOUT_SEC idle seconds; a new
                // worker is created when the next event is queued.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
            }
        }
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#stop()
     */
    @Override
    public void stop() {
        synchronized (lifecycleLock) {
            stopMonitor();
        }
    }

    private void stopMonitor() {
        List<AdForestConnection> connectionsToRemove = new ArrayList<AdForestConnection>();
        Thread threadToJoin = null;

        synchronized (this) {
            if (monitorThread != null) {
                logger.info("Stopping monitorThread...");

                // Set and signalled under the lock; the notify cuts the monitor thread's interval
                // wait short so it sees the flag promptly.
                isStopping = true;
                doNotify();
                threadToJoin = monitorThread;
            }
        }

        // Joined outside the lock, since the monitor thread takes it to deliver events.
        if (threadToJoin != null) {
            try {
                // Waits for the current pass to finish, which can include a connection attempt in
                // progress; an interrupt ends the wait early and restores the flag.
                threadToJoin.join();
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }

            logger.info("Stopped monitorThread.");
        }

        synchronized (this) {
            // Connections are detached from the maps under the lock and stopped afterwards, so
            // slow closes do not block other callers.
            monitorThread = null;

            connectionsToRemove.addAll(dnsForestNameToConnectionMap.values());

            netbiosDomainNameToDnsForestNameMap.clear();
            dnsForestNameToConnectionMap.clear();
            changeCallbacks.clear();
        }

        // A failure stopping one connection is logged and the rest are still stopped.
        for (AdForestConnection connection : connectionsToRemove) {
            try {
                connection.stop();
            }
            catch (Exception e) {
                logger.error("Exception caught whilst stopping connection={}. Message={}", connection, e.getMessage());
                logger.debug("Exception details:", e);
            }
        }

        // Queued events get up to CLEANUP_TIMEOUT_SEC seconds to run, and anything still running
        // after that is interrupted by shutdownNow.
        if (threadPoolExecutor != null) {
            try {
                logger.info("Stopping threadPoolExecutor...");
                threadPoolExecutor.shutdown();
                threadPoolExecutor.awaitTermination(CLEANUP_TIMEOUT_SEC, TimeUnit.SECONDS);
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            finally {
                if (!threadPoolExecutor.isTerminated()) {
                    threadPoolExecutor.shutdownNow();
                }

                threadPoolExecutor = null;

                logger.info("Stopped threadPoolExecutor.");
            }
        }
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#isRunning()
     */
    @Override
    public synchronized boolean isRunning() {
        // True only while a monitor thread exists and is alive, so it reports false during the
        // restart delay after a crash.
        return (monitorThread != null) && monitorThread.isAlive();
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#registerChangeCallback(com.jaldetro.directory.api.AdPkiChangeCallback)
     */
    @Override
    public synchronized void registerChangeCallback(AdPkiChangeCallback callback) {
        // Null is ignored, and a callback registered twice is called twice for each event.
        if (callback != null) {
            changeCallbacks.add(callback);
        }
    }

    /**
     * Returns a list of certificates from NTAuth datastore. This will launch a new {@link AdForestConnection} if domain is not associated with
     * any existing connections.
     * @see com.jaldetro.directory.api.AdPkiManager#getNtAuthCertificates(java.lang.String)
     * @param netbiosDomainName
     * @return list of certificates
     * @throws Exception
     */
    @Override
    public List<X509Certificate> getNtAuthCertificates(String netbiosDomainName) throws Exception {
        //- make sure we are started
        start();

        try {
            // Creating the forest connection here is what puts the domain under monitoring; the
            // first call for a forest wakes the monitor thread to open it.
            AdForestConnection c = getForestConnection(netbiosDomainName);
            // Waits, up to the connection deadline, for the first full sync to end, then returns
            // the certificates held at that moment.
            c.waitForStartup();

            return c.getNtAuthCertificates();
        }
        catch (Exception e) {
            logger.error("Exception caught getting certificates for domain={}. Message={}", netbiosDomainName, e.getMessage());
            logger.debug("Exception details:", e);

            throw e;
        }
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#removeDomain(java.lang.String)
     */
    @Override
    public void removeDomain(String netbiosDomainName) {
        // Detaches the domain under the lock and stops the connection outside it; the connection
        // is stopped only when this was its last domain.
        AdForestConnection connectionToRemove = null;

        synchronized (this) {
            for (Map.Entry<String, AdForestConnection> entry : dnsForestNameToConnectionMap.entrySet()) {
                String dnsForestName = entry.getKey();
                AdForestConnection connection = entry.getValue();

                if (!connection.containsNetbiosDomain(netbiosDomainName)) {
                    continue;
                }

                // Only the first connection holding the domain is changed, and the domain's cache
                // entry is dropped so a later lookup resolves its forest again.
                if (connection.removeNetbiosDomain(netbiosDomainName)) {
                    connectionToRemove = dnsForestNameToConnectionMap.remove(dnsForestName);
                }

                netbiosDomainNameToDnsForestNameMap.remove(netbiosDomainName);
                break;
            }
        }

        if (connectionToRemove != null) {
            try {
                connectionToRemove.stop();
            }
            catch (Exception e) {
                logger.error("Exception caught whilst stopping connection={}. Message={}", connectionToRemove, e.getMessage());
                logger.debug("Exception details:", e);
            }
        }
    }

    /**
     * Monitor for expired AdForestConnections that need to be re-established.
     * @see Runnable#run()
     */
    @Override
    public void run() {
        // Each pass reloads the interval, copies the connections under the lock, and asks each to
        // check and rebuild itself outside the lock, so a slow reconnect does not block callers.
        while (!isStopping) {
            loadDynamicPolicySettings(true);

            List<AdForestConnection> connections = new ArrayList<AdForestConnection>();
            synchronized (this) {
                connections.addAll(dnsForestNameToConnectionMap.values());
            }

            for (AdForestConnection c : connections) {
                try {
                    // A failure on one forest is logged and the others are still checked in the
                    // same pass.
                    c.monitor();
                }
                catch (Exception e) {
                    logger.error("Exception caught monitoring AdForestConnection={}. Message={}", c, e.getMessage());
                    logger.debug("Exception details:", e);
                }

                // Checked after each connection, so stop() does not wait for reconnects to the
                // remaining forests.
                if (isStopping) {
                    break;
                }
            }

            if (isStopping) {
                break;
            }

            try {
                synchronized (notifyObj) {
                    // Waits for the configured interval or until doNotify, whichever comes first:
                    // an interval of 60 gives 60000 ms, and an interval of 0 gives wait(0), which
                    // blocks until notified.
                    notifyObj.wait(TimeUnit.SECONDS.toMillis(adPkiMonitorIntervalSecs));
                }
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Logs the exception and restarts the monitor thread after a delay.
     * @see Thread.UncaughtExceptionHandler#uncaughtException(Thread, Throwable)
     * @param t the thread that failed.
     * @param e the uncaught exception.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Runs on the dying monitor thread, so the restart is handed to a new thread that can wait
        // out the delay.
        logger.error("UncaughtException: {}", e.getMessage());
        logger.debug("Exception details:", e);

        new Thread(PKI_MONITOR_RESTART_THREAD_NAME) {
            /**
             * @see Thread#run()
             */
            @Override
            public void run() {
                try {
                    // The delay of one connection deadline spaces out restarts when the failure
                    // repeats.
                    Thread.sleep(TimeUnit.SECONDS.toMillis(ActiveDirectoryLocationOptimizer.getInstance().getConnectionDeadlineTimeoutSecs()));

                    // restart() checks that monitorThread is still set and dead, so a stop made
                    // during the delay cancels the restart.
                    ActiveDirectoryPkiManager.getInstance().restart();
                }
                catch (Exception e) {
                    logger.error("Exception caught whilst trying to restart monitor thread: {}", e.getMessage());
                    logger.debug("Exception details:", e);
                }
            }
        }.start();
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#syncGetAllCaCertificates(java.lang.String)
     * @param netbiosDomainName
     * @return
     * @throws Exception
     */
    @Override
    public Map<String, List<X509Certificate>> syncGetAllCaCertificates(String netbiosDomainName) throws Exception {
        // A null cnFilter drops the cn clause, so every certificationAuthority under the container
        // is returned.
        return syncGetCaCertificates(netbiosDomainName, null);
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#syncGetCaCertificates(java.lang.String, java.lang.String)
     * @param netbiosDomainName
     * @param cnFilter
     * @return
     * @throws Exception
     */
    @Override
    public Map<String, List<X509Certificate>> syncGetCaCertificates(String netbiosDomainName, String cnFilter) throws Exception {
        // Searches the Certification Authorities container under the configuration naming context,
        // with setUseDomainContext(false), and returns just the cn-keyed map.
        return syncGetCertificates(netbiosDomainName, new AdContextSource.AdConnectionParams().setUseDomainContext(false),
                                   "CN=Certification Authorities,CN=Public Key Services,CN=Services",
                                   cnFilter);
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#syncGetAllAiaCertificates(java.lang.String)
     * @param netbiosDomainName
     * @return
     * @throws Exception
     */
    @Override
    public Map<String, List<X509Certificate>> syncGetAllAiaCertificates(String netbiosDomainName) throws Exception {
        return syncGetAiaCertificates(netbiosDomainName, null);
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#syncGetAiaCertificates(java.lang.String, java.lang.String)
     * @param netbiosDomainName
     * @param cnFilter
     * @return
     * @throws Exception
     */
    @Override
    public Map<String, List<X509Certificate>> syncGetAiaCertificates(String netbiosDomainName, String cnFilter) throws Exception {
        // Works like the CA search but is rooted at the AIA container.
        return syncGetCertificates(netbiosDomainName, new AdContextSource.AdConnectionParams().setUseDomainContext(false),
                                   "CN=AIA,CN=Public Key Services,CN=Services", cnFilter);
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#syncDiscoverAllCertificates(com.jaldetro.directory.model.AdDomain)
     * @param domain
     * @return
     * @throws Exception
     */
    @Override
    public AdCertificateSearchResult syncDiscoverAllCertificates(AdDomain domain) throws Exception {
        // Runs inside an AdCertContext from getDiscoveryContext that try-with-resources closes.
        // The bind info is validated first, and the subtree search under Public Key Services finds
        // certificationAuthority objects in every container below it.
        try (AdCertContext certCtx = AdCertContext.getDiscoveryContext()) {
            ActiveDirectoryAccessManager.getInstance().validateADDomainBindInfo(domain);
            return syncGetCertificates(domain, new AdContextSource.AdConnectionParams().setUseDomainContext(false), "CN=Public Key Services,CN=Services", null);
        }
        finally {
            // Runs whether discovery succeeded or threw, clearing the optimizer's addresses for
            // this domain.
            ActiveDirectoryLocationOptimizer.getInstance().clearAddresses(domain);
        }
    }

    /**
     * @param objectClass
     * @param cnFilter
     * @return
     */
    private String buildSearchFilter(String objectClass, String cnFilter) {
        // With objectClass certificationAuthority and cnFilter Root this builds
        // (&(objectClass=certificationAuthority)(cn=*Root*)), a substring match; a null cnFilter
        // gives (&(objectClass=certificationAuthority)). Only cnFilter is escaped.
        StringBuilder filter = new StringBuilder("(&(");

        filter.append("objectClass");
        filter.append("=");
        filter.append(objectClass);
        filter.append(")");

        if (cnFilter != null) {
            filter.append("(");
            filter.append("cn");
            filter.append("=*");
            filter.append(ActiveDirectoryUtil.escapeForSearchFilter(cnFilter));
            filter.append("*)");
        }

        filter.append(")");

        return filter.toString();
    }

    /**
     * @param netbiosDomainName
     * @param connectionParams
     * @param certTypeRdn
     * @param cnFilter
     * @return
     * @throws Exception
     */
    private Map<String, List<X509Certificate>> syncGetCertificates(String netbiosDomainName,
                                                                   AdContextSource.AdConnectionParams connectionParams,
                                                                   String certTypeRdn, String cnFilter)
        throws Exception {
        // An unknown domain fails with UNDEFINED_DOMAIN_ACCESS_INFO before any connection is
        // opened.
        AdDomainCallback domainCb = adService.getAdDomainCallback();

        AdDomain domain = domainCb.getDomain(netbiosDomainName);
        if (domain == null) {
            throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNDEFINED_DOMAIN_ACCESS_INFO,
                                                     "Undefined domain: " + netbiosDomainName);
        }

        AdCertificateSearchResult result = syncGetCertificates(domain, connectionParams, certTypeRdn, cnFilter);
        return result.getCertificates();
    }

    /**
     * Retrieve caCertificates from certificationAuthority objects in the subtree under certTypeRdn within the configuration
     * naming context, keyed by cn.
     * @param domain
     * @param connectionParams
     * @param certTypeRdn
     * @param cnFilter
     * @return
     * @throws Exception
     */
    private AdCertificateSearchResult syncGetCertificates(AdDomain domain, AdContextSource.AdConnectionParams connectionParams,
                                                         String certTypeRdn, String cnFilter)
        throws Exception {
        // Keys are case-insensitive, so if two CA objects share a cn, even in different
        // containers, the one read later replaces the earlier entry.
        Map<String, List<X509Certificate>> allCerts = new TreeMap<String, List<X509Certificate>>(String.CASE_INSENSITIVE_ORDER);
        LdapContext ldapCtx = null;
        AdAddress address;

        try {
            ActiveDirectoryAccessManager adam = ActiveDirectoryAccessManager.getInstance();
            ActiveDirectoryLocationOptimizer optimizer = ActiveDirectoryLocationOptimizer.getInstance();

            List<AdAddress> addresses = optimizer.getAddresses(domain);
            // The first optimizer address supplies the configuration naming context and is
            // returned with the result.
            address = addresses.get(0);

            String configNc = address.getConfigurationNamingContext();
            String[] returningAttrs = {"distinguishedName", "cACertificate"};
            SearchControls sc = new SearchControls();
            sc.setReturningAttributes(returningAttrs);
            sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

            // For CN=AIA,CN=Public Key Services,CN=Services and the config NC
            // CN=Configuration,DC=corp,DC=local, the base is CN=AIA,CN=Public Key
            // Services,CN=Services,CN=Configuration,DC=corp,DC=local.
            StringBuilder searchBase = new StringBuilder(certTypeRdn);
            searchBase.append(",");
            searchBase.append(configNc);

            ldapCtx = AdContextSource.getJndiLdapConnection(domain, connectionParams);

            byte[] cookie = null;

            try {
                // The paged results control is marked critical, so a server that cannot page must
                // fail the search rather than ignore the control.
                ldapCtx.setRequestControls(new Control[] {new PagedResultsControl(adam.getSearchResultsPageSize(), true)});

                do {
                    NamingEnumeration<SearchResult> searchEnum = null;

                    try {
                        searchEnum = ldapCtx.search(searchBase.toString(),
                                                    buildSearchFilter("certificationAuthority", cnFilter),
                                                    sc);

                        while (searchEnum.hasMoreElements()) {
                            Attributes attrs = searchEnum.next().getAttributes();

                            String dn = (String) ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");
                            String cn = ActiveDirectoryUtil.nameFromDn(dn);
                            // Entries whose DN gives no cn, or that hold no cACertificate value,
                            // are skipped.
                            if (StringUtils.isEmpty(cn)) {
                                continue;
                            }

                            List<ByteBuffer> caCerts = ActiveDirectoryUtil.getMultiValueBinaryAttribute(attrs,
                                    "cACertificate");
                            if (caCerts.isEmpty()) {
                                continue;
                            }

                            // Certificates that fail to parse or fall outside their validity dates
                            // are dropped, so a cn can map to an empty list.
                            allCerts.put(cn, convertCertificates(caCerts));
                        }
                    }
                    finally {
                        ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
                    }

                    // Each page's response cookie goes into the next request; a null cookie ends
                    // the loop after the control is set once more.
                    cookie = ActiveDirectoryUtil.getPagedResultsCookie(ldapCtx);
                    ldapCtx.setRequestControls(new Control[] {new PagedResultsControl(adam.getSearchResultsPageSize(), cookie, true)});
                }
                while (cookie != null);
            }
            finally {
                // Removes the paging control from the context before it is closed, whether the
                // loop finished or threw.
                ldapCtx.setRequestControls(null);
            }
        }
        catch (Exception e) {
            // Failures are logged with the search parameters and rethrown unchanged.
            logger.error("Exception caught getting certificates using rdn={}, cnFilter={}, domain={}. Message={}",
                         certTypeRdn, cnFilter, domain.getNetbiosName(), e.getMessage());
            logger.debug("Exception details:", e);
            throw e;
        }
        finally {
            ActiveDirectoryUtil.closeContext(ldapCtx);
        }

        return new AdCertificateSearchResult()
            .setCertificates(allCerts)
            .setAddress(address);
    }

    /**
     * @return A map of sets of all Crls with the container cn as the map's key.
     * @throws Exception .
     * @see com.jaldetro.directory.api.AdPkiManager#syncGetAllCrls(java.lang.String)
     */
    @Override
    public Map<String, List<AdCrlDistributionPoint>> syncGetAllCrls(String netbiosDomainName) throws Exception {
        return syncGetCrls(netbiosDomainName, null);
    }

    /**
     * syncGetCrls.
     * @see com.jaldetro.directory.api.AdPkiManager#syncGetCrls(java.lang.String, java.lang.String)
     * @return A map of sets of all Crls with the container cn as the map's key.
     * @throws Exception .
     */
    @Override
    public Map<String, List<AdCrlDistributionPoint>> syncGetCrls(String netbiosDomainName, String cnFilter) throws Exception {
        // Groups CRL pairs by the cn of the container holding each cRLDistributionPoint,
        // case-insensitively, with one list per container in read order.
        Map<String, List<AdCrlDistributionPoint>> allCrls = new TreeMap<String, List<AdCrlDistributionPoint>>(String.CASE_INSENSITIVE_ORDER);
        AdDomainCallback domainCb = adService.getAdDomainCallback();
        LdapContext ldapCtx = null;

        try {
            AdDomain domain = domainCb.getDomain(netbiosDomainName);
            if (domain == null) {
                throw new InvalidADDomainConfigException(InvalidADDomainConfigException.ErrorCode.UNDEFINED_DOMAIN_ACCESS_INFO,
                                                         "Undefined domain: " + netbiosDomainName);
            }

            ActiveDirectoryAccessManager adam = ActiveDirectoryAccessManager.getInstance();
            ActiveDirectoryLocationOptimizer optimizer = ActiveDirectoryLocationOptimizer.getInstance();

            List<AdAddress> addresses = optimizer.getAddresses(domain);
            AdAddress address = addresses.get(0);

            String configNc = address.getConfigurationNamingContext();
            String[] returningAttrs = {"distinguishedName", "certificateRevocationList", "deltaRevocationList"};
            SearchControls sc = new SearchControls();
            sc.setReturningAttributes(returningAttrs);
            sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

            StringBuilder searchBase = new StringBuilder("CN=CDP,CN=Public Key Services,CN=Services");
            searchBase.append(",");
            searchBase.append(configNc);

            ldapCtx = AdContextSource.getJndiLdapConnection(domain, false, false);

            byte[] cookie = null;

            try {
                ldapCtx.setRequestControls(new Control[] {new PagedResultsControl(adam.getSearchResultsPageSize(), true)});

                do {
                    NamingEnumeration<SearchResult> searchEnum = null;

                    try {
                        searchEnum = ldapCtx.search(searchBase.toString(),
                                                    buildSearchFilter("cRLDistributionPoint", cnFilter), sc);

                        while (searchEnum.hasMoreElements()) {
                            Attributes attrs = searchEnum.next().getAttributes();

                            String dn = (String) ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");
                            // Each DN gives two names: the entry's own cn names the distribution
                            // point, and the parent's cn becomes the map key. An entry missing
                            // either is skipped.
                            String parentDn = ActiveDirectoryUtil.getParentDn(dn);
                            String crlContainerCn = ActiveDirectoryUtil.nameFromDn(parentDn);
                            String crlCn = ActiveDirectoryUtil.nameFromDn(dn);
                            if (StringUtils.isEmpty(crlContainerCn) || StringUtils.isEmpty(crlCn)) {
                                continue;
                            }

                            List<ByteBuffer> baseCrls = ActiveDirectoryUtil.getMultiValueBinaryAttribute(attrs,
                                    "certificateRevocationList");

                            List<ByteBuffer> deltaCrls = ActiveDirectoryUtil.getMultiValueBinaryAttribute(attrs,
                                    "deltaRevocationList");

                            // A distribution point is kept only if it has both a base CRL and a
                            // delta CRL, and only the first value of each is parsed.
                            if (baseCrls.isEmpty() || deltaCrls.isEmpty()) {
                                continue;
                            }

                            // convertCrl returns null when either value does not parse as an X.509
                            // CRL, and such entries are dropped.
                            AdCrlDistributionPoint adCdp = convertCrl(crlCn, baseCrls.get(0), deltaCrls.get(0));
                            if (adCdp == null) {
                                continue;
                            }

                            // A container's list is created the first time one of its CRLs is
                            // kept.
                            List<AdCrlDistributionPoint> crls = allCrls.get(crlContainerCn);
                            if (crls == null) {
                                crls = new ArrayList<AdCrlDistributionPoint>();
                                allCrls.put(crlContainerCn, crls);
                            }

                            crls.add(adCdp);
                        }
                    }
                    finally {
                        ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
                    }

                    cookie = ActiveDirectoryUtil.getPagedResultsCookie(ldapCtx);
                    ldapCtx.setRequestControls(new Control[] {new PagedResultsControl(adam.getSearchResultsPageSize(), cookie, true)});
                }
                while (cookie != null);
            }
            finally {
                ldapCtx.setRequestControls(null);
            }
        }
        catch (Exception e) {
            logger.error("Exception caught getting CRLs using cnFilter={}, domain={}. Message={}",
                         cnFilter, netbiosDomainName, e.getMessage());
            logger.debug("Exception details:", e);
            throw e;
        }
        finally {
            ActiveDirectoryUtil.closeContext(ldapCtx);
        }

        return allCrls;
    }

    /**
     * @param encodedCertificates
     * @return
     */
    private List<X509Certificate> convertCertificates(List<ByteBuffer> encodedCertificates) {
        // Parses each encoded value with a new X.509 factory and keeps only certificates that
        // decode and pass checkValidity at the current time; others are logged at debug level and
        // skipped. A null list or a factory failure gives an empty list.
        List<X509Certificate> x509Certs = new ArrayList<X509Certificate>();
        if (encodedCertificates == null) {
            return x509Certs;
        }

        CertificateFactory cf;
        try {
            cf = CertificateFactory.getInstance(X509_CERTIFICATE_TYPE);
        }
        catch (CertificateException e) {
            logger.error("Cannot construct x509 certificate factory: {}", e.getMessage());
            logger.debug("Exception details:", e);
            return x509Certs;
        }

        //- convert and add all valid certificates
        for (ByteBuffer encodedCertificate : encodedCertificates) {
            try {
                Certificate cert = cf.generateCertificate(new ByteArrayInputStream(encodedCertificate.array()));

                // Expired and not-yet-valid certificates make checkValidity throw
                // CertificateException subclasses, so they land in the catch below and are left
                // out.
                if (cert instanceof X509Certificate) {
                    X509Certificate x509Cert = (X509Certificate) cert;

                    //- check if still valid
                    x509Cert.checkValidity();
                    x509Certs.add(x509Cert);
                }
            }
            catch (CertificateException e) {
                // Not very useful, but can help with debugging
                logger.debug("Caught CertificateException: {}", e.getMessage());
            }
        }

        return x509Certs;
    }

    /**
     * Takes a pair of byte buffers and reconstitutes a new AdCrlDistributionPoint with AD certificate revocation lists.
     * @param cn .
     * @param baseCrl .
     * @param deltaCrl .
     * @return An AdCrlDistributionPoint containing AD certificate revocation lists, using a pair of raw byte buffers provided as inputs.
     */
    private AdCrlDistributionPoint convertCrl(String cn, ByteBuffer baseCrl, ByteBuffer deltaCrl) {
        // Any null argument yields null. Both CRLs must parse as X.509 CRLs, and the result pairs
        // them under the given cn.
        if ((cn == null) || (baseCrl == null) || (deltaCrl == null)) {
            return null;
        }

        CertificateFactory cf;
        try {
            cf = CertificateFactory.getInstance(X509_CERTIFICATE_TYPE);
        }
        catch (CertificateException e) {
            logger.error("Cannot construct x509 certificate factory: {}", e.getMessage());
            logger.debug("Exception details:", e);
            return null;
        }

        try {
            CRL crl = cf.generateCRL(new ByteArrayInputStream(baseCrl.array()));
            CRL crlPlus = cf.generateCRL(new ByteArrayInputStream(deltaCrl.array()));

            if (!(crl instanceof X509CRL) || !(crlPlus instanceof X509CRL)) {
                return null;
            }

            X509CRL x509Crl = (X509CRL) crl;
            X509CRL x509CrlPlus = (X509CRL) crlPlus;
            return new AdCrlDistributionPoint().setCn(cn).setBaseCrl(x509Crl).setDeltaCrl(x509CrlPlus);
        }
        catch (CRLException e) {
            // Not very useful, but can help with debugging
            logger.debug("Caught CRLException: {}", e.getMessage());
            return null;
        }
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#findUserBySid(java.lang.String)
     */
    @Override
    public AdUser findUserBySid(String sid) throws Exception {
        // Blank SIDs return null without searching.
        if (StringUtils.isBlank(sid)) {
            logger.warn("Unable to find user, SID not specified");
            return null;
        }

        String domainName = null;
        // When the topology knows the SID's domain, the search is limited to that domain's DCs;
        // otherwise domainName stays null and the search goes to the global catalog.
        ActiveDirectoryDomain adDomain = adService.getTopologyManager().getDomainForSid(sid);
        if (adDomain != null) {
            domainName = adDomain.getName();
        }

        // The SID is escaped with Filter.encodeValue before going into the filter.
        AdSearchResult adsr = searchUserInDirectory("findUserBySid()",
                                                    domainName,
                                                    buildSidFilter(sid));

        // No name-hint matching here: the first entry the result map yields is returned.
        Optional<AdEntry> adEntry = adsr.getResultMap().values().stream().findFirst();
        if (adEntry.isEmpty()) {
            logger.debug("Unable to find user by SID: {}", sid);
            return null;
        }

        AdUser adUser = adEntry.get().toAdUser();
        logger.debug("Found a SID match: {}", adUser);
        return adUser;
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#findUserByUpns(Set, String)
     */
    @Override
    public AdUser findUserByUpns(Set<String> upns, String userNameHint) throws Exception {
        // Searches all domains for any user whose userPrincipalName equals one of the given UPNs,
        // then narrows the result by userNameHint.
        if (CollectionUtils.isEmpty(upns)) {
            logger.warn("Unable to find user, no UPNs specified");
            return null;
        }

        AdSearchResult adsr = searchUserInDirectory("findUserByUpns()",
                                                    buildUpnFilter(upns));

        AdEntry adEntry = matchUserNameHint(adsr, userNameHint);
        if (adEntry == null) {
            logger.debug("Unable to find user by UPNs: {}, userNameHint: {}", upns, userNameHint);
            return null;
        }

        AdUser adUser = adEntry.toAdUser();
        logger.debug("Found a UPN match: {}", adUser);
        return adUser;
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#findUserBySubjectIssuerDns(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public AdUser findUserBySubjectIssuerDns(String subjectDns, String issuerDns, String userNameHint) throws Exception {
        // Blank means null, empty or whitespace; with both blank nothing is searched.
        boolean isSubjectEmpty = StringUtils.isBlank(subjectDns);
        boolean isIssuerEmpty = StringUtils.isBlank(issuerDns);

        if (isSubjectEmpty && isIssuerEmpty) {
            logger.warn("Unable to find user, subjectDns and issuerDns not specified");
            return null;
        }

        // First try with both subjectDNs and issuerDNs
        if (!isSubjectEmpty && !isIssuerEmpty) {
            // The subject-plus-issuer mapping is tried first; if it finds no entry that fits the
            // hint, a subject-only mapping is tried next.
            AdSearchResult adsr = searchUserInDirectory("findUserBySubjectIssuerDns()",
                                                        buildAltSecIdFilterForSubjectIssuerDns(subjectDns, issuerDns, true));

            AdEntry adEntry = matchUserNameHint(adsr, userNameHint);
            if (adEntry != null) {
                AdUser adUser = adEntry.toAdUser();
                logger.debug("Found a match by subjectDns and issuerDns: {}", adUser);
                return adUser;
            }
        }

        // Then search on subjectDNs only
        if (!isSubjectEmpty) {
            // With a blank issuer this is the only search made; with a blank subject neither
            // search runs and the method returns null.
            AdSearchResult adsr = searchUserInDirectory("findUserBySubjectIssuerDns()",
                                                        buildAltSecIdFilterForSubjectIssuerDns(subjectDns, issuerDns, false));

            AdEntry adEntry = matchUserNameHint(adsr, userNameHint);
            if (adEntry != null) {
                AdUser adUser = adEntry.toAdUser();
                logger.debug("Found a match by subjectDns: {}", adUser);
                return adUser;
            }
        }

        logger.debug("Unable to find user by subjectDns: {}, issuerDns: {}, userNameHint: {}", subjectDns, issuerDns, userNameHint);
        return null;
    }

    /**
     * @see com.jaldetro.directory.api.AdPkiManager#findUserByAltSecIds(Set, String)
     */
    @Override
    public AdUser findUserByAltSecIds(Set<String> altSecIds, String userNameHint) throws Exception {
        // Finds users whose altSecurityIdentities equals one of the given strings exactly, each
        // escaped, then applies the hint.
        if (CollectionUtils.isEmpty(altSecIds)) {
            logger.warn("Unable to find user, altSecIds is empty");
            return null;
        }

        AdSearchResult adsr = searchUserInDirectory("findUserByAltSecIds()",
                                                    buildAltSecIdFilter(altSecIds));

        AdEntry adEntry = matchUserNameHint(adsr, userNameHint);
        if (adEntry != null) {
            AdUser adUser = adEntry.toAdUser();
            logger.debug("Found a match by altSecIds: {}", adUser);
            return adUser;
        }

        logger.debug("Unable to find user by altSecIds: {}, userNameHint: {}", altSecIds, userNameHint);
        return null;
    }

    /**
     * @param label
     * @param domainName
     * @param filter
     * @return
     * @throws Exception
     */
    private AdSearchResult searchUserInDirectory(String label, String domainName, String filter) throws Exception {
        // The criteria return only identity attributes: cn, DN, GUID, SID, UPN and sAMAccountName.
        logger.debug("{} - Query filter = {}", label, filter);

        AdSearchCriteria sc = new AdSearchCriteria()
                .setCustomFilter(filter)
                .setReturningAttributes("cn", "distinguishedName", "objectGUID",
                                        "objectSid", "userPrincipalName", "sAMAccountName");

        // A blank domain name searches the global catalog; otherwise only that domain's DCs are
        // searched.
        boolean isGcSearch = StringUtils.isBlank(domainName);
        if (isGcSearch) {
            sc.setDirectoryType(AdSearchCriteria.DirectoryType.GC);
        }
        else {
            // Search only the given domain
            sc.setDirectoryType(AdSearchCriteria.DirectoryType.DC)
                    .setDomainNames(domainName);
        }

        AdSearchResult adsr = adService.getSearchManager().searchDirectory(sc);
        // Throws when the search failed outright, but a partial result is returned after its
        // per-domain errors are logged.
        handleSearchResultStatus(label, (isGcSearch ? "All Domains" : domainName), adsr);

        return adsr;
    }

    /**
     * Search all domains in the forest for the given filter.
     * @param label
     * @param filter
     * @return
     * @throws Exception
     */
    private AdSearchResult searchUserInDirectory(String label, String filter) throws Exception {
        return searchUserInDirectory(label, null, filter);
    }

    /**
     * @param label
     * @param netBios
     * @param adsr
     * @throws Exception
     */
    private void handleSearchResultStatus(String label,
                                          String netBios,
                                          AdSearchResult adsr) throws Exception {
        // FAILED raises an Exception whose message lists each failing domain with its error;
        // PARTIAL logs the same text at error level and carries on; any other status is logged at
        // debug level.
        if (AdSearchResult.Status.FAILED == adsr.getStatus()) {
            StringBuilder sb = handleNonSuccessResult(label, netBios, adsr);
            throw new Exception(sb.toString());
        }
        else if (AdSearchResult.Status.PARTIAL == adsr.getStatus()) {
            // Log, but do not fail on a partial result
            StringBuilder sb = handleNonSuccessResult(label, netBios, adsr);
            logger.error(sb.toString());
        }
        else {
            // Trace/debugging, even at successful result
            StringBuilder sb = new StringBuilder();
            sb.append(label).append(" - Search results");
            sb.append(", Status = ").append(adsr.getStatus());
            sb.append(", Domain = ").append(netBios);
            sb.append(", Result Size = ").append(adsr.getSize());
            logger.debug(sb.toString());
        }
    }

    /**
     * @param label
     * @param domainNetbios
     * @param adsr
     * @return StringBuilder containing log messages
     */
    private StringBuilder handleNonSuccessResult(String label,
                                                 String domainNetbios,
                                                 AdSearchResult adsr) {
        Map<String, Exception> map = adsr.getExceptionMap();
        StringBuilder sb = new StringBuilder();
        sb.append(label).append(" - Search results");
        sb.append(", Status = ").append(adsr.getStatus());
        sb.append(", Domain = ").append(domainNetbios);
        sb.append(", Result Size = ").append(adsr.getSize());
        sb.append(", Exception Size = ").append(map.size());

        for (Map.Entry<String,Exception> e : map.entrySet()) {
            sb.append("\n")
                .append("Exception Domain = ").append(e.getKey());
            sb.append("\n")
                .append("Exception Message = ").append(e.getValue().getMessage());
        }

        return sb;
    }

    /**
     *
     * @param sid
     * @return
     */
    private String buildSidFilter(String sid) {
        // Builds (&(objectClass=user)(objectSid=escaped SID)), with the SID escaped by
        // Filter.encodeValue.
        StringBuilder filter = new StringBuilder("(&");

        filter.append("(").append("objectClass").append("=").append("user").append(")");
        filter.append("(").append("objectSid").append("=").append(Filter.encodeValue(sid)).append(")");

        return filter.append(")").toString();
    }

    /**
     * @param upns
     * @return
     */
    private String buildUpnFilter(Set<String> upns) {
        // For UPNs a and b this builds
        // (&(objectClass=user)(|(userPrincipalName=a)(userPrincipalName=b))); set iteration order
        // decides the clause order, which does not change what matches.
        StringBuilder upnFilter = new StringBuilder("(&");

        upnFilter.append("(").append("objectClass").append("=").append("user").append(")(|");

        for (String aUpn : upns) {
            upnFilter.append("(").append("userPrincipalName").append("=").append(Filter.encodeValue(aUpn)).append(")");
        }

        return upnFilter.append("))").toString();
    }

    /**
     *
     * @param subjectDns
     * @param issuerDns
     * @param addIssuer
     * @return
     * @throws Exception
     */
    private String buildAltSecIdFilterForSubjectIssuerDns(String subjectDns, String issuerDns, boolean addIssuer) throws Exception {
        // With addIssuer true the value is X509:<I>reversed issuer<S>reversed subject, and with
        // false only the <S> part follows X509:. Subject CN=User1,O=Org and issuer CN=CA,O=Org
        // give X509:<I>O=Org,CN=CA<S>O=Org,CN=User1, an exact equality match.
        StringBuilder altSecIdFilter = new StringBuilder("(&");

        altSecIdFilter.append("(").append("objectClass").append("=").append("user").append(")");
        altSecIdFilter.append("(").append("altSecurityIdentities").append("=").append("X509:");

        if (addIssuer) {
            // Add issuer reverse DN
            addReverseDns("<I>", issuerDns, altSecIdFilter);
        }

        // Add subject reverse DN
        addReverseDns("<S>", subjectDns, altSecIdFilter);

        return altSecIdFilter.append("))").toString();
    }

    /**
     *
     * @param altSecIds
     * @return
     * @throws Exception
     */
    private String buildAltSecIdFilter(Set<String> altSecIds) throws Exception {
        // An empty set gives null, but the public caller returns before this point when the set is
        // empty.
        if (altSecIds.size() < 1) {
            return null;
        }

        StringBuilder altSecIdFilter = new StringBuilder("(&");

        altSecIdFilter.append("(").append("objectClass").append("=").append("user").append(")(|");

        for (String altSecId : altSecIds) {
            altSecIdFilter.append("(").append("altSecurityIdentities").append("=").append(Filter.encodeValue(altSecId)).append(")");
        }

        return altSecIdFilter.append("))").toString();
    }

    /**
     *
     * @param x500Name
     * @return
     */
    private X500Name reverseX500Name(X500Name x500Name) {
        // Reverses the RDN order, so C=US,O=Org,CN=User1 becomes CN=User1,O=Org,C=US; a
        // multi-valued RDN moves as one unit.
        List<RDN> rdns = Arrays.asList(x500Name.getRDNs());
        Collections.reverse(rdns);
        RDN[] rdnArr = rdns.toArray(RDN[]::new);

        return new X500Name(rdnArr);
    }

    /**
     * @param dNs
     * @return
     */
    private String reverseDnString(String dNs) {
        // Parses the text with BouncyCastle's X500Name; text it cannot parse makes it throw, and
        // the exception reaches the find method's caller.
        return reverseX500Name(new X500Name(dNs)).toString();
    }

    /**
     * Append reversed DNs to the altNames filter.
     * @param prefix
     * @param dNs
     * @param filter
     * @throws Exception
     */
    private void addReverseDns(String prefix, String dNs, StringBuilder filter) throws Exception {
        // A blank DN adds neither prefix nor value; the prefix is appended as it is, and only the
        // reversed DN is escaped.
        if (StringUtils.isNotBlank(dNs)) {
            filter.append(prefix);
            filter.append(Filter.encodeValue(reverseDnString(dNs)));
        }
    }

    /**
     * Returns the entry matching the username hint. If no hint is set, return the first available entry.
     * @param adsr
     * @param userNameHint
     * @return
     */
    private AdEntry matchUserNameHint(AdSearchResult adsr, String userNameHint) {
        // An empty result gives null; without a hint, the first entry the result map yields is
        // returned.
        if (adsr.getSize() < 1) {
            return null;
        }

        boolean matchUserNameHint = StringUtils.isNotBlank(userNameHint);
        // A hint with a UPN suffix is compared with userPrincipalName, and any other hint with cn,
        // both ignoring case. When results exist but none matches, null is returned rather than a
        // fallback entry.
        String upnSuffix = ActiveDirectoryUtil.parseUpnSuffix(userNameHint);
        boolean isUpn = StringUtils.isNotBlank(upnSuffix);
        String attrKey = isUpn ? "userPrincipalName" : "cn";

        // Try to match userHintString
        for (AdEntry adEntry : adsr.getResultMap().values()) {
            if (matchUserNameHint) {
                if (userNameHint.equalsIgnoreCase(adEntry.getAttribute(attrKey))) {
                    return adEntry;
                }
            }
            else {
                // Return the first result without userNameHint match
                return adEntry;
            }
        }

        // No match found
        return null;
    }
}

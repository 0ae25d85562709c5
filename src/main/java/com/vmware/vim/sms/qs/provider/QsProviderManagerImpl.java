/*
 * Registers and unregisters providers with the query service's ProviderManager and pushes provider
 * content to it as Atom feeds. Each content method turns documents or URIs into PushAtomFeedEntry
 * objects through FeedFactory, tagged CREATE, EDIT or DELETE. It then hands them to one of the
 * createAtomFeed overloads, which wrap them in a PushAtomFeed and post it through an
 * AtomFeedPoster proxy. The transactional methods only append entries to a list owned by the
 * caller, and nothing is sent until commitTransaction posts that list as one feed. Transformation
 * and client failures surface as QsDocumentException, while a ValidationException during posting
 * is only logged.
 */
package com.vmware.vim.sms.qs.provider;

import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.binding.dataservice.provider.ProviderManager;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.ValidationException;
import com.vmware.vim.query.client.provider.AtomFeedPoster;
import com.vmware.vim.query.client.provider.impl.FeedFactory;
import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushAtomFeed;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.query.core.provider.push.PushEntryProperty;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;
import com.vmware.vim.storage.common.fault.QsDocumentException;
import com.vmware.vim.storage.common.fault.QsProviderConfigException;
import com.vmware.vim.storage.common.qs.QsProxyStrategy;
import com.vmware.vim.storage.common.util.ServiceProxyFactory;

import java.net.URI;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;

/**
 * Implementation of the QsProviderManager interface. Supports registering and unregistering a
 * provider and adding, updating, and deleting from the provider using Atom feeds.
 */
public class QsProviderManagerImpl implements QsProviderManager {
    /**
     * Sent as the product name of every provider configuration registered by addProvider.
     */
    private static final String product = "VASA";
    /**
     * Provider kind set on every registration made by addProvider.
     */
    private static final String KIND = "atom_post";
    private static final Log log = LogFactory.getLog(QsProviderManagerImpl.class);
    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls cannot
     * build two instances. The implicit constructor is public, so other code can still create
     * separate instances.
     */
    private static QsProviderManagerImpl instance;

    public static synchronized QsProviderManagerImpl getInstance() {
        if (instance == null) {
            instance = new QsProviderManagerImpl();
        }
        return instance;
    }

    /**
     * Registers a new VP, must be set up before any feeds are posted.
     * 
     * @param providerId
     * @param indexConfig
     * @throws QsProviderConfigException
     */
    @Override
    public void addProvider(String providerId, ProviderConfiguration.IndexConfiguration[] indexConfig)
            throws QsProviderConfigException {

        // The configuration carries the provider ID as its UUID, no provider feed, and the fixed
        // product and kind. Index configuration is applied only when one is given, so a null array
        // registers the provider without indexes.
        ProviderConfigurationImpl config = new ProviderConfigurationImpl();
        config.setProduct(product);
        config.setProviderFeed(null);
        config.setProviderKind(KIND);
        config.setProviderUuid(providerId);
        if (null != indexConfig) {
            config.setIndexConfiguration(indexConfig);
        }

        // The proxy lookup sits outside the try, so a failure here reaches the caller unwrapped.
        // Any exception from registerProvider itself becomes a QsProviderConfigException.
        ProviderManager providerManager = ServiceProxyFactory
                .getServiceObject(ProviderManager.class, "ProviderManager",
                        QsProxyStrategy.getInstance());
        try {
            providerManager.registerProvider(config);
        } catch (Exception e) {
            throw new QsProviderConfigException(e);
        }

        if (log.isDebugEnabled()) {
            log.debug("[addProvider] Added provider with id : " + providerId + " successfully!");
        }
    }

    /**
     * Create elememt based value index for a provider
     * 
     * @param elementName
     *           element name to be index
     * @param providerNamespace
     *           Provider's namespace to append to elements
     * @return ValueIndexConfiguration containing the information about the element index config.
     */
    @Override
    public ProviderConfiguration.ValueIndexConfiguration createElementValueIndexConfig(String elementName,
            String providerNamespace) {
        // The element's local name doubles as the index ID, so an element index and an attribute
        // index built from the same name get identical IDs.
        ProviderConfiguration.ValueIndexConfiguration valueIndex = new ProviderConfigurationImpl.ValueIndexConfigurationImpl();
        ProviderConfiguration.IndexConfiguration.Element valueElement = new ProviderConfigurationImpl.IndexConfigurationImpl.ElementImpl();
        valueElement.setNamespace(providerNamespace);
        valueElement.setLocalName(elementName);
        valueIndex.setElement(valueElement);
        valueIndex.setId(elementName);

        if (log.isDebugEnabled()) {
            log.debug("[createElementValueIndexConfig] Created a Element value index config on "
                    + elementName);
        }
        return valueIndex;
    }

    /**
     * Create attribute based value index for a provider
     * 
     * @param attributeName
     *           attribute name to be index
     * @param providerNamespace
     *           Provider's namespace to append to attributes
     * @return ValueIndexConfiguration containing the information about the attribute index config.
     */
    @Override
    public ProviderConfiguration.ValueIndexConfiguration createAttributeValueIndexConfig(String attributeName,
            String providerNamespace) {
        ProviderConfiguration.ValueIndexConfiguration valueIndex = new ProviderConfigurationImpl.ValueIndexConfigurationImpl();
        // Same shape as the element variant, but the name goes into an Attribute instead of an
        // Element, and the ID again equals that name.
        ProviderConfiguration.IndexConfiguration.Attribute attr = new ProviderConfigurationImpl.IndexConfigurationImpl.AttributeImpl();
        attr.setNamespace(providerNamespace);
        attr.setLocalName(attributeName);
        valueIndex.setAttribute(attr);
        valueIndex.setId(attributeName);

        if (log.isDebugEnabled()) {
            log.debug("[createAttributeValueIndexConfig] Created a Attribute value index config on "
                    + attributeName);
        }
        return valueIndex;
    }

    /**
     * Unregisters a provider
     * 
     * @param providerId
     * @throws QsProviderConfigException
     */
    @Override
    public void removeProvider(String providerId) throws QsProviderConfigException, NotFoundFault {
        ProviderManager providerManager = ServiceProxyFactory
                .getServiceObject(ProviderManager.class, "ProviderManager",
                        QsProxyStrategy.getInstance());

        // NotFoundFault is rethrown before the general catch so callers can tell a missing
        // provider apart from other failures, which are wrapped in QsProviderConfigException.
        try {
            providerManager.unregisterProvider(providerId);
        } catch (NotFoundFault e) {
            throw e;
        } catch (Exception e) {
            throw new QsProviderConfigException(e);
        }

        if (log.isDebugEnabled()) {
            log.debug("QS Provider Removed : " + providerId);
        }
    }

    /**
     * @param content
     * @param uri
     * @param providerId
     * @throws QsDocumentException
     */
    @Override
    public void addContent(Document content, URI uri, String providerId)
            throws QsDocumentException {

        try {
            if (log.isDebugEnabled()) { 
               log.debug("addContent  : " + content);
            }

            // One timestamp serves both the entry and the feed, so they carry identical times.
            Calendar time = Calendar.getInstance();

            // CREATE entry with no property list; the document itself is the content.
            PushAtomFeedEntry entry = FeedFactory.createPushAtomFeedEntry(uri, time,
                                                                          AtomFeedEntry.ChangeType.CREATE, null,
                                                                          content);

            createAtomFeed(providerId, entry, time);
        } catch (TransformerException e) {
            throw new QsDocumentException(e);
        } catch (ClientException e) {
            throw new QsDocumentException(e);
        }
    }

    /*
     *  Appends one creation entry for each document in "list"
     *  to the "entries" list.
     */
    private void populateEntryListForAddition(List<DocumentItem> list, String providerId, List<PushAtomFeedEntry> entries)
            throws QsDocumentException {
        if (log.isDebugEnabled()) { 
            log.debug("In populateEntryListForAddition");
        }
        Calendar time = Calendar.getInstance();

        try {
            for (DocumentItem item : list) {
                Document doc = item.getDoc();
                URI uri = item.getUri();

                if (log.isDebugEnabled()) { 
                    log.debug("populateEntryListForAddition: URI :" + uri);
                }

                // All entries in a batch share the single Calendar taken before the loop. If
                // FeedFactory throws partway through, entries already appended stay in the
                // caller's list, which matters for addTransactionalContent, where that list
                // outlives this call.
                PushAtomFeedEntry entry = FeedFactory.createPushAtomFeedEntry(uri, time,
                                                                              AtomFeedEntry.ChangeType.CREATE,
                                                                              null, doc);
                entries.add(entry);
            }

         }
         catch (TransformerException e) {
             throw new QsDocumentException(e);
         }
    }

    @Override
    public void addContent(List<DocumentItem> list, String providerId)
        throws QsDocumentException {

        // The feed time is taken before the entries are built, so it can be slightly earlier than
        // the entries' own shared time. An empty list still reaches createAtomFeed, with no
        // entries.
        Calendar time = Calendar.getInstance();
        List<PushAtomFeedEntry> entries = new LinkedList<PushAtomFeedEntry>();

        try {
            // populateEntryListForAddition already throws QsDocumentException, so only posting
            // failures need wrapping here.
            populateEntryListForAddition(list, providerId, entries);
            createAtomFeed(providerId, entries, time);
        } catch (ClientException e) {
            throw new QsDocumentException(e);
        }
    }

    @Override
    public void addTransactionalContent(List<DocumentItem> list, String providerId, List<PushAtomFeedEntry> entries)
        throws QsDocumentException {
        if (log.isDebugEnabled()) { 
           log.debug("In addTransactionalContent");
        }
        // Appends to the caller's list without posting; the entries are sent only when the caller
        // passes the same list to commitTransaction.
        populateEntryListForAddition(list, providerId, entries);
    }

    @Override
    public void updateContent(Document content, URI uri, String providerId, QName[] qnames)
            throws QsDocumentException {
        try {
            
            if (log.isDebugEnabled()) { 
                log.debug("updateContent: URI :" + uri);
            }

            Calendar time = Calendar.getInstance();
            List<PushEntryProperty> props = null;
            // A null or empty property array is rejected with an IllegalArgumentException. Neither
            // catch below handles it, so it reaches the caller unchecked rather than as a
            // QsDocumentException.
            if (null == qnames || 0 == qnames.length) {
                log.error("No properties specified");
                throw new IllegalArgumentException("qnames");
            }

            props = new LinkedList<PushEntryProperty>();
            // Each named property becomes a PushEntryProperty stamped with the entry's time, so
            // two QNames give one EDIT entry with a two-element property list.
            for (QName qname : qnames) {
                props.add(FeedFactory.createPushEntryProperty(qname, time));
            }

            PushAtomFeedEntry entry = FeedFactory.createPushAtomFeedEntry(uri, time,
                                                                          AtomFeedEntry.ChangeType.EDIT, props,
                                                                          content);

            createAtomFeed(providerId, entry, time);
        } catch (TransformerException e) {
            throw new QsDocumentException(e);
        } catch (ClientException e) {
            throw new QsDocumentException(e);
        }

    }

    @Override
    public void deleteContent(URI uri, String providerId) throws QsDocumentException {
        try {

            if (log.isDebugEnabled()) { 
                log.debug("deleteContent: URI :" + uri);
            }

            Calendar time = Calendar.getInstance();
            // A DELETE entry needs only the URI; both the property list and the content are null.
            PushAtomFeedEntry entry = FeedFactory.createPushAtomFeedEntry(uri, time,
                                                                          AtomFeedEntry.ChangeType.DELETE, null,
                                                                          null);
            createAtomFeed(providerId, entry, time);
        } catch (TransformerException e) {
            throw new QsDocumentException(e);
        } catch (ClientException e) {
            throw new QsDocumentException(e);
        }
    }

    /**
     * @param list
     * @param providerId
     * @param namespace
     * @param entries
     * @throws QsDocumentException
     */
    private void populateEntryListForDeletion(List<URI> list, String providerId, String namespace,
            List<PushAtomFeedEntry> entries) throws QsDocumentException {
        Calendar time = Calendar.getInstance();
        try {
            // Produces one DELETE entry per URI, all sharing one timestamp; duplicate URIs give
            // duplicate entries, as no check is made.
            for (URI uri : list) {
                if (log.isDebugEnabled()) { 
                    log.debug("populateEntryListForDeletion URI is :" + uri);
                }

                PushAtomFeedEntry entry = FeedFactory.createPushAtomFeedEntry(uri, time,
                                                                              AtomFeedEntry.ChangeType.DELETE,
                                                                              null, null);
                entries.add(entry);
            }
        } catch (TransformerException e) {
            throw new QsDocumentException(e);
        }
    }

    @Override
    public void deleteContent(List<URI> list, String providerId, String namespace)
            throws QsDocumentException {
        Calendar time = Calendar.getInstance();
        List<PushAtomFeedEntry> entries = new LinkedList<PushAtomFeedEntry>();
        // Called outside the try because it already raises QsDocumentException, so an
        // entry-building failure aborts before anything is posted.
        populateEntryListForDeletion(list, providerId, namespace, entries);

        try {
            if (log.isDebugEnabled()) { 
                log.debug("[deleteContent] creating an Atom Feed");
            }
            createAtomFeed(providerId, entries, time);
        } catch (ClientException e) {
            throw new QsDocumentException(e);
        }
    }

    @Override
    public void deleteTransactionalContent(List<URI> list, String providerId, String namespace,
            List<PushAtomFeedEntry> entries) throws QsDocumentException {
        if (log.isDebugEnabled()) { 
            log.debug("In deleteTransactionalContent");
        }
        // Like addTransactionalContent, this only extends the caller's list; nothing reaches the
        // query service until commitTransaction.
        populateEntryListForDeletion(list, providerId, namespace, entries);
    }

    @Override
    public void commitTransaction(String providerId, List<PushAtomFeedEntry> entries)
            throws QsDocumentException {
        // The whole accumulated list is posted as one feed stamped with the commit time, not the
        // times at which its entries were built.
        Calendar time = Calendar.getInstance();
        try {
            if (log.isDebugEnabled()) { 
                log.debug("[commitTransaction] createAtomFeed");
            }
            // An empty list is still passed on to be posted as a feed with no entries.
            createAtomFeed(providerId, entries, time);
        } catch (ClientException e) {
            if (log.isDebugEnabled()) { 
                log.debug("[commitTransaction] received exception " , e);
            }
            throw new QsDocumentException(e);
        }
    }

    /**
     * Create atom feed for a single entry from the provider
     * 
     * @param providerId
     * @param entry
     * @param time
     * @throws ClientException
     */
    private void createAtomFeed(String providerId, PushAtomFeedEntry entry, Calendar time)
            throws ClientException {
        try {
            // Wraps the single entry in a one-element list so it follows the same build-and-post
            // steps as the batch overload.
            List<PushAtomFeedEntry> entries = new LinkedList<PushAtomFeedEntry>();
            entries.add(entry);
            PushAtomFeed feed = FeedFactory.createPushAtomFeed(time, providerId, entries.iterator());
            AtomFeedPoster atomFeedPoster = ServiceProxyFactory
                    .getServiceObject(AtomFeedPoster.class, "AtomFeedPoster",
                            QsProxyStrategy.getInstance());
            // A ValidationException from building or posting is logged and swallowed, so the
            // public caller returns normally as if the post succeeded. Every other ClientException
            // propagates, and each caller wraps it in QsDocumentException.
            atomFeedPoster.postFeed(feed);
        } catch (ValidationException e) {
            if (log.isWarnEnabled()) {
                log.warn("[createAtomFeed] Invalid request to query service ", e);
            }
        }

    }

    /**
     * Create atom feed for a list of entries from the provider
     * 
     * @param providerId
     * @param entries
     * @param time
     * @throws ClientException
     */
    private void createAtomFeed(String providerId, List<PushAtomFeedEntry> entries, Calendar time)
            throws ClientException {
        try {
            // Entries are handed over through the list's iterator, in the order in which they were
            // appended.
            PushAtomFeed feed = FeedFactory.createPushAtomFeed(time, providerId, entries.iterator());
            // A fresh proxy is looked up for every post, through the same QsProxyStrategy used for
            // provider registration.
            AtomFeedPoster atomFeedPoster = ServiceProxyFactory
                    .getServiceObject(AtomFeedPoster.class, "AtomFeedPoster",
                            QsProxyStrategy.getInstance());
            // A ValidationException is swallowed here just as in the single-entry overload, so
            // batch and transactional posts also return normally when it occurs.
            atomFeedPoster.postFeed(feed);
        } catch (ValidationException e) {
            if (log.isWarnEnabled()) {
                log.warn("[createAtomFeed] Invalid request to query service ", e);
            }
        }
    }
}

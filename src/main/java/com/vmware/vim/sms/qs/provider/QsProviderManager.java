package com.vmware.vim.sms.qs.provider;

import com.vmware.vim.binding.dataservice.fault.NotFoundFault;
import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.core.provider.push.PushAtomFeedEntry;
import com.vmware.vim.sms.provider.vasa.doc.DocumentItem;
import com.vmware.vim.storage.common.fault.QsDocumentException;
import com.vmware.vim.storage.common.fault.QsProviderConfigException;

import java.net.URI;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;

/**
 * Provider manager interface. Supports registering and unregistering a
 * provider and adding, updating, and deleting from the provider
 * using Atom feeds.
 */
public interface QsProviderManager {
    /**
     * Registers a new VP, must be set up before any feeds are posted.
     * @param providerId
     * @param indexConfig
     * @throws QsProviderConfigException
     */
    public void addProvider(String providerId, ProviderConfiguration.IndexConfiguration[] indexConfig) throws QsProviderConfigException;

    /**
     * Create elememt based value index for a provider
     * @param elementName element name to be index
     * @param providerNamespace namespace of the provider
     * @return ValueIndexConfiguration containing the information about the element index config.
     */
    public ProviderConfiguration.ValueIndexConfiguration createElementValueIndexConfig(String elementName, String providerNamespace);

    /**
     * Create attribute based value index for a provider
     * @param attributeName attribute name to be index
     * @param providerNamespace namespace of the provider
     * @return ValueIndexConfiguration containing the information about the attribute index config.
     */
    public ProviderConfiguration.ValueIndexConfiguration createAttributeValueIndexConfig(String attributeName, String providerNamespace);

    /**
     * Unregisters a Provider
     * @param providerId
     * @throws QsProviderConfigException
     */
    public void removeProvider(String providerId) throws QsProviderConfigException, NotFoundFault;

    /**
     * Add a single object to the QS
     * @param content
     * @param uri
     * @param providerId
     * @throws QsDocumentException
     */
    public void addContent(Document content, URI uri, String providerId) throws QsDocumentException;

    /**
     * Adds a batch of objects to the QS in a single atom feed
     * @param list
     * @param providerId
     * @throws QsDocumentException
     */
    public void addContent(List<DocumentItem> list, String providerId) throws QsDocumentException;

    /**
     * Update an item in the QS
     * @param content
     * @param uri
     * @param providerId
     * @param propList
     * @throws QsDocumentException
     */
    public void updateContent(Document content, URI uri, String providerId, QName[] propList) throws QsDocumentException;

    /**
     * Delete an item in the QS
     * @param uri
     * @param providerId
     * @throws QsDocumentException
     */
    public void deleteContent(URI uri, String providerId) throws QsDocumentException;

    /**
     * Delete a batch of objects from the QS in a single atom feed
     * @param list
     * @param providerId
     * @param providerNamespace
     * @throws QsDocumentException
     */
    public void deleteContent(List<URI> list, String providerId, String providerNamespace) throws QsDocumentException;

    /**
    *  Adds a batch of documents as transactional entries to the given 'entries'
    *  @param list
    *  @param providerId
    *  @param entries
    *  @throws QsDocumentException
    */
    public void addTransactionalContent(List<DocumentItem> list, String providerId, List<PushAtomFeedEntry> entries)
          throws QsDocumentException;

    /**
     *  Adds deletion entries for a batch of objects as transactional entries to the given 'entries'
     *  @param list
     *  @param providerId
     *  @param providerNamespace
     *  @param entries
     *  @throws QsDocumentException
     */
    public void deleteTransactionalContent(List<URI> list, String providerId, String providerNamespace,
          List<PushAtomFeedEntry> entries) throws QsDocumentException;

    /**
     *  Creates/Posts an Atom Feed consisting of the 'entries' to QS
     *  @param providerId
     *  @param entries
     *  @throws QsDocumentException
     */
    public void commitTransaction(String providerId, List<PushAtomFeedEntry> entries) throws QsDocumentException;
}

package com.vmware.vim.query.client.provider;

import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.core.provider.push.PushAtomFeed;

import java.net.URI;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;

/**
 * Provider client's interface to post atom feeds
 * 
 */
public interface AtomFeedPoster {
   /**
    * Posts a feed with one or more entries
    */
   public void postFeed(PushAtomFeed feed) throws ClientException;

   /**
    * Posts an entry for a document creation
    */
   public void postNewDocument(String providerId, Document doc) throws ClientException;

   /**
    * Posts an entry for a document update
    * Provider should provide appropriate <QName> id for this document
    */
   public void postUpdateDocument(String providerId, Document doc, QName[] propertyNames)
         throws ClientException;

   /**
    * Posts an entry for a document delete
    */
   public void postDeleteDocument(String providerId, URI resourceAbsoluteUri) throws ClientException;
}

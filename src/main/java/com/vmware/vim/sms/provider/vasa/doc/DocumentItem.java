/*
 * Holds one generated query service document, the URI built from its qs:id, and the uid of the
 * provider it came from. All three can be replaced through setters.
 */
package com.vmware.vim.sms.provider.vasa.doc;

import java.net.URI;

import org.w3c.dom.Document;

public class DocumentItem {

   Document doc;

   URI uri;

   String providerId;

   public Document getDoc() {
      return doc;
   }

   public void setDoc(Document doc) {
      this.doc = doc;
   }

   public URI getUri() {
      return uri;
   }

   public void setUri(URI uri) {
      this.uri = uri;
   }

   public DocumentItem(Document doc, URI uri, String providerId){
      this.doc = doc;
      this.uri = uri;
      this.providerId = providerId;
   }

   public String getProviderId() {
      return providerId;
   }

   public void setProviderId(String providerId) {
      this.providerId = providerId;
   }
}

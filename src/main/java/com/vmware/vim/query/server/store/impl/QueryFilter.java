/*
 * Post-filters XQuery result items through a DocumentFilter. Rejected items are replaced by null
 * in place, so list size and positions never change and the same list is returned. Items whose
 * library child has no name pass, other non-documents are dropped, and when no filter is set every
 * document passes.
 */
package com.vmware.vim.query.server.store.impl;

import com.vmware.vim.query.server.authorization.DocumentFilter;
import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveLibraryChildIf;
import com.xhive.query.interfaces.XhiveXQueryFilterIf;

import java.util.List;

public class QueryFilter implements XhiveXQueryFilterIf {
   private DocumentFilter _filter;

   public QueryFilter(DocumentFilter filter) {
      _filter = filter;
   }
            
   @Override
   public <T extends Item> List<T> filter(List<T> ts, FilterModifier filterModifier) {
      for(int i=0; i<ts.size(); ++i){
         Item t = ts.get(i);
         if (!filter(t)){
            ts.set(i, null);
         }
      }
      return ts;
   }
   
   private boolean filter(Item t) {
      XhiveLibraryChildIf child = t.getLibraryChild();
      String name = child.getName();
      // Because this runs before the document type test, unnamed children pass even when they are
      // not documents.
      if (name == null) {
         return true;
      }
      if (!(child instanceof XhiveDocumentIf)) {
         return false;
      }
      XhiveDocumentIf doc = (XhiveDocumentIf)child;
      
      if (_filter == null) {
         return true;
      }
      
      DocumentFilter.DocumentInfo info = new DocumentFilter.DocumentInfo();
      info.documentName = name;
      info.document = doc;
      
      return _filter.filter(info); 
   }
}

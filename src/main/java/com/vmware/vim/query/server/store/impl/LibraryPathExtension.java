package com.vmware.vim.query.server.store.impl;

import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveNodeIf;
import com.xhive.error.xquery.XhiveXQueryErrorException;
import com.xhive.query.interfaces.XhiveXQueryExtensionFunctionIf;
import com.xhive.query.interfaces.XhiveXQueryValueIf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A query function of one argument, a sequence of nodes, that answers for each node one part of
 * the path of the provider library that holds the node's document: the libraries of the store
 * are "/product/providerUuid" (see ProviderConfigUtil.getLibraryPath).
 */
abstract class LibraryPathExtension implements XhiveXQueryExtensionFunctionIf {
   private final int _part;

   LibraryPathExtension(int part) {
      _part = part;
   }

   @Override
   public Object[] call(Iterator<? extends XhiveXQueryValueIf>[] iterators) {
      if (iterators.length != 1) {
         throw new XhiveXQueryErrorException("extension: bad number of arguments: expect: 1, got: "
               + iterators.length);
      }
      List<Object> result = new ArrayList<Object>();
      while (iterators[0].hasNext()) {
         XhiveNodeIf node = iterators[0].next().asNode();
         if (node == null) {
            throw new XhiveXQueryErrorException("extension: supplied item not a node");
         }
         XhiveDocumentIf doc = (XhiveDocumentIf) (node instanceof XhiveDocumentIf ? node
               : node.getOwnerDocument());
         XhiveLibraryIf lib = doc == null ? null : doc.getOwnerLibrary();
         if (lib == null) {
            continue;
         }
         String[] path = lib.getFullPath().split("/");
         if (path.length > _part + 1) {
            result.add(path[_part + 1]);
         }
      }
      return result.toArray();
   }
}

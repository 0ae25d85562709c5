package com.vmware.vim.query.server.query.impl;

import com.vmware.vim.query.server.federation.Config;
import com.vmware.vim.query.server.federation.QueryMessage;
import com.vmware.vim.query.server.federation.QueryRequest;
import com.vmware.vim.query.server.query.exception.QueryException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicInteger;

class Util {
   private static final QueryFactoryImpl       _factory = new QueryFactoryImpl();

   private static final AtomicInteger MESSAGE_ID = new AtomicInteger(1);

   /**
    * Converts a Query (used to run queries) to a QueryMessage (used for
    * transport between nodes)
    *
    * @param query
    *           Query to convert
    *
    * @return QueryMessage version of the supplied Query
    *
    * @throws QueryException
    */
   static QueryMessage createMessageFromQuery(QueryImpl query) throws QueryException {
      try {
         QueryMessage q = new QueryRequest();
         q.setMessage(query.getQuery().getBytes("UTF-8")); //$NON-NLS-1$
         Config.Product product;
         if (query.isProductQuery()) {
            product = new Config.Product("", query.getProduct()); //$NON-NLS-1$
         } else if (query.isUUIDQuery()) {
            product = new Config.Product(query.getUuid(), query.getProduct());
         } else {
            product = null;
         }
         q.setProduct(product);
         q.setMessageID(Integer.toString(MESSAGE_ID.getAndIncrement()));
         q.setUsername(query.getUsername());
         q.setSyncProvider(query.getSyncProvider());
         q.setSyncMultipleProviders(query.getSyncMultipleProviders());

         return q;
      } catch (UnsupportedEncodingException e) {
         throw new QueryException(e);
      }
   }

   /**
    * Converts a QueryMessage (used for transport between nodes) to a Query
    *
    * @param query
    *           QueryMessage to convert
    *
    * @return Query version of the supplied QueryMessage
    *
    * @throws QueryException
    */
   static QueryImpl createQueryFromMessage(QueryMessage query) throws QueryException {
      try {
         String qstring = new String(query.getMessage(), "UTF-8"); //$NON-NLS-1$
         Config.Product product = query.getProduct();
         String username = query.getUsername();
         boolean syncProvider = query.getSyncProvider();
         QueryImpl q;

         if (product == null) {
            // no product
            q = _factory.createQuery(qstring);
         } else {
            String type = product.getType();
            String uuid = product.getUuid();
            if (uuid == null || uuid.equals("")) { //$NON-NLS-1$
               // product
               q = _factory.createQuery(qstring, type);
            } else {
               // uuid
               q = _factory.createQuery(qstring, type, uuid, syncProvider);
            }
         }
         q.setUsername(username);
         q.setSyncMultipleProviders(query.getSyncMultipleProviders());
         return q;
      } catch (UnsupportedEncodingException e) {
         throw new QueryException(e);
      }
   }
}

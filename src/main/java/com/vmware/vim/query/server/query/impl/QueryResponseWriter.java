package com.vmware.vim.query.server.query.impl;

import com.vmware.vim.query.server.federation.Instance;
import com.vmware.vim.query.server.federation.QueryMessage;
import com.vmware.vim.query.server.federation.QueryResponse;
import com.vmware.vim.query.server.query.exception.QueryException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrapper writer class. Buffers written results and sends them as a
 * {@link QueryResponse} to the requester whenever it gets flushed.
 *
 */
class QueryResponseWriter extends StringWriter {

   private static final int STRING_BUFFER_SIZE = 2048;
   /**
    * Logs under the ServiceImpl category, not this class.
    */
   private static final Log _log = LogFactory.getLog( ServiceImpl.class );
   private QueryMessage _request;
   private Instance _fedInstance;
   private boolean _done;

   QueryResponseWriter( final Instance fedInstance, QueryMessage request ) {
      // start with a reasonably big initial buffer
      super( STRING_BUFFER_SIZE );
      this._fedInstance = fedInstance;
      this._request = request;
   }

   @Override
   public synchronized void flush() {
      try {
         super.flush();
         // An empty buffer sends nothing, so repeated flushes never produce empty responses.
         if( super.getBuffer().length() != 0 ) {
            // The buffer is cleared only after a successful send. On failure, no terminate
            // response is sent and the error is passed to the caller.
            _fedInstance.sendMessage( createResponseFromString( super.toString() ) );
            // clear out our buffer
            super.getBuffer().setLength( 0 );
         }
      }
      catch( Exception e ) {
         if( _log.isErrorEnabled() ) {
            _log.error( "Exception flushing writer: ", e );
         }
         // results are incomplete; do not tell the requester that they are complete
         _done = true;
         throw new IllegalStateException( "Exception flushing writer", e );
      }
   }

   private QueryResponse createResponseFromString( String x ) throws QueryException {
      try {
         QueryResponse response = new QueryResponse();
         response.setDestinationAddress( _request.getSourceAddress() );
         response.setMessageID( _request.getMessageID() );
         response.setProduct( _request.getProduct() );
         // Encoded as UTF-8 and addressed back to the request's source, with its message ID and
         // product.
         response.setMessage( x.getBytes( "UTF-8" ) );
         return response;
      }
      catch( UnsupportedEncodingException e ) {
         // not expected, UTF-8 is always supported
         throw new QueryException( e );
      }
   }

   @Override
   public synchronized void close() throws IOException {
      // The flag is set before sending, so the terminate response goes out at most once, and a
      // failed send is not retried.
      if( !_done ) {
         _done = true;
         // tell the requester that no more responses will follow
         try {
            if( _log.isInfoEnabled() ) {
               _log.info( "Sending terminate response for message:" + _request.getMessageID() );
            }
            _fedInstance.sendMessage( QueryMessage.generateTerminateResponse(
               _request.getSourceAddress(),
               _request.getMessageID() ) );
         }
         catch( Exception e ) {
            throw new IOException( e );
         }
      }
   }

}

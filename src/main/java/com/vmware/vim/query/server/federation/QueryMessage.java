package com.vmware.vim.query.server.federation;

import java.io.UnsupportedEncodingException;

/**
 * Abstract query message.
 */
public abstract class QueryMessage {

   /**
    * Marker interface for the class that represents peer address.
    */
   public interface PeerAddress {
   }
   private String _sourceProductUUID;
   private String _sourceInstanceUUID;
   private String _messageID;
   private Config.Product _product;
   private PeerAddress _src;
   private PeerAddress _dest;
   private byte[] _message;
   private String _username;
   private boolean _syncProvider;
   private String _syncMultipleProviders;
   /**
    * One array shared by every terminate response. A change to its bytes is seen by all of them.
    */
   public final static byte[] TERMINATE_RESPONSE;

   static{
      try {
         // UTF-8 is always available. The catch exists only to satisfy the checked exception.
         TERMINATE_RESPONSE = "@End@".getBytes("UTF-8");
      } catch (UnsupportedEncodingException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   /**
    * Gets the source product UUID.
    * @return Source product UUID.
    */
   public String getSourceProductUUID() {
      return _sourceProductUUID;
   }

   /**
    * Sets the source product UUID.
    *
    * @param sourceUUID Source product UUID.
    */
   public void setSourceProductUUID(String sourceUUID) {
      this._sourceProductUUID = sourceUUID;
   }

   /**
    * Gets the source instance UUID.
    * @return Source instance UUID.
    */
   public String getSourceInstanceUUID() {
      return _sourceInstanceUUID;
   }

   /**
    * Sets the source instance UUID.
    *
    * @param sourceInstanceUUID Source instance UUID.
    */
   public void setSourceInstanceUUID(String sourceInstanceUUID) {
      this._sourceInstanceUUID = sourceInstanceUUID;
   }

   /**
    * Gets the message ID.
    */
   public String getMessageID() {
      return _messageID;
   }

   /**
    * Sets the message ID.
    *
    * @param messageID message ID.
    */
   public void setMessageID(String messageID) {
      this._messageID = messageID;
   }

   /**
    * Gets the product.
    */
   public Config.Product getProduct() {
      return _product;
   }

   /**
    * Sets the product.
    *
    * @param product descriptor.
    */
   public void setProduct(Config.Product product) {
      this._product = product;
   }

   /**
    * Retrieves the message type.
    * @return Message type.
    */
   public abstract String getType();

   /**
    * Gets the body.
    */
   public byte[] getMessage() {
      // Returns the stored array itself, not a copy made here.
      return _message;
   }

   /**
    * Sets the message body.
    *
    * @param message Message body.
    */
   public void setMessage(byte[] message) {
      this._message = message;
   }

   /**
    * Gets the source address
    * @return Source address.
    */
   public PeerAddress getSourceAddress() {
      return _src;
   }

   /**
    * Gets the destination address
    * @return Destination address.
    */
   public PeerAddress getDestinationAddress() {
      return _dest;
   }

   /**
    * Sets the source address
    *
    * @param src Source address.
    */
   public void setSourceAddress(PeerAddress src) {
      this._src = src;
   }

   /**
    * Sets the destination address
    *
    * @param dest Destination address.
    */
   public void setDestinationAddress(PeerAddress dest) {
      this._dest = dest;
   }

   /**
    * @return the _username
    */
   public String getUsername() {
      return _username;
   }

   /**
    * @param username the _username to set
    */
   public void setUsername(String username) {
      this._username = username;
   }

   /**
    * Builds the closing fragment of a reply. It is addressed to the given source, carries that
    * message ID and the terminate payload, and is marked as having no more fragments.
    */
   public static QueryResponse generateTerminateResponse(PeerAddress src, String messageID) {
      QueryResponse resp = new QueryResponse();
      // Only the destination is set. Source address, product, user and UUIDs stay null.
      resp.setDestinationAddress(src);
      resp.setMessageID(messageID);
      resp.setMessage(TERMINATE_RESPONSE);
      resp.setMoreFragments(false);
      return resp;
   }

   public void setSyncProvider(boolean syncProvider) {
      // Only stored and returned here. This class gives it no meaning.
      this._syncProvider = syncProvider;
   }

   public boolean getSyncProvider() {
      return _syncProvider;
   }

   public void setSyncMultipleProviders(String providers) {
      this._syncMultipleProviders = providers;
   }

   public String getSyncMultipleProviders() {
      return _syncMultipleProviders;
   }
}

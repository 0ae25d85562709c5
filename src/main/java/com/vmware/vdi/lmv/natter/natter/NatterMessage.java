package com.vmware.vdi.lmv.natter.natter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Representation of a structured message exchanged over a connection.  The message
 * consists of low-level key-value properties in the header, and nested key-value 
 * properties in the body.
 */
public class NatterMessage
{
   /**
    * The key used to store the message correlation id, if required.
    */
   public final static String HEADER_CID   = "cid";

   /**
    * The tag used to store the message type, if required.
    */
   public final static String HEADER_TYPE  = "type";
   
   /**
    * The key used to store the telemetry sending timestamp.
    */
   public final static String HEADER_TEL_SPT = "tel-spt";

   /**
    * Value used to indicate an error response should be sent in the body.
    */
   public final static String TYPE_ERROR = "ErrorResponse";

   /**
    * Value used to indicate a failure in the body.
    */
   public final static String BODY_FAULT_ID = "faultId";
   /**
    * Body key that carries the fault text alongside BODY_FAULT_ID.
    */
   public final static String BODY_FAULT_MESSAGE = "faultMessage";


   /**
    * Message contents which are serialised/deserialized directly by GSON.
    */
   protected static class NatterMessageContent
   {
      /**
       * Gson serialises these field names directly as the JSON keys "headers" and "body", so
       * renaming them changes the wire format.
       */
      public Map<String,String> headers;
      public Map<String,String> body;
   }

   /**
    * Message serialiser/deserialiser.
    */
   protected static final Gson gson = new GsonBuilder().serializeNulls().create();
   
   /**
    * The actual message content.
    */
   protected NatterMessageContent content;

   /**
    * Optional callback.
    */
   protected PreProcessOutgoingRequestCallback preProcessOutgoingRequestCallback;
   

   /**
    * Create a message without a callback directly from the supplied
    * properties.
    * 
    * @param headers
    * @param body
    */
   public NatterMessage(Map<String,String> headers, Map<String,String> body)
   {
      content = new NatterMessageContent();
      // The maps are stored by reference, not copied, so later changes made by the caller show up
      // in this message.
      content.headers = headers;
      content.body = body;
   }
   
   /**
    * Create a message with a callback directly from the supplied
    * properties.
    * 
    * @param headers
    * @param body 
    * @param callback the optional callback
    */
   public NatterMessage(Map<String,String> headers, Map<String,String> body, PreProcessOutgoingRequestCallback callback)
   {
      content = new NatterMessageContent();
      content.headers = headers;
      content.body = body;
      preProcessOutgoingRequestCallback = callback;
   }
   
   /**
    * Create an empty message.
    */
   public NatterMessage()
   {
      content = new NatterMessageContent();
      content.headers = new HashMap<String,String>();
      content.body = new HashMap<String,String>();
   }
   
   /**
    * Create a message with a copy of the supplied message data and callback.
    * 
    * @param message
    */
   public NatterMessage(NatterMessage message)
   {
      // The header and body maps are copied, so edits such as setCid on the copy leave the source
      // untouched. The callback is shared with the source, not copied.
      this(new HashMap<String,String>(message.getHeaders()), 
           new HashMap<String,String>(message.getBody()),
           message.getPreProcessOutgoingRequestCallback());
   }

   /**
    * Create a message directly from the internal content.
    * 
    * @param content
    */
   protected NatterMessage(NatterMessageContent content)
   {
      // A JSON object that lacks "headers" or "body" decodes those fields as null. Rejecting it
      // here means a decoded message never has null maps.
      if (content == null || content.headers == null || content.body == null) {
         throw new IllegalArgumentException("Missing message content");
      }
      this.content = content;
   }
   
   /**
    * @return the full header map
    */
   public Map<String,String> getHeaders()
   {
      return content.headers;
   }

   /**
    * @return the full body map
    */
   public Map<String,String> getBody()
   {
      return content.body;
   }
   
   /**
    * @return The optional callback
    */
   public PreProcessOutgoingRequestCallback getPreProcessOutgoingRequestCallback() {
      return preProcessOutgoingRequestCallback;
   }

   /**
    * Encode this message in a format suitable to be sent over a connection.
    * 
    * @return the string encoded message.
    */
   public String encode()
   {
      // Because serializeNulls is set, null maps or null values are written as JSON null instead
      // of being left out.
      return gson.toJson(content);
   }

   /**
    * Create a message from a string previously sent over a connection.
    * 
    * @param message the message stored as a string.
    * @return the decoded message.
    */
   public static NatterMessage decode(String message)
   {
      // Malformed JSON makes Gson throw, and empty input yields null, which the constructor
      // rejects. A decoded message never has a callback.
      NatterMessageContent content = gson.fromJson(message, NatterMessageContent.class);
      return new NatterMessage(content);
   }
   
   /**
    * {@inheritDoc}
    */
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("NatterMessage: ").append(content.headers).
         append(" body: ").append(content.body);
      return sb.toString();
   }

}

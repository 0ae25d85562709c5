package com.vmware.vdi.lmv.natter.natter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Natter message. A Natter message consists of a set of headers and a body.
 * Messages are encoded to JSON document with the following structure:
 *
 * <pre>
 * <code>
 * {
 *   "headers": {
 *      "key1": "value1",
 *      "key2": "value2"
 *   },
 *   "body": {
 *      "key1": "value1",
 *      "key2": "value2"
 *   }
 * }
 * </code>
 * </pre>
 *
 */
public class NatterMessage {
   /**
    * Correlation id reserved header key.
    */
   public static final String HEADER_CID = "cid";

   /**
    * Message type header key.
    */
   public static final String HEADER_TYPE = "type";

   /**
    * Server processing time header key
    */
   public static final String HEADER_TEL_SPT = "tel-spt";

   // ----------------------------------------------
   // specific message types

   /**
    * Message body fault ID key.
    */
   public static final String BODY_FAULT_ID = "faultId";

   /**
    * Message body fault message key.
    */
   public static final String BODY_FAULT_MESSAGE = "faultMessage";

   /**
    * Error response message name.
    */
   public static final String TYPE_ERROR = "ErrorResponse";
   // ----------------------------------------------

   /**
    * JSON document model for Natter messages.
    */
   protected static class NatterMessageContent {
      /**
       * The field names are the JSON keys on the wire, "headers" and "body". Renaming them changes
       * the encoded format.
       */
      @SuppressWarnings("unused")
      public Map<String, String> headers;

      @SuppressWarnings("unused")
      public Map<String, String> body;
   }

   /**
    * JSON document encoder/decoder.
    */
   protected final static Gson gson = new GsonBuilder().serializeNulls().create();

   /**
    * Headers and body for this message.
    */
   protected NatterMessageContent content;

   /**
    * Construct a Natter message from the supplied headers and body.
    *
    * @param headers
    *            headers
    * @param body
    *            body
    */
   public NatterMessage(final Map<String, String> headers, final Map<String, String> body) {
      this.content = new NatterMessageContent();
      // The maps are stored as given, not copied, so later changes by the caller show up in this
      // message.
      this.content.headers = headers;
      this.content.body = body;
   }

   /**
    * Construct an empty Natter message.
    */
   public NatterMessage() {
      this.content = new NatterMessageContent();
      this.content.headers = new HashMap<String, String>();
      this.content.body = new HashMap<String, String>();
   }

   /**
    * Construct a Natter message as a copy of the supplied message.
    *
    * @param copy
    *            message to copy
    */
   public NatterMessage(final NatterMessage copy) {
      // Both maps are copied into new HashMaps, so changes to either message's headers or body do
      // not affect the other. The String values themselves are shared.
      this(new HashMap<String, String>(copy.getHeaders()), new HashMap<String, String>(copy.getBody()));
   }

   /**
    * Construct a Natter message from JSON deserialised content.
    *
    * @param content
    *            deserialised content
    */
   protected NatterMessage(final NatterMessageContent content) {
      // Gson leaves a missing "headers" or "body" key as null and returns null for empty input.
      // Both cases are rejected here, so the getters never return null for a decoded message.
      if (content == null || content.headers == null || content.body == null) {
         throw new IllegalArgumentException("Missing message content");
      }
      this.content = content;
   }

   /**
    *
    * @return the message headers
    */
   public Map<String, String> getHeaders() {
      return this.content.headers;
   }

   /**
    *
    * @return the message body
    */
   public Map<String, String> getBody() {
      return this.content.body;
   }

   /**
    *
    * @return the JSON-encoded message
    */
   public String encode() {
      // The shared Gson instance serialises nulls, so a null header or body value is written as
      // JSON null rather than dropped.
      return gson.toJson(this.content);
   }

   /**
    * Create a message from the JSON document.
    *
    * @param json
    *            JSON encoded message
    * @return new NatterMessage
    */
   public static NatterMessage decode(final String json) {
      final NatterMessageContent natterMessageContent = gson.fromJson(json, NatterMessageContent.class);
      return new NatterMessage(natterMessageContent);
   }

   @Override
   public String toString() {
      final StringBuilder bld = new StringBuilder();
      bld.append("NatterMessage: ").append(this.content.headers)
            .append(" body: ").append(this.content.body);
      return bld.toString();
   }
}

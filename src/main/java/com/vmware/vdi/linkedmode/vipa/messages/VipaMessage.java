package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.JsonUtil;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * A class for converting between NatterMessage to Messages used in LMV code.
 */
public abstract class VipaMessage {
   private final static Logger logger = Logger.getLogger(VipaMessage.class);

   /**
    * Key for the serialized VIPA body. It is used in the Natter body and, for unlockSession, in
    * the headers.
    */
   protected static final String VIPA_PAYLOAD = "Vipa";

   protected static final String VIPA_PROTOCOL_VERSION_HDR = "protocolVersion";
   /**
    * Both sides must send this exact version, compared ignoring case, or unpacking throws.
    */
   protected static final String VIPA_PROTOCOL_VERSION = "1";

   protected final String messageType;
   protected String protocolVersion;

   protected VipaMessage(String messageType)
   {
      this.messageType = messageType;
      // Outgoing messages always carry version "1". Incoming messages overwrite this field from
      // the header.
      this.protocolVersion = VIPA_PROTOCOL_VERSION;
   }

   public String getMessageType() {
      return messageType;
   }

   /**
    * Prepare a VIPA NatterMessage from a LMV VipaMessage
    * @return a NatterMessage
    * @throws VipaException if failed to serialize payload
    */
   public NatterMessage toNatterMessage() throws VipaException
   {
      // The VIPA body is passed as payload in a NatterMessage
      Map<String, String> headers = packNatterHeaders();
      // Subclasses build the body map, usually by adding to the map returned by their parent.
      Map<String, Object> vipaBody = packVipaBody();

      Map<String, String> body = new HashMap<>();
      // The body holds a single entry: the JSON string of the packed map.
      body.put(VIPA_PAYLOAD, serializePayload(vipaBody));

      return new NatterMessage(headers, body);
   }

   /**
    * Prepare a LMV VipaMessage from a VIPA NatterMessage.
    * @param natterMessage message which should be converted to a VipaMessage
    * @return a LMV VipaMessage
    * @throws VipaException if {@link VipaMessage#unpackVipaBody} fails to parse
    */
   @SuppressWarnings("unchecked")
   public VipaMessage fromNatterMessage(NatterMessage natterMessage) throws VipaException
   {
      // Verify and fill in VipaMessage stuff from the NatterMessage
      unpackNatterHeaders(natterMessage.getHeaders());

      // Message body: either a serialized Vipa payload or the body itself
      Map body = natterMessage.getBody();
      // Headers are checked first, so a missing or mismatched version throws before any body
      // parsing. This fills the instance in place, which is why each message has a no-argument
      // constructor.
      Map<String, Object> vipaBody = null;

      // A body without the VIPA_PAYLOAD key is used directly as the VIPA map.
      if (body.containsKey(VIPA_PAYLOAD)) {
         vipaBody = deserializePayload((String) body.get(VIPA_PAYLOAD));
      } else {
         vipaBody = body;
      }

      // Unpack the Vipa body, implementation is done in the Vipa message class
      unpackVipaBody(vipaBody);

      return this;
   }

   /**
    * Serialize the VIPA payload as a String
    * @param payload NatterMessage payload as a Map
    * @return a VIPA payload as a String
    * @throws VipaException if failed to serialize payload
    */
   protected String serializePayload(Map<String, Object> payload) throws VipaException
   {
      return JsonUtil.toJson(payload);
   }

   /**
    * Deserialize a VIPA payload as a Map
    * @param payload NatterMessage payload as a String
    * @return a VIPA payload as a Map
    * @throws VipaException if failed to deserialize payload
    */
   protected Map<String, Object> deserializePayload(String payload) throws VipaException
   {
      return JsonUtil.fromJson(payload, Map.class);
   }

   /**
    * Pack the headers for the NatterMessage
    * @return headers for the NatterMessage
    */
   protected Map<String, String> packNatterHeaders() {
      Map<String, String> hdrs = new HashMap<>();
      // The "type" header carries messageType, for example "unlockSession".
      hdrs.put("type", getMessageType());
      hdrs.put(VIPA_PROTOCOL_VERSION_HDR, VIPA_PROTOCOL_VERSION);
      return hdrs;
   }

   /**
    * Unpack the headers of the NatterMessage
    * @param headers headers
    * @throws VipaException if the protocolVersion header is missing or does not match
    */
   protected void unpackNatterHeaders(Map<String, String> headers) throws VipaException
   {
      // Sanity check the Natter headers provided for VIPA specific content related to VIPA itself
      this.protocolVersion = headers.get(VIPA_PROTOCOL_VERSION_HDR);
      // A missing header and a mismatched one both throw VipaException, so no body is unpacked
      // with an unknown protocol version.
      if (null == this.protocolVersion) {
         logger.error("LMV: Unable to determine Vipa protocol version. Missing protocolVersion header");
         throw new VipaException("Missing protocolVersion header");
      }

      if (!VIPA_PROTOCOL_VERSION.equalsIgnoreCase(this.protocolVersion)) {
         logger.error("LMV: Mismatching Vipa protocol version: " + protocolVersion);
         throw new VipaException("Mismatching Vipa protocol version: " + protocolVersion);
      }
   }

   /**
    * Pack the body of the VIPA message. Each messages defines it own logic to pack it to a map.
    * @return map containing the VIPA body
    */
   protected abstract Map<String, Object> packVipaBody();

   /**
    * Unpack the body of the VIPA message. Each messages defines it own logic to unpack it from a map.
    * @param pack map containing the VIPA payload
    * @throws VipaException if failed to unpack body
    */
   protected abstract void unpackVipaBody(Map<String, Object> pack) throws VipaException;
}

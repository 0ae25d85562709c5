package com.vmware.vapi.internal.protocol.common.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.vmware.vapi.Message;
import com.vmware.vapi.MessageFactory;
import com.vmware.vapi.dsig.json.SignatureException;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.Validate;

/**
 * Utility class used to serialize/re-serialize the security context as a
 * part of the JSON representation of the vAPI invoke request
 */

public final class JsonSecurityContextSerializer {

	public static final int TS_DEF_OFFSET = 10;

	private static final Message SERIALIZATION_ERROR = MessageFactory.getMessage("vapi.signature.serialization");

	private static final String SEC_CTX_NAME = "securityCtx";
	/**
	 * Matches the opening of the first "ctx" object, allowing whitespace around the colon and
	 * before the brace; only the first match is used.
	 */
	private static final Pattern EXEC_CTX_REGEXP = Pattern.compile("\"ctx\"\\s*:\\s*\\{");
	private static final String JSON_OBJ_DELIM = ":";
	private static final String QUOT = "\"";

	/**
	 * One mapper shared by all calls; Jackson's ObjectMapper is thread-safe for reading and
	 * writing once configured.
	 */
	private static final ObjectMapper jsonMapper = new ObjectMapper();

	/**
	 * Serialize security context on arbitrary place in the JSON message.
	 *
	 * @param securityContext
	 *            security context
	 * @param request
	 *            request
	 * @return The signed (serialized) request
	 */
	public String serializeSecurityContext(Map<String, Object> securityContext, String request) {
		// The map is serialized to JSON first, then spliced into the request as text.
		return serializeSecurityContext(toJsonString(securityContext), request);
	}

	/**
	 * Remove the signature from the security context present in the request.
	 *
	 * @param request
	 *            request
	 * @return The updated request
	 */
	public String removeSignature(String request) {
		Validate.notNull(request);
		// Unlike insertion, this re-serializes the whole tree, so whitespace and formatting of the
		// result may differ from the input.
		JsonNode htmlTemp = parseToTree(request);
		// findPath returns the first securityCtx found at any depth.
		JsonNode secCtx = htmlTemp.findPath(SEC_CTX_NAME);
		((ObjectNode) secCtx).remove("signature");
		return toJsonString(htmlTemp);
	}

	/**
	 * Serializes the security context (an object serialized in JSON) into
	 * the request, right after the opening of the execution context object.
	 *
	 * @param securityContext
	 *            security context (an object serialized in JSON)
	 * @param request
	 *            request
	 * @return The request with the security context inserted
	 */
	private String serializeSecurityContext(String securityContext, String request) {
		Validate.notNull(securityContext);
		Validate.notNull(request);
		// The request is spliced as text, so every other character stays exactly as given.
		StringBuilder result = new StringBuilder();
		int pos = findEndPosition(request, EXEC_CTX_REGEXP);
		StringBuilder secCtx = new StringBuilder();
		quote(secCtx, SEC_CTX_NAME).append(JSON_OBJ_DELIM);
		secCtx.append(securityContext);
		// Example: {"ctx":{"a":1}} becomes {"ctx":{"securityCtx":{...},"a":1}}; the comma
		// separates the new member from the existing ones.
		result.append(request.substring(0, pos)).append(secCtx.toString()).append(",").append(request.substring(pos));

		return result.toString();
	}

	/**
	 * Method reads JSON string message and returns JsonNode representing
	 * parsed message.
	 *
	 * @param message
	 *            JSON message
	 * @return JSON tree representing parsed message
	 */
	private static JsonNode parseToTree(String message) {
		// Null input yields null rather than an exception; parse failures become
		// SignatureException.
		if (message == null) {
			return null;
		}
		try {
			JsonNode root = jsonMapper.readTree(message);
			return root;
		} catch (IOException e) {
			throw new SignatureException(SERIALIZATION_ERROR, e);
		}
	}

	/**
	 * Append a value to the builder, double-quoted.
	 *
	 * @return The builder (for chaining)
	 */
	private StringBuilder quote(StringBuilder builder, String value) {
		// The value is not escaped, so it must not contain quotes or backslashes.
		assert (builder != null);
		assert (value != null);
		return builder.append(QUOT).append(value).append(QUOT);
	}

	/**
	 * Returns JSON representation of the Object.
	 *
	 * @param ctx
	 *            An object that need to be serialized
	 * @return json string representation of the object
	 */
	public String toJsonString(Object ctx) {
		try {
			return jsonMapper.writeValueAsString(ctx);
		} catch (IOException e) {
			throw new SignatureException(SERIALIZATION_ERROR, e);
		}
	}

	private int findEndPosition(String request, Pattern regexp) {
		assert request != null;
		assert regexp != null;
		Matcher m = regexp.matcher(request);
		if (m.find()) {
			// end() is the index just past the opening brace, which is where the new member is
			// inserted.
			return m.end();
		}
		return -1;
	}

}

package com.vmware.vdi.common.winauth;

import com.vmware.vdi.commonutils.Redact;

import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.PropertyItem;

import org.apache.log4j.Logger;

/**
 * The agent presents a GSSAPI-compliant interface which can be used to
 * authenticate a client and obtain credentials which can be used to communicate
 * securely with the client. <br>
 * <p>
 * Once a client authenticates, a <code>UserContext</code> is returned. At this
 * point, the authentication context is closed unless the negotiation was
 * reversed, in which case the context is kept to decrypt the client's smart
 * card pin or password.
 * <p>
 * A single client session may span multiple GSS contexts, so the GSS context
 * table must not grow unbounded. Each context has an access time, which allows
 * contexts to be flushed if no activity is seen within a reasonable amount of
 * time.
 */
public class GssapiHandler {
	/**
	 * The only logonType values accepted by handleEncryptedCredentials.
	 */
	public static final String LOGON_TYPE_PASSWORD = "wsAuth_LogonPassword";
	public static final String LOGON_TYPE_SMART_CARD = "wsAuth_LogonSmartcard";
	public static final String LOGON_TYPE_UNKNOWN = "wsAuth_LogonUnknown";
	// context lifespan is 10 hours
	private static final long CONTEXT_LIFESPAN = 60 * 60 * 10;

	private static final Logger log = Logger.getLogger(GssapiHandler.class);

	/**
	 * Instances are created only through create().
	 */
	private GssapiHandler() { }

	/**
	 * The purpose is to disallow adding support for any unsupported protocols
	 */
	public static GssapiHandler create(String type) throws GssapiException {
		// Case-sensitive, so only the exact string "kerberos" is accepted. A null type is also
		// rejected.
		if (!"kerberos".equals(type)) {
			throw new GssapiException("Unsupported type: " + type);
		}
		return new GssapiHandler();
	}
	
	/**
	 * Gets the SPN of the broker (computer account)
	 * 
	 * It is the NetBIOS computer name followed by "$@" and the DNS domain name.
	 * @throws WinAuthException 
	 */
	public static String getBrokerSPN() throws WinAuthException {
		// The result has the form <NetBIOS name>$@<DNS name mapped from the NetBIOS domain>.
		String nbName = WinAuthUtils.getNetBIOSComputerName();
		String domainName = WinAuthUtils.getNetBIOSDomainName();

		if (nbName == null || domainName == null) {
			throw new WinAuthException("Could not determine SPN: missing host information");
		}

		StringBuilder sb = new StringBuilder();
		// Built before the lookup, but the builder is discarded if the mapping is missing, so no
		// partial SPN is ever returned.
		sb.append(nbName).append("$@");

		Map<String, String> domainMap = WinAuthUtils.getNetbiosToDnsDomainNameMap();

		String fullDomain = domainMap.get(domainName);

		if (fullDomain == null) {
			throw new WinAuthException("Could not establish broker SPN, "
					+ "no domain mapping for " + domainName);
		}

		sb.append(fullDomain);

		return sb.toString();
	}

	/**
	 * A class to hold the response from the GSSAPI call.
	 */
	public static class Response {
		public enum ErrorCode {
			/**
			 * error happened inside the GSSAPI layer
			 */
			GSSAPI_ERROR,

			/**
			 * parsing user info from token failed
			 */
			USERCONTEXT_ERROR
		}

		/**
		 * A successful logon has complete true, no errorCode and a userContext. Some paths set
		 * complete without a userContext, so isComplete() alone does not mean a user was
		 * authenticated.
		 */
		private boolean complete = false;
		private String  data;
		private ErrorCode errorCode;
		private String errorMessage;
		private String  password;
		private String  pin;
		private UserContext userContext;

		/**
		 * returns true if the security context is established, otherwise false
		 */
		public boolean isComplete() {
			return complete;
		}

		/**
		 * token to pass to client
		 */
		public String getData() {
			return data;
		}

		/**
		 * non-null if isError() is true, null otherwise
		 */
		public String getErrorMessage() {
			return errorMessage;
		}
		/**
		 * non-null if isError() is true, null otherwise
		 */
		public ErrorCode getErrorCode() {
			return errorCode;
		}

		public String getPin() {
			return pin;
		}

		public String getPassword() {
			return password;
		}

		/**
		 * true if an error occurred, based on the errorCode
		 * if false then isComplete() indicates whether the security context is completed
		 */
		public boolean isError() {
			return errorCode != null;
		}

		public UserContext getUserContext() {
			return userContext;
		}

	}

	/**
	 * Handles requests of type <code>gssapiMsg</code>
	 * <ul>
	 * <li>transportSecurityContext</li>
	 * </ul>
	 * <p>
	 * For <code>transportSecurityContext</code> requests, the return value may
	 * contain a token that can be returned to the client as the next step in
	 * establishing a secure connection.
	 * <p>
	 *
	 * @param action
	 *            operation to perform
	 * @param clientContextId
	 *            client id passed by the client
	 * @param brokerContextId
	 *            broker id passed by the client
	 * @param data
	 *            a block sent by the client
	 * @param clientErrorMessage
	 *            non-null if the client encountered a GSS error
	 * @param clientSPN
	 *            incoming SPN identity expected
	 * @param reverse
	 *            if true, the client side of the context is processed
	 *            instead of the server side
	 * @return A Response class that contains information about the status of the
	 *         security context
	 */
	public Response handleRequest(String action,
			String clientContextId,
			String brokerContextId,
			String data,
			String clientErrorMessage,
			String clientSPN,
			boolean reverse) {

		Response res = new Response();
		res.errorCode = null;
		res.errorMessage = null;

		// check if the client sent us an error
		if (clientErrorMessage != null && clientErrorMessage.length() > 0) {
			log.error("Client returned an error during GSSAPI negotiation: " + clientErrorMessage);
			// This path returns a GSSAPI error and no user context.
			res.errorCode = Response.ErrorCode.GSSAPI_ERROR;
			res.errorMessage = "GSSAPI failed: client error: " + clientErrorMessage;
			closeContext(clientContextId);
			return res;
		}

		PropertyBag response = new PropertyBag();
		PropertyBag params = new PropertyBag();
		params.add("ContextId", clientContextId);

		// The action is compared case-insensitively.
		if ("transportSecurityContext".equalsIgnoreCase(action)) {
			// pass on the token
			if (data != null) {
				params.add("Token", data);
			}

			if (clientSPN != null) {
				params.add("TargetPrincipal", clientSPN);
			}

			// process the context
			final String hint = reverse ? "GSSAPI_ProcessClientContext"
					: "GSSAPI_ProcessServerContext";
			int wa_res = WinAuthUtils.SendWinAuthMsg(hint, params, response);

			// guarantee that errorText is set
			if (wa_res != 0 && response.getErrorText() == null) {
				response.setError("GSSAPI call (" + hint + ") failed with unknown error");
			}
		} else {
			log.warn("Unknown GSSAPI action: " + action);
			response.setError("Unknown GSSAPI action: " + action);
		}

		// The "" default makes a missing token count as no token.
		String dataOut = response.get("Token", "");

		// A non-empty token takes precedence, so it is passed to the client even if error text was
		// also set.
		if (dataOut.length() > 0) {
			// the token should be sent to the client
			res.data = dataOut;
		} else if (response.getErrorText() != null) {
			// error
			log.warn("GSSAPI login failed: " + response.getErrorText());
			res.errorCode = Response.ErrorCode.GSSAPI_ERROR;
			res.errorMessage = "GSSAPI failed: " + response.getErrorText();

			// close the context
			closeContext(clientContextId);
		} else {
			// Reached only when there is no token and no error, which means the context is
			// established.
			try {
				res.userContext = new UserContext(clientContextId);
				res.data = null;
				// close content if it isn't reverse (if it's reverse, we need the context later to get
				// the password or pin).
				if (!reverse) {
					closeContext(clientContextId);
				}
				res.complete = true;
			} catch (WinAuthException e) {
				log.warn("Could not create user context from GSSAPI logon: " + e.getMessage());

				if (log.isDebugEnabled()) {
					log.debug("Could not create user context from GSSAPI logon: " + e.getMessage(), e);
				}

				res.errorMessage = e.getMessage();
				res.errorCode = Response.ErrorCode.USERCONTEXT_ERROR;

				// close the context; it failed and no one knows about it
				closeContext(clientContextId);
			}
        }

		return res;
	}

	/**
	 * Handles the encrypted password/pin sent by the client.
	 * <p>
	 * The return value from this function is guaranteed to be non-null.
	 *
	 * @param clientContextId
	 *            the GSSAPI context passed between the broker and the client
	 * @param logonType
	 *            either <code>wsAuth_LogonPassword</code> or
	 *            <code>wsAuth_LogonSmartcard</code>
	 * @param passwordPin
	 *            the encrypted password/pin
	 *
	 * @return a <code>Response</code> object containing the error condition or
	 *         the pin/password
	 */
	public Response handleEncryptedCredentials(String clientContextId, String logonType,
			String passwordPin) {
		Response res = new Response();
		res.errorCode = null;
		res.errorMessage = null;
		res.password = null;
		res.pin = null;

		PropertyBag response = new PropertyBag();
		PropertyBag params = new PropertyBag();

		// check the login type
		if (!LOGON_TYPE_PASSWORD.equals(logonType) &&
			!LOGON_TYPE_SMART_CARD.equals(logonType)) {

			res.errorMessage = "Invalid logonType";
			res.errorCode = Response.ErrorCode.GSSAPI_ERROR;

			closeContext(clientContextId);
			return res;
		}

		// build up the parameters
		params.add("ContextId", clientContextId);
		// get the pin or password encrypted
		params.add("Message", passwordPin);

		// Decrypts with the context kept open by a reversed handleRequest, so it must run before
		// that context is closed.
		int wa_res = WinAuthUtils.SendWinAuthMsg("GSSAPI_Decrypt", params, response);

		if (wa_res != 0) {
			// error
			res.errorCode = Response.ErrorCode.GSSAPI_ERROR;
			res.errorMessage = "Unable to decrypt password or pin: "
					+ response.getErrorText();

			closeContext(clientContextId);
			return res;
		}

		// Success does not close the context here. If the response has no "Message", the password
		// or pin is null, yet complete is still true.
		if (LOGON_TYPE_PASSWORD.equals(logonType)) {
			res.password = response.get("Message", null);
		} else if (LOGON_TYPE_SMART_CARD.equals(logonType)) {
			res.pin = response.get("Message", null);
		}
		res.complete = true;

		return res;
	}

	/**
	 * Closes stored contexts that are older than the context lifespan or
	 * that have no access time.
	 */
	public void cleanupContexts() {
		PropertyBag response = new PropertyBag();
		PropertyBag params = new PropertyBag();

		int res = WinAuthUtils.SendWinAuthMsg("GSSAPI_GetContextList", params, response);
		if (res != 0) {
			log.error("Unable to get GSSAPI context list:" + response.getErrorText());
			return;
		}

		if (log.isDebugEnabled()) {
			// ContextCount is only logged. The loop reads every "Context" element regardless of
			// that count.
			log.debug("Found " + response.get("ContextCount", "0") + " open GSSAPI Context Ids");
		}
		for (PropertyItem i : response.elements) {
			if ("Context".equals(i.name)) {
				PropertyBag contextBag = i.subbag;

				String  contextId = contextBag.get("ContextId", null);
				String accessTimeStr = contextBag.get("AccessTime", null);

				// Entries without a ContextId are skipped and cannot be closed.
				if (contextId != null) {
					if (accessTimeStr != null) {
						// A non-numeric AccessTime throws NumberFormatException, which ends the
						// whole sweep.
						long accessTimeL = Long.parseLong(accessTimeStr);
						// AccessTime is in epoch seconds and CONTEXT_LIFESPAN is 36000 seconds. A
						// context last used 36001 seconds ago is closed; one used exactly 36000
						// seconds ago is kept.
						long age = System.currentTimeMillis() / 1000 - accessTimeL;

						if (age > CONTEXT_LIFESPAN) {
							if (log.isDebugEnabled()) {
								log.debug("Stale GSSAPI Context Id found ("
													+ Redact.renderID(contextId)
													+ " is " + age
													+ "s old), will close");
							}

							closeContext(contextId);
						}
					}

					// A context with no access time cannot be aged, so it is always closed.
					if (accessTimeStr == null) {
						log.warn("Context ID found with no Access Time ("
											+ Redact.renderID(contextId)
											+ "), will attempt to close");
						closeContext(contextId);
					}
				}
			}
		}
	}

	/**
	 * Closes a GSS security context.
	 *
	 * @param clientContextId
	 *            the client context id
	 */
	public void closeContext(String clientContextId) {
		if (log.isDebugEnabled()) {
			log.debug("Closing GSSAPI context: " + Redact.renderID(clientContextId));
		}

		PropertyBag response = new PropertyBag();
		PropertyBag params = new PropertyBag();

		params.add("ContextId", clientContextId);

		int res = WinAuthUtils.SendWinAuthMsg("GSSAPI_CloseSecurityContext", params, response);
		// Failure is only logged and never thrown, so callers always continue.
		if (res != 0) {
			log.error("Unable to close context " + Redact.renderID(clientContextId)
					+ " with error: "
					+ response.getErrorText());
		}
	}
}

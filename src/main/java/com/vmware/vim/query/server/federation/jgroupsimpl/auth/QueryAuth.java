package com.vmware.vim.query.server.federation.jgroupsimpl.auth;

import com.vmware.vim.query.server.federation.auth.CertUtil;
import com.vmware.vim.query.server.federation.auth.CertificateProvider;
import com.vmware.vim.query.server.federation.auth.CertificateProviderSingleton;

import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgroups.Address;
import org.jgroups.Event;
import org.jgroups.Header;
import org.jgroups.Message;
import org.jgroups.annotations.Property;
import org.jgroups.conf.ClassConfigurator;
import org.jgroups.protocols.AUTH;
import org.jgroups.protocols.AuthHeader;
import org.jgroups.protocols.pbcast.GMS;
import org.jgroups.protocols.pbcast.JoinRsp;
import org.jgroups.stack.Protocol;

/**
 *
 * This protocol implements a De-centralized authentication protocol. It
 * authenticates the new joining member (or JOIN requester) locally on each
 * existing member's JGroups stack ( especially on the coordinators JGroups
 * stack)
 *
 *
 */
public class QueryAuth extends Protocol {

	private static final Log       _log           = LogFactory.getLog(QueryAuth.class);

	private static final short     GMS_ID         = ClassConfigurator.getProtocolId(GMS.class);
	private static final short     AUTH_ID        = ClassConfigurator.getProtocolId(AUTH.class);

	public static final String     PROT_NAME      = "QueryAuth";

	/**
	 * Provider class for the challenge response mechanism
	 */
	private QueryAuthToken         _authPlugin    = null;

	/**
	 * Original JOIN request of the client (if we're in the new member role).
	 */
	private Message                _originalJoinRequest;

	/**
	 * Maps the address of each peer requesting a join to the challenge sent
	 * to it. Each challenge carries an expiry time so that stale entries can
	 * be evicted.
	 */
	private ConcurrentHashMap<Address, Challenge>
							       _challenges    = new ConcurrentHashMap<Address, Challenge>();

	/**
	 * A reaper task to cleanup expired challenges
	 */
	private static final ScheduledThreadPoolExecutor
	                               _reaper        = new ScheduledThreadPoolExecutor(1);

	/**
	 * Handle of this instance's reaper task
	 */
	private ScheduledFuture<?>     _reaperTask;

	/**
	 * Expiry time for challenges
	 */
	private static final long 	   EXPIRE_CHALLENGE = 20 * 1000;

	/**
	 * List of challenge entries to be remove as a result of evicting expired
	 * entries marked by the reaper
	 */
	private final HashSet<Address> _toRemove = new HashSet<Address>();

	private String 				   _certAlias;
	private KeyStore 			   _keystore;
	private String 				   _keystoreType  = "PKCS12";
	private String 				   _keystorePath;
	private String 				   _keystorePwd;
	private String 				   _keyPwd;

	private AtomicInteger 		   _successfulLoginCnt	= new AtomicInteger(0);
	private boolean _challenged = false;

	/**
	 * Data we need to store for each challenge
	 */
	static class Challenge {
		private byte[] challenge;
		private long expire_time;

		Challenge(byte[] challenge) {
			this.expire_time = System.currentTimeMillis() + EXPIRE_CHALLENGE;
			this.challenge = challenge;
		}

		byte[] getChallenge() {
			return this.challenge;
		}

		long getExpiry() {
			return this.expire_time;
		}

		void setExpiry() {
			this.expire_time = System.currentTimeMillis() + EXPIRE_CHALLENGE;
		}
	}

	/**
	 * Expiry task
	 */
	class ChallengeCleanupTask implements Runnable {

		private QueryAuth _auth;

		public ChallengeCleanupTask(QueryAuth auth) {
			_auth = auth;
		}

		@Override
		public void run() {
			try {
				for (Address a : _auth.getChallenges().keySet()) {
					Challenge c = _auth.getChallenges().get(a);
					if (c != null && c.getExpiry() < System
							.currentTimeMillis()) {
						_toRemove.add(a);
					}
				}

				for (Address a : _toRemove) {
					_auth.getChallenges().remove(a);
				}

				_toRemove.clear();

			} catch (Throwable t) {
				if (_log.isErrorEnabled()) {
					_log
							.error("Caught unexpected exception:",t);
				}
			}
		}

	}

	/**
	 * Default Constructor
	 */
	public QueryAuth() {
		super();
		this.name = PROT_NAME;

		_authPlugin = new QueryAuthToken();

		_reaperTask = _reaper.scheduleWithFixedDelay(new ChallengeCleanupTask(this),
				EXPIRE_CHALLENGE, EXPIRE_CHALLENGE, TimeUnit.MILLISECONDS);
	}

	protected List<Object> getConfigurableObjects() {
		List<Object> retval = new LinkedList<Object>();

		if (this._authPlugin != null) {
			retval.add(this._authPlugin);
		}
		return retval;
	}

	/**
	 * Initializes the protocol (loads keystore and the certificate)
	 */
	@Override
	public void init() throws Exception {
		super.init();
		load();

		KeyStore.PrivateKeyEntry privateKey = (KeyStore.PrivateKeyEntry)_keystore.getEntry(_certAlias, new KeyStore.PasswordProtection(_keyPwd.toCharArray()));
		X509Certificate cert = (X509Certificate)privateKey.getCertificate();
		_authPlugin.setThumbprint(CertUtil.getThumbprintFromCert(cert));
		_authPlugin.setPrivateKey(privateKey.getPrivateKey());
		_authPlugin.setAuth(this);
		_authPlugin.init();
	}

	/**
	 * Cancels this instance's reaper task
	 */
	@Override
	public void destroy() {
		_reaperTask.cancel(false);
		super.destroy();
	}

	/**
	 * Loads the keystore and the certificate
	 *
	 * @throws Exception
	 */
	private void load() throws Exception {
		_keystore = KeyStore.getInstance(_keystoreType);
		FileInputStream fis = new FileInputStream(_keystorePath);
		try {
			_keystore.load(fis, _keystorePwd.toCharArray());
		} finally {
			fis.close();
		}

		//if cert alias is null, choose the first alias
		if(_certAlias == null) {
			Enumeration<String> aliases = _keystore.aliases();
			if (!aliases.hasMoreElements()) {
				throw new IllegalStateException("No entries in keystore");
			}
			_certAlias =  aliases.nextElement();
		}
	}

	/**
	 * Sets the keystore type
	 *
	 * @param keystoreType
	 *            the type of the keystore
	 */
	@Property(name="keystore_type")
	public void setKeystoreType(String keystoreType) {
		this._keystoreType = keystoreType;
	}

	/**
	 * Sets the keystore location
	 *
	 * @param keystorePath
	 *            the path of the keystore file
	 */
	@Property(name="keystore_path")
	public void setKeystorePath(String keystorePath) {
		try {
			this._keystorePath = URLDecoder.decode(keystorePath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			if (_log.isErrorEnabled()) {
				_log.error(e);
			}
		}
	}

	/**
	 * Sets the keystore password
	 *
	 * @param keystorePwd
	 *            the keystore password
	 */
	@Property(name="keystore_pwd")
	public void setKeystorePwd(String keystorePwd) {
		this._keystorePwd = keystorePwd;
	}

	/**
	 * Sets the password for the key
	 *
	 * @param keyPwd
	 *            the key password
	 */
	@Property(name="key_pwd")
	public void setKeyPwd(String keyPwd) {
		this._keyPwd = keyPwd;
	}

	/**
	 * Sets the certificate alias
	 *
	 * @param certAlias
	 *            the alias of the certificate
	 */
	@Property(name="cert_alias")
	public void setCertAlias(String certAlias) {
		this._certAlias = certAlias;
	}

	/**
	 * creates a new challenge string
	 *
	 * @return a byte array denoting the challenge
	 */
	byte[] getNewAuthChallenge() {
		try {
			return new String("CHA-" + UUID.randomUUID().toString())
			.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Provides the certificate provider instance
	 *
	 * @return The default certificate provider
	 */
	CertificateProvider getCertProvider() {
		return CertificateProviderSingleton.getInstance();

	}

	/**
	 * Provides access to the challenge map to a {@code QueryAuthToken} object
	 *
	 * @return current list of challenges
	 */
	Map<Address, Challenge> getChallenges() {
		return _challenges;
	}

	/**
	 * Handles incoming up events
	 *
	 * @param evt
	 *            the incoming up event
	 *
	 * @see org.jgroups.stack.Protocol#up(org.jgroups.Event)
	 */
	public Object up(Event evt) {

		GMS.GmsHeader hdr = isJoinMessage(evt);
		if (hdr != null) {
			if (hdr.getType() == GMS.GmsHeader.JOIN_REQ
					|| hdr.getType() == GMS.GmsHeader.JOIN_REQ_WITH_STATE_TRANSFER) {
				atCoordinator(evt);
			} else if (hdr.getType() == GMS.GmsHeader.JOIN_RSP) {
				atClient(evt);
			} else {
				up_prot.up(evt);
			}
		} else {
			up_prot.up(evt);

		}
		return null;

	}

	/**
	 * Processes an incoming up event at the client (i.e. join requester). Valid
	 * events are either the JOIN_RSP or a Challenge request based on whether
	 * the given coordinator is a valid one or not.
	 *
	 * @param evt
	 *            incoming JGroups event
	 */
	private void atClient(Event evt) {
		Message msg = (Message) evt.getArg();

		/** Get the challenge token from the JOIN_RSP (i.e. an auth header) */
		AuthHeader aHdr = (AuthHeader) msg.getHeader(AUTH_ID);

		if (aHdr != null && aHdr.getToken() instanceof QueryAuthToken) {
			QueryAuthToken token = (QueryAuthToken) aHdr.getToken();

			// message type 1 denotes a challenge request
			if (token.getMsgType() != 1) {

				/**
				 * If this is not a challenge request (i.e. it is a JOIN_RSP)
				 * then we simply pass it up the stream, assuming that the
				 * coordinator is properly certified (and there won't be any
				 * further operations needed in this case).
				 */
				up_prot.up(evt);

			} else {

				/** If the coordinator is ok then we send a challenge response */
				if (_authPlugin.clientAuthenticate(token, msg)) {
					AuthHeader newHeader = new AuthHeader();
					newHeader.setToken(token);
					down_prot.down(clientCreateChallengeResponse(
							"Challenge Response", newHeader));
					_challenged = true;
				} else {
					up_prot
							.up(coordCreateFailureResponse(msg.getDest(),
									"failed to validate coordinator"));
				}
			}
		} else {
			up_prot.up(evt);
			if(_challenged && isJoinMessage(evt) != null) {
				if(_log.isDebugEnabled())
				_log.debug("Client got login response for challenge");
				_successfulLoginCnt.incrementAndGet();
			}
		}

	}

	/**
	 * Processes an incoming up event at the coordinator. If a valid JOIN_REQ is
	 * received then a new challenge is generated and sent accordingly. If a
	 * challenge response is received then the response is validated and the
	 * request is processed.
	 *
	 * @param evt
	 *            the incoming JGroups event
	 */
	private void atCoordinator(Event evt) {
		if (_log.isDebugEnabled()) {
			_log.debug("QueryAuth: Coordinator: got up event");
		}
		Message msg = (Message) evt.getArg();

		Header ahdr = msg.getHeader(AUTH_ID);
		if (ahdr != null && ahdr instanceof AuthHeader) {

			AuthHeader authHeader = (AuthHeader) ahdr;
			if (authHeader.getToken() instanceof QueryAuthToken) {

				QueryAuthToken recvToken = (QueryAuthToken) authHeader
						.getToken();

				if (_authPlugin.authenticate(recvToken, msg)) {
					if (_log.isDebugEnabled()) {
						_log
								.debug("QueryAuth: Coordinator: (authenticated) passing up event");
					}
					_challenges.remove(msg.getSrc());
					_successfulLoginCnt.incrementAndGet();
					up_prot.up(evt);
				} else {
					if (!recvToken.authFailed()) {
						AuthHeader challengeHeader = new AuthHeader();
						challengeHeader.setToken(recvToken);
						sendRejectionMessage(
								msg.getSrc(),
								coordCreateChallengeRequest(msg.getSrc(),
										"Challenge response", challengeHeader));
					} else {
						if (_log.isInfoEnabled()) {
							_log
									.info("QueryAuth: Coordinator: failed to validate AuthHeader token");
						}
						sendRejectionMessage(msg.getSrc(),
								coordCreateFailureResponse(msg.getSrc(),
										"Authentication failed"));
					}

				}
			} else {
				if (_log.isInfoEnabled()) {
					_log
							.info("QueryAuth: Coordinator: failed to get valid AuthHeader from Message");
				}
				sendRejectionMessage(msg.getSrc(),
						coordCreateFailureResponse(msg.getSrc(),
								"Failed to find valid AuthHeader in Message"));
			}
		} else {
			if (_log.isDebugEnabled()) {
				_log
						.debug("QueryAuth: Coordinator: No AUTH Header Found");
			}
			sendRejectionMessage(msg.getSrc(), coordCreateFailureResponse(msg
					.getSrc(), "Failed to find an AuthHeader in Message"));
		}

	}

	/**
	 * Sends a message to the JOIN requester
	 *
	 * @param dest
	 *            the destination (i.e. JOIN requester) address
	 * @param join_rsp
	 *            the JOIN_RSP event
	 */
	private void sendRejectionMessage(Address dest, Event join_rsp) {
		if (dest == null) {
			_log
			.error("destination is null, cannot send JOIN rejection message to null destination");

			return;
		}
		down_prot.down(join_rsp);
	}

	/**
	 * Handles down events.
	 *
	 * This method is called by the join-requester as soon as it sends
	 * down a JOIN_REQUEST event. We add an AUTH header carrying our
	 * QueryAuthToken.
	 *
	 * @param evt
	 *            the incoming JGroups event
	 *
	 * @see org.jgroups.stack.Protocol#down(org.jgroups.Event)
	 */
	public Object down(Event evt) {
		GMS.GmsHeader hdr = isJoinMessage(evt);
		if (hdr != null && (hdr.getType() == GMS.GmsHeader.JOIN_REQ
				|| hdr.getType() == GMS.GmsHeader.JOIN_REQ_WITH_STATE_TRANSFER)) {
			if (_log.isDebugEnabled()) {
				_log.debug("QueryAuth got down event");
			}
			Message msg = (Message) evt.getArg();
			this._originalJoinRequest = msg.copy();

			/**
			 * add a bind token header
			 */

			AuthHeader authHeader = new AuthHeader();
			authHeader.setToken(_authPlugin);

			if (_log.isDebugEnabled()) {
				_log.debug("Client: Setting initial auth header");
			}
			msg.putHeader(AUTH_ID, authHeader);

			if (_log.isDebugEnabled()) {
				_log.debug("QueryAuth passing down event");
			}
		}
		if (hdr != null && hdr.getType() == GMS.GmsHeader.JOIN_RSP) {
			if (_log.isDebugEnabled()) {
				_log.debug(hdr.toString());
			}
		}
		return down_prot.down(evt);
	}

	/**
	 * Returns the number of successful logins. The result depends on the role
	 * the local instance performs. At the coordinator this counts all
	 * authenticated joiners and at the new member it counts the login
	 * responses received after a challenge.
	 *
	 * @return number of successful logins
	 */
	public int getSuccessfulLoginCount() {
		return _successfulLoginCnt.get();
	}

	/**
	 * Returns the GmsHeader of the given event if it is a message carrying
	 * one.
	 *
	 * @param evt
	 *            the incoming JGroups event
	 * @return the GmsHeader of the message, <code>null</code> if there is
	 *         none.
	 */
	private static GMS.GmsHeader isJoinMessage(Event evt) {
		switch (evt.getType()) {

		case Event.MSG:
			Message msg = (Message) evt.getArg();
			Object obj = msg.getHeader(GMS_ID);
			if (obj != null && obj instanceof GMS.GmsHeader) {
				GMS.GmsHeader hdr = (GMS.GmsHeader) obj;
				return hdr;
			} else
				return null;

		default:
			return null;
		}
	}

	/**
	 *
	 * create generic JOIN_RSP message
	 *
	 * @param joiner
	 *            the address of the destination.
	 * @return the Message (event) representing a JOIN_RSP
	 */
	private Message coordCreateJoinResponse(Address joiner, String message) {
		Message msg = new Message(joiner, null, null);
		JoinRsp joinRes = new JoinRsp(message);
		GMS.GmsHeader gmsHeader = new GMS.GmsHeader(GMS.GmsHeader.JOIN_RSP, joinRes);
		msg.putHeader(GMS_ID, gmsHeader);
		return msg;
	}

	/**
	 * Creates a JOIN_RSP with a failure response
	 *
	 * @param joiner
	 *            the address of the destination.
	 * @param message
	 *            the failure message
	 * @return the Message (event) representing a JOIN_RSP
	 */
	private Event coordCreateFailureResponse(Address joiner, String message) {
		Message msg = coordCreateJoinResponse(joiner, message);
		if (_log.isDebugEnabled()) {
			_log.debug("Creating failure response " + message + " for "
					+ joiner.toString());
		}
		return new Event(Event.MSG, msg);
	}

	/**
	 * Create a JOIN_RSP message with a challenge
	 *
	 * @param joiner
	 *            the address of the destination.
	 * @param message
	 *            message informing the recipient about the reason for the
	 *            failure
	 * @param authHdr
	 *            the auth header to be used with the message
	 * @return the Message (event) representing a JOIN_RSP
	 */
	private Event coordCreateChallengeRequest(Address joiner, String message,
			AuthHeader authHdr) {
		if (_log.isDebugEnabled()) {
			_log.debug("Creating challenge request " + message + " for "
					+ joiner.toString());
		}
		Message msg = coordCreateJoinResponse(joiner, message);
		if (authHdr != null) {
			msg.putHeader(AUTH_ID, authHdr);
		}
		return new Event(Event.MSG, msg);
	}

	/**
	 * The following code is executed in the JOIN requester, when
	 * we received a JOIN_RSP from the coordinator that contains a
	 * Challenge request.
	 *
	 * @param message
	 *            the message
	 * @param header
	 *            the auth header to be used with the generated message
	 * @return the Message (event) representing a JOIN_REQ
	 */
	private Event clientCreateChallengeResponse(String message,
			AuthHeader header) {
		/**
		 * create a new JOIN_REQ, based on the _original_ join
		 * request, copied in down(). This contains for example
		 * the correct gms_id, etc. ...
		 */
		Message msg = _originalJoinRequest.copy();

		if (_log.isDebugEnabled()) {
			_log.debug("Creating challenge response " + message);
		}
		// Add the header to the message
		msg.putHeader(AUTH_ID, header);
		return new Event(Event.MSG, msg);
	}
}

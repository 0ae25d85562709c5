package com.vmware.vim.query.server.federation.jgroupsimpl;

import com.vmware.vim.query.server.federation.Config;
import com.vmware.vim.query.server.federation.MessageListener;
import com.vmware.vim.query.server.federation.QueryMessage;

import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jgroups.Address;
import org.jgroups.Header;
import org.jgroups.Message;
import org.jgroups.Receiver;
import org.jgroups.View;

/**
 * Implementation of the Receiver interface for JGroups. It forms the reactive
 * part of the federation layer (which receives messages asynchronously).
 *
 */
public class ReceiverImpl implements Receiver {

	private static final Log _log = LogFactory.getLog(ReceiverImpl.class);

	private MessageListener _listener;
	private InstanceImpl _instance;

	/**
	 * Handles arrival of an asynchronous message from the group. The message
	 * arriving here is assumed to have a valid QueryMessageHeader header. This
	 * header is read and a query message is regenerated. If the query message
	 * is a response, or a request matching the local products, then it is
	 * forwarded to the listener (the query service) for further processing.
	 * Otherwise it is dropped and a terminate response is sent back.
	 *
	 * @see org.jgroups.Receiver#receive(org.jgroups.Message)
	 */
	public void receive(Message message) {
		Header h = message.getHeader(QueryMessageHeader.HEADER_KEY);

		if (null == h) {
			throw new IllegalArgumentException(
					"Message does not contain a QueryMessageHeader header");
		}

		try {

			if (_log.isDebugEnabled()) {
				_log.debug("Source: " + message.getSrc().toString()
						+ " Message:" + new String(message.getBuffer(), "UTF-8"));
			}

			if (null == _listener) {

				if (_log.isDebugEnabled()) {
					_log.debug("Message:" + new String(message.getBuffer(), "UTF-8") + " was dropped as no listener was set.");
				}

				return;
			}

			final QueryMessage msg = ((QueryMessageHeader) h)
					.getQueryMessageFromHeader();
			msg.setMessage(message.getBuffer());
			msg.setSourceAddress(new PeerAddressImpl(message.getSrc()));

			if(_log.isDebugEnabled()){
				_log.debug("Message details: src: " + message.getSrc() + " src instance ID: " + msg.getSourceInstanceUUID());
			}

			if ( msg.getType().equals("QueryResponse")
					|| (msg.getType().equals("QueryRequest") && matches(msg
							.getProduct()))) {
				_listener.onMessage(msg);
			} else {
				if (_log.isInfoEnabled()) {
					_log.info("Dropping message at " + _instance.getConfig().getInstanceUUID());
				}
				_instance.sendMessage(QueryMessage
						.generateTerminateResponse(msg.getSourceAddress(), msg
								.getMessageID()));
			}
		} catch (Exception e) {
			if (_log.isErrorEnabled()) {
				_log.error(e);
			}
		}

	}

	/**
	 * @see org.jgroups.Receiver#getState()
	 */
	public byte[] getState() {
		return null;
	}

	/**
	 * @see org.jgroups.Receiver#setState(byte[])
	 */
	public void setState(byte[] state) {
	}

	/**
	 * Called when a membership view change occurs.
	 *
	 * @see org.jgroups.Receiver#viewAccepted(org.jgroups.View)
	 */
	public synchronized void viewAccepted(View view) {
		if (_log.isInfoEnabled()) {
			_log.info("Membership view change received.");
		}

		for (Address a : view.getMembers()) {
			if (_log.isInfoEnabled()) {
				_log.info(" Current member: " + a.toString());
			}
		}
	}

	public void suspect(Address suspected) {
	}

	public void block() {
	}

	/**
	 * Provides access to currently known member nodes in Federation.
	 *
	 * @return the currently known member nodes
	 */
	public Set<String> getMemberList() {
		return _instance.getPeers();
	}

	/**
	 * Provides the set of peers that are available to be connected (in other
	 * words, that this machine can see)
	 *
	 * @return the peers as XML
	 */
	public String getMemberListAsXml() {
		return _instance.getPeersAsXml();
	}

	public MessageListener getListener() {
		return _listener;
	}

	/**
	 * Sets an instance of Instance Impl managing this receiver, primarily to
	 * send control messages to remote peer group.
	 *
	 * @param instance
	 */
	void setInstance(InstanceImpl instance) {
		this._instance = instance;
	}

	/**
	 * Sets the listener for receiving this message
	 *
	 * @param listener
	 */
	void setListener(MessageListener listener) {
		this._listener = listener;
	}

	/**
	 * Checks whether the given product is contained in the given list of
	 * products.
	 *
	 *
	 * @param product
	 *            the product (to be) matched
	 * @param acceptList
	 *            list of products to be matched against
	 * @return {@code true} if the non-null product is contained in the list of
	 *         provided products
	 */
	private static boolean matches(Config.Product product,
			List<Config.Product> acceptList) {

		for (Config.Product p : acceptList) {
			if (product.equals(p)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks the product of a message against the products registered with
	 * the local instance.
	 *
	 * @param prod1
	 *            the product being matched, may be null
	 *
	 */
	private boolean matches(Config.Product prod1) {

		if (prod1 == null) {
			// no filter so allow all
			return true;
		}

		if (matches(prod1, _instance.getConfig().listProducts())) {
			return true;
		}

		return false;

	}
}

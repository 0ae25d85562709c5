package com.vmware.vim.query.server.federation.jgroupsimpl;

import com.vmware.vim.query.server.federation.Config;
import com.vmware.vim.query.server.federation.QueryMessage;
import com.vmware.vim.query.server.federation.QueryRequest;
import com.vmware.vim.query.server.federation.QueryResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.jgroups.Header;

/**
 * Header used for query messages sent over the federation. This header contains
 * all the message data required to recreate a QueryMessage once it is received
 * at the destination. The header extends the Header class and provides
 * serialization and de-serialization for it.
 * 
 */

public class QueryMessageHeader extends org.jgroups.Header {

	// HEADER KEY FOR QUERY MESSAGES
	public static final short HEADER_KEY = 4096;

	// CONSTANTS USED FOR WIRE FORMAT OF THE HEADER
	private static final String pairSplit = ":";
	private static final String partSplit = "=";

	private static final String productPartSplit = "###";
	private static final String NO_PRODUCT = " ";
	private static final String NO_USERNAME = " ";

	// INSTANCE VARIABLES REPRESENTING HEADER DATA
	private String _iUUID;
	private String _pUUID;
	private String _mID;
	private String _type;
	private String _products;
	private String _username;
	private boolean _syncProvider;
	private String _syncMultipleProviders; //multipleProviders Synchronization
	private boolean _hasMoreFragments = false;

	/**
	 * Initializes the header with data from the given message.
	 * 
	 * @param msg
	 *            the message from which this header should initialize its data
	 */
	void setState(QueryMessage msg) {
		_type = msg.getType();
		_pUUID = msg.getSourceProductUUID();
		_iUUID = msg.getSourceInstanceUUID();
		_mID = msg.getMessageID();
		_products = getProductAsString(msg.getProduct());
		_syncProvider = msg.getSyncProvider();
		_syncMultipleProviders = msg.getSyncMultipleProviders();

		if (msg instanceof QueryResponse) {
			QueryResponse resp = (QueryResponse) msg;
			_hasMoreFragments = resp.hasMoreFragments();
		}
		_username = getUsernameAsString(msg.getUsername());
	}

	/**
	 * Generates a QueryMessage from this header.
	 * 
	 * @return the generated QueryMessage instance.
	 */
	QueryMessage getQueryMessageFromHeader() {

		QueryMessage m;
		if (_type.equals("QueryRequest")) {
			m = new QueryRequest();
		} else {
			QueryResponse qr = new QueryResponse();
			qr.setMoreFragments(_hasMoreFragments);
			m = qr;

		}
		m.setMessageID(_mID);
		m.setSourceInstanceUUID(_iUUID);
		m.setSourceProductUUID(_pUUID);
		m.setProduct(getProductsFromString(_products));
		m.setUsername(getUsernameFromString(_username));
		m.setSyncProvider(_syncProvider);
		m.setSyncMultipleProviders(_syncMultipleProviders);
		return m;
	}

	/**
	 * Produces a wire format of {@link Config.Product}.
	 * 
	 * @param product
	 *            the product
	 * @return product in wire format
	 */
	private String getProductAsString(Config.Product product) {

		if (product == null)
			return NO_PRODUCT;

		StringBuilder builder = new StringBuilder();
		builder.append(product.getUuid()).append(productPartSplit).append(
				product.getType());
		return builder.toString();
	}

	/**
	 * Converts from the wire format of {@link Config.Product}, a string
	 * 
	 * @param productString
	 * @return {@link Config.Product} instance
	 */
	private Config.Product getProductsFromString(String productString) {
		if (productString == null || productString.equals(NO_PRODUCT)) {
			return null;
		}

		String parts[] = productString.split(productPartSplit);

		if (parts.length != 2) {
			throw new IllegalArgumentException("Bad productstring:"
					+ productString);
		}

		return new Config.Product(parts[0], parts[1]);

	}

	/**
	 * Writes the constructed wire format of the header onto the given data
	 * stream.
	 * 
	 */
	public void writeTo(DataOutputStream out) throws IOException {
		out.writeUTF(this.toString());
	}

	/**
	 * Reads the wire format of a header from the given data stream and sets
	 * header's data elements accordingly.
	 * 
	 */
	public void readFrom(DataInputStream in) throws IOException,
			IllegalAccessException, InstantiationException {

		String s = in.readUTF();
		String[] pairs = s.split(pairSplit
				+ "(?=(type|pUUID|iUUID|mID|products|username|hasMoreFragments|syncProv|syncMultipleProviders)"
				+ partSplit + ")");

		for (String pair : pairs) {

			String[] parts = pair.split(partSplit, 2);
			if (parts.length < 2) {
				throw new IllegalArgumentException("Parts count less than 2");
			}

			if (parts[0].equals("type")) {
				_type = parts[1];
			} else if (parts[0].equals("pUUID")) {
				_pUUID = parts[1];
			} else if (parts[0].equals("iUUID")) {
				_iUUID = parts[1];
			} else if (parts[0].equals("mID")) {
				_mID = parts[1];
			} else if (parts[0].equals("products")) {
				_products = parts[1];
			} else if (parts[0].equals("username")) {
				_username = parts[1];
			} else if (parts[0].equals("hasMoreFragments")) {
				_hasMoreFragments = Boolean.parseBoolean(parts[1]);
			} else if (parts[0].equals("syncProv")) {
				_syncProvider = Boolean.parseBoolean(parts[1]);
			} else if (parts[0].equals("syncMultipleProviders")) {
				_syncMultipleProviders = parts[1];
			}
		}
	}

	/**
	 * Returns the size of the constructed wire format of the header.
	 * 
	 */
	public int size() {
		// we assume this large value instead of calculating the
		// actual size of the header, may overshoot.
		return 2048;
	}

	/**
	 * Returns the wire format of the header.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append("type").append(partSplit).append(_type)
				.append(pairSplit).append("pUUID").append(partSplit).append(
						_pUUID).append(pairSplit).append("iUUID").append(
						partSplit).append(_iUUID).append(pairSplit).append(
						"mID").append(partSplit).append(_mID).append(pairSplit)
				.append("products").append(partSplit).append(_products)
				.append(pairSplit).append("username").append(partSplit)
				.append(_username).append(pairSplit).append(
						"hasMoreFragments").append(partSplit).append(
						_hasMoreFragments).append(pairSplit).append("syncProv")
				.append(partSplit).append(_syncProvider);
		
		if(_syncMultipleProviders!=null)
		{
			builder.append(pairSplit).append("syncMultipleProviders")
			.append(partSplit).append(_syncMultipleProviders);
		}		

		return builder.toString();
	}

	/**
	 * Produces a user name in wire format.
	 * 
	 * @param username
	 *            the user name to be encoded to wire format, may be null.
	 */
	private String getUsernameAsString(String username) {
		if (username == null) {
			return NO_USERNAME;
		} else {
			return username;
		}
	}

	/**
	 * Decodes the wire format to user name
	 * 
	 * @param wirestring
	 *            the wire string to be decoded.
	 * 
	 */
	private String getUsernameFromString(String wirestring) {
		if (wirestring.equals(NO_USERNAME)) {
			return null;
		} else {
			return wirestring;
		}
	}

}

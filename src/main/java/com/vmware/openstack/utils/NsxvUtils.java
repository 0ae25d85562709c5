/*
 * Finds and deletes NSX-V objects through the manager's REST API, using SSLUtil for HTTPS with the
 * generic "TLS" protocol name. deleteNsxvItems reads the manager address and credentials from a
 * map and lists a collection. It then calls parseNsxvItems to pick the ids of items whose chosen
 * field equals one of the given keys, and deletes each one by id. The URL constants are format
 * templates that take the manager host.
 */
package com.vmware.openstack.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ValidationException;
import com.vmware.openstack.ssl.SSLUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class NsxvUtils {
	public final static String LOGICAL_ROUTER = "distributedRouter";
	public final static String LOGICAL_GATEWAY = "gatewayServices";

	public final static String NSXV_INFO = "https://%s/api/1.0/appliance-management/global/info";
	public final static String NSXV_SWITCH = "https://%s/api/2.0/vdn/virtualwires";
	public final static String NSXV_EDGE = "https://%s/api/4.0/edges";
	public final static String NSXV_FWCONFIG = "https://%s/api/4.0/firewall/globalroot-0/config";
	private final static String TLS_VERSION = "TLS";

	private static final Logger logger = Logger.getLogger(NsxvUtils.class);

	public static String query(String host, String url, String authorization) throws IllegalArgumentException,
		MalformedURLException, NoSuchAlgorithmException, KeyManagementException {
		return SSLUtil.query(host, url, authorization, TLS_VERSION);
	}

	private static String delete(String host, String url, String authorization) throws IllegalArgumentException,
		MalformedURLException, NoSuchAlgorithmException, KeyManagementException {
		return SSLUtil.delete(host, url, authorization, TLS_VERSION);
	}

	public static List<String> parseNsxvItems(String nsxvScope, List<String> keys,
		String rootNodePath, String itemNodePath, String IdName) throws IllegalArgumentException,
		MalformedURLException, NoSuchAlgorithmException, KeyManagementException {
		ObjectMapper mapper = new ObjectMapper();
		// Both paths are slash-separated field names, such as rootNodePath "edgePage/data" and
		// itemNodePath "name"; each segment is trimmed before lookup.
		String[] rootPath = rootNodePath.trim().split("/");
		String[] itemPath = itemNodePath.trim().split("/");

		List<String> nsxvItems = new ArrayList<String>();
		JsonNode rootNode;
		try {
			rootNode = mapper.readValue(nsxvScope.getBytes(), JsonNode.class);
			for (String path : rootPath) {
				// The walk stops once a segment is missing and leaves rootNode null, so the method
				// returns an empty list instead of failing.
				if (null == rootNode) {
					break;
				}
				rootNode = rootNode.get(path.trim());
			}
			if (null != rootNode) {
				JsonNode item = null;
				String itemID = null;
				String itemValue = null;
				// Keys form the outer loop, so ids come out grouped in key order, and a key listed
				// twice adds its matching ids twice.
				for (String key : keys) {
					for (int idx = 0; (null != (item = rootNode.get(idx++)));) {
						JsonNode tmpItem = item;
						for (String path : itemPath) {
							// path() yields a missing node instead of null, so an absent field
							// gives a null text value that never equals a key.
							tmpItem = tmpItem.path(path.trim());
						}
						itemValue = tmpItem.textValue();
						// For example, key "net1" and item {"name":"net1","objectId":"id-5"} with
						// IdName "objectId" adds "id-5"; a match without a textual id is skipped.
						if (key.equals(itemValue) && (null != (itemID = item.path(IdName).textValue()))) {
							nsxvItems.add(itemID);
						}
					}
				}
			}
		} catch (IOException ex) {
			throw BddException.INTERNAL(ex,
				"Cannot parse JSON string " + "\"" + nsxvScope + "\".");
		}
		return nsxvItems;
	}

	public static void deleteNsxvItems(Map<String, String> ngAttrs, String URL, String midPath,
		List<String> keys,
		String rootNodePath, String itemNodePath, String IdName) {
		logger.info("Start to delete items from Nsxv site.");
		String nsxvManager = ngAttrs.get("nsxv_manager");
		String nsxvUser = ngAttrs.get("nsxv_username");
		String nsxvPwd = ngAttrs.get("nsxv_password");
		String nsxvItemUrl = String.format(URL, nsxvManager);
		String encoded = CommonUtil.encodeBase64(nsxvUser + ":" + nsxvPwd);
		String encodedAuthorization = "Basic " + encoded;
		try {
			SSLUtil.addCertificateToTrustManager(new URI(nsxvItemUrl));
			String nsxvScope = query(nsxvManager, nsxvItemUrl, encodedAuthorization);
			logger.debug("nsxvScope: " + nsxvScope);
			// With no keys the collection is still queried, but nothing is parsed or deleted.
			if (keys.size() > 0) {
				List<String> nsxvItemIDs = parseNsxvItems(nsxvScope, keys, rootNodePath, itemNodePath, IdName);
				logger.debug("nsxvItemIDs: " + nsxvItemIDs);
				for (String itemID : nsxvItemIDs) {
					logger.info("Delete nsxv item: " + itemID);
					String delItemUrl = nsxvItemUrl + midPath;
					try {
						delete(nsxvManager, delItemUrl + "/" + itemID, encodedAuthorization);
					} catch (ValidationException e) {
						logger.error("Communication Error: " + e.getMessage());
					}

				}
			}
		} catch (IllegalArgumentException e) {
			logger.error("IllegalArgumentException when deleting Nsxv items.", e);
		} catch (MalformedURLException e) {
			logger.error("MalformedURLException when deleting Nsxv items.", e);
		} catch (NoSuchAlgorithmException e) {
			logger.error("NoSuchAlgorithmException when deleting Nsxv items.", e);
		} catch (KeyManagementException e) {
			logger.error("KeyManagementException when deleting Nsxv items.", e);
		} catch (URISyntaxException e) {
			logger.error("Invalid URL format for URI", e);
		}
	}
}

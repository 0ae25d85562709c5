/*
 * Sends authenticated HTTPS requests to an NSX-T manager's REST API under /api/v1, and hands the
 * transport to SSLUtil with TLSv1.2 set for every call. Each delete helper registers the manager's
 * certificate with SSLUtil, builds a Basic authorization header from user and password, and
 * composes the resource URL from the base template plus a path constant before it issues the
 * request. DHCP edge node cleanup lists transport nodes and then fabric nodes, parses each
 * listing's results array into DhcpEdgeNode objects, and deletes those whose display name starts
 * with a given prefix. Profile and metadata proxy creation and update pass straight through to
 * SSLUtil.
 */
package com.vmware.openstack.utils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.openstack.apitypes.DhcpEdgeNode;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.ssl.SSLUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.codehaus.jettison.json.JSONException;

public class NsxtUtils {
	public static final String NSXT_API_BASE_URL = "https://%s/api/v1";
	public static final String NSXVT_TRANSPORT_NODES_URL = "/transport-nodes";
	public static final String NSXVT_FABRIC_NODES_URL = "/fabric/nodes";
	public static final String METADATA_PROXY = "/md-proxies";
	public static final String DHCP_SERVER_PROFILE = "/dhcp/server-profiles";

	private static final Logger logger = Logger.getLogger(NsxtUtils.class);
	/**
	 * Passed to every SSLUtil call in this class, whereas NsxvUtils passes "TLS".
	 */
	private final static String TLS_VERSION = "TLSv1.2";

	public static String query(String host, String url, String authorization) throws IllegalArgumentException,
		MalformedURLException, NoSuchAlgorithmException, KeyManagementException {
		return SSLUtil.query(host, url, authorization, TLS_VERSION);
	}

	private static String delete(String host, String url, String authorization) throws IllegalArgumentException,
		MalformedURLException, NoSuchAlgorithmException, KeyManagementException {
		logger.debug("Delete: " + url);
		// Uses the generic restCall with the DELETE method and 200 rather than a dedicated delete
		// helper, and returns its result unchanged.
		String result = SSLUtil.restCall(host, url, authorization, "DELETE", 200, TLS_VERSION);
		return result;
	}
	
	public static String createDHCPProfile(String dhcpName, String uuid, String host, String url,
			String authorization, String edgeClusterId) throws IllegalArgumentException,
			MalformedURLException, NoSuchAlgorithmException, KeyManagementException, JSONException {
		return SSLUtil.postDHCPProfile(dhcpName, uuid, host, url, authorization, TLS_VERSION, edgeClusterId);
	}

	// ******************* METADATA PROXY ****************************
	public static void deleteMetadatProxy(String nsxtManager, String user, String password, String id)
		throws KeyManagementException, IllegalArgumentException,
		MalformedURLException, NoSuchAlgorithmException, URISyntaxException, JSONException {

		// Runs before the delete so the certificate for this host is added to SSLUtil's trust
		// manager before any request reaches it.
		SSLUtil.addCertificateToTrustManager(new URI("https://" + nsxtManager), TLS_VERSION);
		// The Basic authentication value is the Base64 of "user:password" with "Basic " in front.
		String encoded = CommonUtil.encodeBase64(user + ":" + password);
		String encodedAuthorization = "Basic " + encoded;
		String url = String.format(
			NSXT_API_BASE_URL,
			nsxtManager) + METADATA_PROXY;
		delete(nsxtManager, url + "/" + id, encodedAuthorization);
	}

	// ******************* DELETE DHCP SERVER PROFILE ****************************
		public static void deleteDHCPProfile(String nsxtManager, String user, String password, String id)
			throws KeyManagementException, IllegalArgumentException,
			MalformedURLException, NoSuchAlgorithmException, URISyntaxException, JSONException {

			SSLUtil.addCertificateToTrustManager(new URI("https://" + nsxtManager), TLS_VERSION);
			String encoded = CommonUtil.encodeBase64(user + ":" + password);
			String encodedAuthorization = "Basic " + encoded;
			String url = String.format(
				NSXT_API_BASE_URL,
				nsxtManager) + DHCP_SERVER_PROFILE;
			delete(nsxtManager, url + "/" + id, encodedAuthorization);
		}

    public static String generateDHCPNodePrefix(String clusterName) {
      // The random UUID suffix makes each call return a distinct prefix, such as "c1-" followed by
      // 36 UUID characters; cleanupDhcpNodes matches node names against such a prefix with
      // startsWith.
      return clusterName + "-" + UUID.randomUUID();
    }
      
    public static void cleanupDhcpNodes(String nsxtManager, String user, String password, String namePrefix) {
        try {
          String firstNsxtManager = null;
          // The manager argument may be a comma-separated list; only the first entry is contacted,
          // so "mgr-a,mgr-b" uses mgr-a.
          if(nsxtManager.contains(",")) {
            firstNsxtManager = nsxtManager.split(",")[0];
          } else {
            firstNsxtManager = nsxtManager;
          }
          logger.info("Deleting dhcp edge nodes from NsxtManager: " + firstNsxtManager);
            deleteDhcpEdgeNodes(firstNsxtManager, user, password, namePrefix);
        } catch (Exception e) {
          logger.error("Fail to clean up nsxt dhcp nodes" + e);
        }
    }

  private static void deleteDhcpEdgeNodes(String nsxtManager, String user, String password, String namePrefix)
			throws KeyManagementException, IllegalArgumentException,
			MalformedURLException, NoSuchAlgorithmException, URISyntaxException {
		SSLUtil.addCertificateToTrustManager(new URI("https://" + nsxtManager), TLS_VERSION);
		String encoded = CommonUtil.encodeBase64(user + ":" + password);
		String encodedAuthorization = "Basic " + encoded;

		// Transport nodes are listed and deleted before fabric nodes are queried, and both
		// listings use the same authorization value.
		String url = String.format(NsxtUtils.NSXT_API_BASE_URL, nsxtManager) + NsxtUtils.NSXVT_TRANSPORT_NODES_URL;
		String nodes = query(nsxtManager, url, encodedAuthorization);
		logger.info("Transport nodes: " + nodes);
		List<DhcpEdgeNode> transportNodes = parseDhcpEdgeNode(nodes);
		for (DhcpEdgeNode n : transportNodes) {
			// The prefix match is case-sensitive and runs against display_name; nodes without an
			// id were already dropped by parseDhcpEdgeNode.
			if (n.getName().startsWith(namePrefix)) {
				logger.info("Delete transport node: " + n.getName());
				delete(nsxtManager, url + "/" + n.getId(), encodedAuthorization);
			}
		}

		url = String.format(NsxtUtils.NSXT_API_BASE_URL, nsxtManager) + NsxtUtils.NSXVT_FABRIC_NODES_URL;
		nodes = query(nsxtManager, url, encodedAuthorization);
		logger.info("Fabric nodes: " + nodes);
		List<DhcpEdgeNode> fabricNodes = parseDhcpEdgeNode(nodes);
		for (DhcpEdgeNode n : fabricNodes) {
			if (n.getName().startsWith(namePrefix)) {
				logger.info("Delete fabric node: " + n.getName());
				// Only fabric node deletions carry the unprepare_host=False query parameter.
				delete(nsxtManager, url + "/" + n.getId() + "?unprepare_host=False", encodedAuthorization);
			}
		}
	}

	public static String postMetadataProxy(String metadataName, String uuid, String host, String url,
			String authorization, String edgeClusterId, String internal_vip, String secret) throws IllegalArgumentException,
			MalformedURLException, NoSuchAlgorithmException, KeyManagementException, JSONException {
		// Adds only the class TLS version; no certificate registration or header building happens
		// here, so callers must supply a finished url and authorization.
		return SSLUtil.postMetadataProxy(metadataName, uuid, host, url, authorization, TLS_VERSION, edgeClusterId, internal_vip,
			secret);
	}

	public static void updateMetadataProxy(String host, String url, String authorization,
			String edgeClusterId, String internal_vip, String revision, String display_name, String uuid, boolean hasTag)
			throws IllegalArgumentException, MalformedURLException, NoSuchAlgorithmException, KeyManagementException,
			JSONException {
		SSLUtil.updateMetadataProxy(host, url, authorization, TLS_VERSION, edgeClusterId, internal_vip, revision,
		display_name, uuid, hasTag);
	}

	/**
	 * Reads the top-level "results" array of an NSX-T list response; a missing array gives an
	 * empty list, and unparseable JSON raises BddException.INTERNAL with the input text in its
	 * message.
	 */
	private static List<DhcpEdgeNode> parseDhcpEdgeNode(String input) {
		ObjectMapper mapper = new ObjectMapper();
		List<DhcpEdgeNode> dhcpEdgeNodes = new ArrayList<DhcpEdgeNode>();
    JsonNode rootNode;
    try {
      rootNode = mapper.readValue(input.getBytes(), JsonNode.class);
      JsonNode nodes = rootNode.get("results");
      int idx = 0;
      JsonNode edgeNode = null;
      if (null != nodes) {
        // The index loop stops at the first index where get returns null, which is just past the
        // end of the array.
        while ((edgeNode = nodes.get(idx++)) != null) {
          DhcpEdgeNode node = new DhcpEdgeNode();
          String id = edgeNode.path("id").textValue();
          String name = edgeNode.path("display_name").textValue();
          String resourceType = edgeNode.path("resource_type").textValue();
          // Entries without a textual id are skipped; display_name and resource_type are copied as
          // found and may be null.
          if (id != null) {
            node.setId(id);
            node.setName(name);
            node.setResourceType(resourceType);
            logger.info(String.format("DhcpEdgeNode: id: %s;name: %s", id, name));
            dhcpEdgeNodes.add(node);
          }
        }
      }
    } catch (IOException ex) {
      throw BddException.INTERNAL(ex,
          "Cannot parse JSON string " + "\"" + input + "\".");
    }
    return dhcpEdgeNodes;
    
	}
}

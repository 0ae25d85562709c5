package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents the gateway configuration for this View. This element of the
 * configuration hierarchy holds config properties for the Gateway.
 */
public class GatewayConfiguration {
	private final String cn = "Gateway"; // internal name
	private final String DEFAULT_SERVER_PROTOCOL = "https";
	
	private List<String> gatewaySettings = null;
	private boolean allowAutoReconnect;
	private String serverProtocol;

	
	private static final String GW_ALLOW_RECONNECT = "gw-allowAutoReconnection";
	private static final String GW_SERVER_PROTOCOL = "gw-serverProtocol";

	/**
	 * Constructor gets passed the raw values from ADAM and then (init)
	 * interprets them so the getter functions can return actual booleans, ints,
	 * etc.
	 * 
	 */
	public GatewayConfiguration(List<String> gatewaySettings) {
		this.gatewaySettings = gatewaySettings;
		init();
	}

	
	/**
	 * Map name-value pairs passed to the constructor of this class to
	 * specifically named configuration values.
	 * 
	 */
	private void init() {
		// A missing gw-allowAutoReconnection key means true. Any other value gives false unless it
		// is exactly "true" after trimming, so "TRUE" or "yes" disable reconnection.
		Map<String, String> map = Utility.getMapFromNVPs(gatewaySettings);
		String temp = map.get(GW_ALLOW_RECONNECT);
		allowAutoReconnect = (temp == null) ? true : temp.trim().equals("true");
		// This may stay null. getServerProtocol then supplies "https".
		serverProtocol = map.get(GW_SERVER_PROTOCOL);
	}

	/**
	 * Builds name-value pairs using the same two keys that init reads, so parsing the result
	 * restores the same reconnect flag and protocol.
	 */
	public static List<String> generateGatewaySettings(
			boolean allowAutoReconnect, String serverProtocol) {
		List<String> gatewaySettings = new ArrayList<String>();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(GW_SERVER_PROTOCOL, serverProtocol);
		String reconnect = (true == allowAutoReconnect) ? "true" : "false";
		map.put(GW_ALLOW_RECONNECT, reconnect);
		gatewaySettings = Utility.getNVPsFromMap(map);
		return gatewaySettings;

	}

	public String getCN() {
		return cn;
	}

	/**
	 * @return True if automatic reconnection is allowed
	 */
	public boolean allowAutoReconnection() {
		return allowAutoReconnect;
	}

	public String getServerProtocol()
	{
		// The default is applied on read only. getGatewaySettings still shows no protocol entry.
		return ((serverProtocol != null) ? serverProtocol
				: DEFAULT_SERVER_PROTOCOL);
	}
	
	/**
	 * @see com.vmware.vdi.adamwrapper.objects.GatewayConfiguration#gatewaySettings
	 */
	public List<String> getGatewaySettings() {
		return gatewaySettings;
	}

}

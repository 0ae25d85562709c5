/*
 * Holds one IP address and an optional host name. The pairs are built in bulk from AdAddress
 * entries, from resolved InetAddress values or from a DNS lookup result. Each pair is then matched
 * against names or addresses supplied by a caller. Matching ignores case and checks both fields,
 * so one list can mix host names and IPs.
 */
package com.jaldetro.directory.model;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class AdHostNameIpPair {

    private String ipAddress;
    private String hostName;

	public static List<AdHostNameIpPair> fromAdAddresses(List<AdAddress> adAddresses){
		return adAddresses.stream()
				.map(adAddress -> new AdHostNameIpPair(adAddress.getIPAddress(), adAddress.getDnsHostName()))
				.collect(Collectors.toList());
	}
	
	/**
	 * A null array gives an empty, mutable list. Only the numeric address is read, so every pair
	 * built here has a null host name.
	 */
	public static List<AdHostNameIpPair> fromInetAddresses(InetAddress[] inetAddresses) {
		List<AdHostNameIpPair> toReturn = new ArrayList<>();
		if (inetAddresses == null){
			return toReturn;
		}
		for (InetAddress inetAddress : inetAddresses) {
			toReturn.add(new AdHostNameIpPair(inetAddress.getHostAddress(), null));
		}
		return toReturn;
	}

	/**
	 * Every IP in the list is paired with the same host name.
	 */
	public static List<AdHostNameIpPair> fromDnsLookup(List<String> ipList, String hostName){
		return ipList.stream()
				.map(ipAddress -> new AdHostNameIpPair(ipAddress, hostName))
				.collect(Collectors.toList());
	}
	
	public AdHostNameIpPair(String ipAddress, String hostName) {
		super();
		this.ipAddress = ipAddress;
		this.hostName = hostName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getHostName() {
		return hostName;
	}
	
	/**
	 * StringUtils.equalsIgnoreCase treats two nulls as equal. So a null argument matches any pair
	 * whose host name is null, such as one built by fromInetAddresses.
	 */
	public boolean hostnameOrIpEquals(String hostNameOrIp){
		if (StringUtils.equalsIgnoreCase(hostNameOrIp, hostName)){
			return true;
		}
		if (StringUtils.equalsIgnoreCase(hostNameOrIp, ipAddress)){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns false for a null collection and for an empty one. It returns true as soon as any
	 * element matches either field.
	 */
	public boolean isContainedIn(Collection<String> hostNameOrIps){
		if (hostNameOrIps == null){
			return false;
		}
		
		return hostNameOrIps.stream().anyMatch(hostNameOrIp ->  hostnameOrIpEquals(hostNameOrIp));
	}
	
}

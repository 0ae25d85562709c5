/*
 * Turns a host string into an InetAddress. A literal IPv4 or IPv6 address is parsed directly. A
 * name goes to the JDK resolver, except on Linux, where dig is run for an A record and then, if
 * that gives nothing, an AAAA record. The dig output arrives through ScriptExecutionUtils, which
 * joins output lines with "; ", so the IPv4 path searches that joined text for an address. The
 * public method returns null instead of throwing when no address is found.
 */
package com.vmware.vcde.util;

import com.google.common.net.InetAddresses;
import com.vmware.vcde.util.process.ScriptException;
import com.vmware.vcde.util.process.ScriptExecutionResult;
import com.vmware.vcde.util.process.ScriptExecutionUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.SystemUtils;
import org.apache.http.conn.util.InetAddressUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolve the IP address of host.
 */
public class IPResolverUtil {

	private static final Logger logger = LoggerFactory.getLogger(IPResolverUtil.class);
	private static final String SEMICOLON_AND_IPV4ADDRESS_PATTERN = "; [0-9]{1,3}.[0-9]{1,3}.[0-9]{1,3}.[0-9]{1,3}";

	/**
	 * From an originHost. determine if it is an Inetaddress or a hostname
	 * use dig if it's a hostname on Linux.
	 *
	 * @param originHost
	 * @return InetAddress
	 */
	public static InetAddress getInetAddress(String originHost) {
		InetAddress inetAddress = null;
		try {
			// Guava parses only literal addresses and throws IllegalArgumentException for a host
			// name, which leaves inetAddress null.
			inetAddress = InetAddresses.forString(originHost);
		} catch (IllegalArgumentException e) {
			logger.debug("Origin host {} is not an IP", originHost);
		}
		if (inetAddress == null) {
			if (SystemUtils.IS_OS_LINUX) {
				// Gives null if neither dig query yields a usable address.
				inetAddress = getInetAddressByHostName(originHost);
			} else {
				try {
					inetAddress = InetAddress.getByName(originHost);
				} catch (UnknownHostException e) {
					logger.debug("Unknown origin host: {}", originHost);
				}
			}
		}
		return inetAddress;
	}

	/**
	 * Obtain InetAddress from the specified host name.
	 *
	 * @param hostName
	 * @return
	 */
	private static InetAddress getInetAddressByHostName(String hostName) {
		String ipAddress = getIpAddressWithType(hostName, IpAddressType.IPV4);
		if (ipAddress == null) {
			logger.debug("Cannot get IPv4 address for host name: {}, trying IPv6", hostName);
			ipAddress = getIpAddressWithType(hostName, IpAddressType.IPV6);
		}

		InetAddress addr = null;
		// An empty dig output means no record was found
		if (ipAddress != null && !ipAddress.isEmpty()) {
			try {
				byte[] addrBytes = InetAddress.getByName(ipAddress).getAddress();
				// getByName on a literal IP does no lookup; getByAddress then pairs those bytes
				// with the original host name, so the result reports that name.
				addr = InetAddress.getByAddress(hostName, addrBytes);
				logger.info("Resolved the InetAddress for host {}: {}", hostName, addr);
			} catch (UnknownHostException ex) {
				logger.error("Unable to resolve host for host name {} and ip {}", hostName, ipAddress, ex);
			}
		}
		return addr;
	}

	/**
	 * Get ipAddress for the specific ip protocol family
	 * 
	 * @param hostName
	 * @param ipAddressType
	 * @return
	 */
	private static String getIpAddressWithType(String hostName, IpAddressType ipAddressType) {
		List<String> ipCmdList = new ArrayList<String>();
		ipCmdList.add("/usr/bin/dig");
		ipCmdList.add("+short");
		ipCmdList.add(hostName);

        // A null type returns null before dig is run.
        if (ipAddressType == null) {
            logger.warn("Argument ipAddressType is null, returning null IP address.");
            return null;
        }

        switch (ipAddressType) {
        case IPV4:
            ipCmdList.add("a");
            break;
        case IPV6:
            ipCmdList.add("aaaa");
            break;
        default:
            break;
        }

		ProcessBuilder processBuilder = new ProcessBuilder(
				ipCmdList.toArray(new String[ipCmdList.size()]));

		ScriptExecutionResult result = null;
		try {
			result = ScriptExecutionUtils.runScriptProcess(
					"IPResolverUtil-resolve-ip", processBuilder);
		} catch (ScriptException ex) {
			logger.error("Error executing dig ip cmd {}.", ipCmdList,
					ex.getCause() != null ? ex.getCause() : ex);
		}

        String ipAddress = null;
		// A failed run (exception, timeout or non-zero exit) leaves ipAddress null. dig exits 0
		// with empty output when there is no record: for IPv4 the empty string fails the pattern
		// and gives null, so the IPv6 query follows; for IPv6 the empty string is returned and
		// rejected by the caller's isEmpty check.
		if (result != null && result.getReturnCode() == 0) {
			// InetAddressUtils.isIPv4Address will fail with "; " arround the expected ip results.
			int ipv4AddressStartIndex = 2;
			if (ipAddressType.equals(IpAddressType.IPV4) && !InetAddressUtils.isIPv4Address(result.getOutput())) {
				// Find whatever which is following "; "
				Pattern pattern = Pattern.compile(SEMICOLON_AND_IPV4ADDRESS_PATTERN);
				Matcher matcher = pattern.matcher(result.getOutput());
				if (matcher.find() && InetAddressUtils.isIPv4Address(matcher.group().substring(ipv4AddressStartIndex))) {
					ipAddress = matcher.group().substring(ipv4AddressStartIndex);
				}
			} else {
				// Reached for a single plain IPv4 line and for all IPv6 output, which is returned
				// unchanged.
				ipAddress = result.getOutput();
			}
		}
		return ipAddress;
	}

	private static enum IpAddressType {
		IPV4 ,
		IPV6
	};
}

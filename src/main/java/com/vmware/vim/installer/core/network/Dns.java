package com.vmware.vim.installer.core.network;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.common.launch.LaunchResult;
import com.vmware.vim.installer.core.common.launch.Launcher;
import com.vmware.vim.installer.core.common.util.StringUtil;
import com.vmware.vim.installer.core.logging.CoreLogger;
import com.vmware.vim.installer.core.windows.Path;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * This class is used to get some DNS related information of local machine
 *
 */
public class Dns {
	//NSLOOKUP is the command tool to get dns related information
	private static String NSLOOKUP_EXE = "nslookup.exe";

	private static CoreLogger logger = CoreLogger.getInstance();
	
	/*
	 * dnsServer: the domain name of the DNS server for local machine.
	 * dnsIp: the ip address of the DNS server for local machine.
	 * fqdn: the fully qualified domain name of local computer.
	 * computerIp: the ip address of local computer.
	 */
	private String dnsServer = null;
	private String dnsIp = null;
	private String fqdn = null;
	private String computerIp = null;
	private String computerName = null;
	private ArrayList<String> computerIps = null;
	
	/**
	 * When the local host cannot be resolved, every field stays null.
	 */
	public Dns() {
		try {
			InetAddress host = InetAddress.getLocalHost();
			String hostIp = host.getHostAddress();
			if (null != hostIp && hostIp.length() > 0) {
				try {
					HashMap<String, String> map = lookup(hostIp);
					if (null != map) {
						dnsServer = map.get("dnsServer");
						dnsIp = map.get("dnsIp");
						fqdn = map.get("fqdn");
						// computerIp is the local address passed to nslookup, not the "computerIp"
						// value parsed from its output.
						computerIp = hostIp;
						computerName = host.getHostName();
					}
				} catch(InstallException e) {
					logger.error("exception in lookup: " + e.getAll());
				}
			}
			// computerIps is filled from a separate resolution of the canonical host name, so it
			// can be set even when lookup failed. An UnknownHostException here leaves it null but
			// keeps fields already set.
			InetAddress[] addrs = InetAddress.getAllByName(host.getCanonicalHostName());
			if (null != addrs  && addrs.length > 0) {
				computerIps = new ArrayList<String>();
				for (int i=0; i<addrs.length; i++) {
					InetAddress addr = addrs[i];
					computerIps.add(addr.getHostAddress());
				}				
			}
		} catch(UnknownHostException e) {
			logger.error("exception in Dns constructor: " + e.getMessage());
		}
	}
	
	public String getDnsServer() {
		return dnsServer;
	}

	public String getDnsIp() {
		return dnsIp;
	}

	public String getFqdn() {
		return fqdn;
	}
	
	public String getComputerIp() {
		return computerIp;
	}
	
	public String getComputerName() {
		return computerName;
	}
	
	public ArrayList<String> getComputerIps() {
		return computerIps;
	}
	
	/**
	 * Launch NSLOOKUP with the ip address as parameter, the output is as below:
	 * 
	 * Server:  <dns server name>
	 * Address:  <dns server ip>
	 *
	 * Name:    <fqdn of the machine>
	 * Address:  <ip of the machine>
	 * 
	 * From the output, the first "Server" is the DNS server for the machine;
	 * the first "Address" is the ip address of the DNS server;
	 * the first "Name" is the fully qualified domain name of the machine;
	 * the second "Address" is the ip address of the machine.
	 * 
	 * @param ip - ip address to be looked up for
	 * @return - map which contains detail lookup result
	 */
	private HashMap<String, String> lookup(String ip) throws InstallException {
		HashMap<String, String> map = new HashMap<String, String>();
		// tokens and keys are parallel arrays. "address:" appears twice, and index only advances
		// after a match. So the first Address line fills dnsIp, and only an Address line after the
		// Name line fills computerIp.
		String[] tokens = new String[] {"server:", "address:", "name:", "address:"};
		String[] keys = new String[] {"dnsServer", "dnsIp", "fqdn", "computerIp"};
		Locale locale = Locale.US;
		
		String sysFolder = Path.getPath (Path.Folder.SYSTEM);

	    File nslookup = new File (sysFolder, NSLOOKUP_EXE);
	    if (!nslookup.exists()) {
	    	logger.error("File " + nslookup.getPath() + " does not exist.");
	        // A missing nslookup.exe returns null, so the constructor sets no lookup fields. A
	        // null reader instead returns an empty map, and the constructor still sets computerIp
	        // and computerName.
	        return null;
	    }
	    LaunchResult result = Launcher.Launch (nslookup.getPath(), ip, nslookup.getParent(), ip);

	    BufferedReader  bufferreader = result.getBufferedReader();
	    if (null != bufferreader) {	
        	String line;
        	int index = 0;
        	try {
                // Reading stops once all four tokens are found. If the output ends earlier, the
                // missing keys are simply absent, and map.get returns null for them.
                while (index < tokens.length && null != (line = bufferreader.readLine())) {
                	line = line.trim();
                	// Both sides are lowercased with Locale.US so matching does not follow the
                	// default locale's case rules. A line matches when it contains the token
                	// anywhere, not only at its start.
                	if (line.length() > 0 && line.toLowerCase(locale).contains(tokens[index].toLowerCase(locale))) {
    		        	String token = StringUtil.GetStringAfterToken(line, tokens[index], false, locale);
    	            	map.put(keys[index], null == token? token : token.trim());
    	            	index++;
                	}
                }
            } catch (IOException e) {
                throw new InstallException ("ReadFile", "IOException", e.getMessage());
            }
	    }
	    return map;
	}
}

/*
 * Implements the "addad" command: it collects the -u, -p and -d values from the tokens and, only
 * when all three are present, builds an AD config entry and sends it through the admin service;
 * otherwise it returns the usage text.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.Admin.AdConfigEntry;
import com.vmware.SviService.Admin.SviServiceAdmin;

public class SviAddAd extends SviCommand {

	public SviAddAd() {
		super();
	}
	
	@Override
	public String getCommand() {
		return "addad";
	}

	@Override
	public String getDescription() {
		return "Add an active directory server to the SVI server";
	}

	@Override
	public String getHelp() {
		return "addad [-svi sviurl] -u user -p password -d FullyQualifiedDomain";
	}
	
	@Override
	public String execute(String[] commandTokens) {
		String domain = null, user = null , password = null; 
		
		setSviArg(commandTokens);
		// Each flag takes the next token as its value, and ++i skips that value so it is never
		// read as a flag; unknown tokens are ignored and a repeated flag keeps its last value.
		for (int i =0 ; i < commandTokens.length; i++) {
			if (commandTokens[i].equals("-u")) {
				user = commandTokens[++i];
			}
			else if (commandTokens[i].equals("-p")) {
				password= commandTokens[++i];
			}
			else if (commandTokens[i].equals("-d")) {
				domain = commandTokens[++i];
			}
		}
		if (domain != null && user != null && password != null ) {
			try {
				SviServiceAdmin admin = getSviServiceAdmin();
				AdConfigEntry adConfig = new AdConfigEntry();
				adConfig.setFqdn(domain);
				adConfig.setLogonPassword(password);
				adConfig.setLogonUser(user);
				admin.addAdConfig(adConfig);
			} catch (Exception ex) {
				// Any failure while building or sending the entry escapes as an unchecked
				// exception instead of a message string.
				throw new RuntimeException(ex);
			}
			return "Added Active Directory Domain " + domain;
		}
		return getHelp();
	}
}

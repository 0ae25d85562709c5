/*
 * Implements the "addvc" command: it gathers the -u, -p and -url values and, when all three are
 * given, registers a VC config entry with those logon details and endpoint through the admin
 * service, returning a confirmation; otherwise it returns the usage text.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.SviService.Admin.VcConfigEntry;

public class SviAddVC extends SviCommand {

	public SviAddVC() {
		super();
	}
	
	@Override
	public String getCommand() {
		return "addvc";
	}

	@Override
	public String getDescription() {
		return "Add a VC to the SVI server";
	}

	@Override
	public String getHelp() {
		return "addvc [-svi sviurl] -u user -p password -url URL";
	}
	
	@Override
	public String execute(String[] commandTokens) {
		String url = null, user = null , password = null; 
		
		setSviArg(commandTokens);

		// A recognised flag takes the following token as its value and ++i steps past it; other
		// tokens are ignored, and a repeated flag keeps the last value.
		for (int i =0 ; i < commandTokens.length; i++) {
			if (commandTokens[i].equals("-u")) {
				user = commandTokens[++i];
			}
			else if (commandTokens[i].equals("-p")) {
				password= commandTokens[++i];
			}
			else if (commandTokens[i].equals("-url")) {
				url = commandTokens[++i];
			}
		}
		// Missing values do not raise an error; the caller just gets the help string back.
		if (url != null && user != null && password != null ) {
			try {
				SviServiceAdmin admin = getSviServiceAdmin();
				VcConfigEntry vcConfig = new VcConfigEntry();
				vcConfig.setLogonPassword(password);
				vcConfig.setLogonUser(user);
				vcConfig.setVcServiceEndPoint(url);
				admin.addVcConfig(vcConfig);
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
			return "Added VC " + url;
		}
		return getHelp();
	}
}

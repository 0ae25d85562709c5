/*
 * Lists a vCenter's virtual machines as a two-column table of config.name and managed object id.
 * execute parses -url, -u and -p, returning the help text if any is missing. getVMList then
 * connects and fetches config.name for every VirtualMachine. It turns each property value into a
 * VMEntry with its object's id, sorts by name and formats the rows with columnsToString.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Command to list VMs in a vCenter server
 *
 */
public class VcListVMs extends SviCommand {

	public String getCommand() { return "listvms"; }
	
	public String getDescription() { return "List the VMs and their ManagedObjectIds in a VC"; }
	
	public String getHelp() {
		return "listvms -url vcURL -u username -p password";
	}
	
	public String execute(String[] commandTokens) {
		String url = null;
		String user = null;
		String password = null;
		
		// Flag-value pairs: a recognised flag takes the next token as its value, and anything else
		// throws Unknown option.
		for (int i = 0; i < commandTokens.length; i++) {
			if (commandTokens[i].equals("-u")) {
				user = commandTokens[++i];
			} else if (commandTokens[i].equals("-p")) {
				password = commandTokens[++i];
			} else if (commandTokens[i].equals("-url")) {
				url = commandTokens[++i];
			} else {
				throw new RuntimeException("Unknown option: " + commandTokens[i]);
			}
		}
		if (url == null || user == null || password == null) { 
			return getHelp();
		}
		try {
			return getVMList(url, user, password);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public String getVMList(String url, String user, String password) throws Exception {
		String[] props = new String[] { "config.name" };
		connectToVC(url, user, password);
		// Unlike the other listings, a null result is not reported as a message: the loop guard
		// skips it and an empty table is formatted.
		ObjectContent[] objs = getManagedObjects("VirtualMachine", props);
		ArrayList<VMEntry> vmList = new ArrayList<VMEntry>();
		for (int i = 0; objs != null && i < objs.length; i++) {
			ObjectContent oc = objs[i];
			DynamicProperty[] propArray = oc.getPropSet();
			// An object with a null property set contributes no row instead of failing.
			if (propArray != null) {
    			for (int j = 0; j < propArray.length; j++) {
    				DynamicProperty prop = propArray[j];
    				VMEntry entry = new VMEntry((String)prop.getVal(), oc.getObj().get_value());
    				vmList.add(entry);
    			}
			}
		}
		Collections.sort(vmList);
		String[][] columns = new String[vmList.size()][2];
		int n = 0;
		for (VMEntry entry : vmList) {
			columns[n][0] = entry.getVmName();
			columns[n][1] = entry.getVmId();
			n++;
		}
		return columnsToString(columns);			
	}
	
	public static class VMEntry implements Comparable<VMEntry> {
		private String vmName;
		private String vmId;
		
		public VMEntry(String name, String id) {
			vmName = name;
			vmId = id;
		}
		
		public String getVmName() { return (vmName); }
		public String getVmId() { return (vmId); }
		
		/**
		 * Rows are ordered by case-sensitive String.compareTo on the VM name.
		 */
		public int compareTo(VMEntry o) {
			VMEntry other = (VMEntry)o;
			return (vmName.compareTo(other.getVmName()));
		}
	}
}

/*
 * Lists a vCenter's resource pools as a table of pool name, managed object id and owner name.
 * execute parses -url, -u and -p, returning the help text when any is missing. getPoolList
 * connects and fetches each ResourcePool's name and owner properties. It resolves the owner
 * reference to a name with a further getProperty call, then sorts the entries by pool name and
 * formats them with columnsToString.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Command to list resource pools in a vCenter server
 *
 */
public class VcListResourcePools extends SviCommand {

	public String getCommand() { return "listpools"; }
	
	public String getDescription() { return "List the Resource Pools and their ManagedObjectIds in a VC"; }
	
	public String getHelp() {
		return "listpools -url vcURL -u username -p password";
	}
	
	public String execute(String[] commandTokens) {
		String url = null;
		String user = null;
		String password = null;
		
		// Each recognised flag consumes the token after it; an unrecognised token throws Unknown
		// option.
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
			return getPoolList(url, user, password);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public String getPoolList(String url, String user, String password) throws Exception {
		String[] props = new String[] { "name", "owner" };
		connectToVC(url, user, password);
		ObjectContent[] objs = getManagedObjects("ResourcePool", props);
		if (objs == null) {
			return "No pools found";
		}
		ArrayList<PoolEntry> poolList = new ArrayList<PoolEntry>();
		for (int i = 0; i < objs.length; i++) {
			ObjectContent oc = objs[i];
			String name = null;
			String ownerName = null;
			ManagedObjectReference owner = null;
			DynamicProperty[] propArray = oc.getPropSet();
			// Properties are matched by name, so their order in the set does not matter; a pool
			// lacking either property leaves that column null.
			for (int j = 0; j < propArray.length; j++) {
				DynamicProperty prop = propArray[j];
				if (prop.getName().equals("name")) {
					name = (String)prop.getVal();
				} else if (prop.getName().equals("owner")) {
					// The owner arrives as a reference, not text, so its name is looked up
					// separately, which costs one extra getProperty call per pool.
					owner = (ManagedObjectReference)prop.getVal();
					ownerName = (String)getProperty(owner, "name");
				}
			}
			// One entry per pool object, keyed by its managed object id.
			PoolEntry entry = new PoolEntry(name, oc.getObj().get_value(), ownerName);
			poolList.add(entry);
		}
		Collections.sort(poolList);
		String[][] columns = new String[poolList.size()][3];
		int n = 0;
		for (PoolEntry entry : poolList) {
			columns[n][0] = entry.getName();
			columns[n][1] = entry.getId();
			columns[n][2] = entry.getOwner();
			n++;
		}
		return columnsToString(columns);			
	}
	
	public static class PoolEntry implements Comparable<PoolEntry> {
		private String vmName;
		private String vmId;
		private String owner;
		
		public PoolEntry(String name, String id, String owner) {
			vmName = name;
			vmId = id;
			this.owner = owner;
		}
		
		public String getName() { return (vmName); }
		public String getId() { return (vmId); }
		public String getOwner() { return (owner); }
		
		/**
		 * Case-sensitive comparison of pool names via String.compareTo decides row order.
		 */
		public int compareTo(PoolEntry o) {
			PoolEntry other = (PoolEntry)o;
			return (vmName.compareTo(other.getName()));
		}
	}
}

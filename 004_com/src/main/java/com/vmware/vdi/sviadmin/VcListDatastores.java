/*
 * Lists a vCenter's datastores as a two-column text table of name and managed object id. execute
 * parses -url, -u and -p, and falls back to the help text when any of them is missing. It then
 * hands them to getDSList, which connects, fetches each Datastore's info.name property, wraps each
 * value with its object's id in a DatastoreEntry, sorts by name and formats the rows with
 * columnsToString. Checked exceptions surface as RuntimeException.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Command to list datastores in a vCenter server
 *
 */
public class VcListDatastores extends SviCommand {

	public String getCommand() { return "listdatastores"; }
	
	public String getDescription() { return "List the datastores and their ManagedObjectIds in a VC"; }
	
	public String getHelp() {
		return "listdatastores -url vcURL -u username -p password";
	}
	
	public String execute(String[] commandTokens) {
		String url = null;
		String user = null;
		String password = null;
		
		// Each flag consumes the following token as its value; any other token, including a stray
		// value, aborts with Unknown option.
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
			return getDSList(url, user, password);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public String getDSList(String url, String user, String password) throws Exception {
		String[] props = new String[] { "info.name" };
		connectToVC(url, user, password);
		ObjectContent[] objs = getManagedObjects("Datastore", props);
		if (objs == null) {
			return "No datastores found";
		}
		ArrayList<DatastoreEntry> dsList = new ArrayList<DatastoreEntry>();
		for (int i = 0; i < objs.length; i++) {
			ObjectContent oc = objs[i];
			DynamicProperty[] propArray = oc.getPropSet();
			for (int j = 0; j < propArray.length; j++) {
				DynamicProperty prop = propArray[j];
				// One entry is made per property in the set, so the row count follows the number
				// of properties returned rather than the number of objects.
				DatastoreEntry entry = new DatastoreEntry((String)prop.getVal(), oc.getObj().get_value());
				dsList.add(entry);
			}
		}
		Collections.sort(dsList);
		String[][] columns = new String[dsList.size()][2];
		int n = 0;
		for (DatastoreEntry entry : dsList) {
			columns[n][0] = entry.getVmName();
			columns[n][1] = entry.getVmId();
			n++;
		}
		return columnsToString(columns);			
	}
	
	public static class DatastoreEntry implements Comparable<DatastoreEntry> {
		private String vmName;
		private String vmId;
		
		public DatastoreEntry(String name, String id) {
			vmName = name;
			vmId = id;
		}
		
		public String getVmName() { return (vmName); }
		public String getVmId() { return (vmId); }
		
		/**
		 * Orders by String.compareTo on the name, which is case-sensitive: "Zeta" sorts before
		 * "alpha" because uppercase letters have lower code points.
		 */
		public int compareTo(DatastoreEntry o) {
			DatastoreEntry other = (DatastoreEntry)o;
			return (vmName.compareTo(other.getVmName()));
		}
	}
}

/*
 * Lists a vCenter's folders as a three-column table of name, managed object id and the child types
 * each folder may hold. execute parses -url, -u and -p, returning the help text if any is absent.
 * Otherwise getFolderList connects, fetches the name and childType properties of every Folder,
 * builds one FolderEntry per folder, sorts by name and formats the rows with columnsToString.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.vim25.ArrayOfString;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Command to list folders in a vCenter server
 *
 */
public class VcListFolders extends SviCommand {

	public String getCommand() { return "listfolders"; }
	
	public String getDescription() { return "List the Folders, their type, and their ManagedObjectIds in a VC"; }
	
	public String getHelp() {
		return "listfolders -url vcURL -u username -p password";
	}
	
	public String execute(String[] commandTokens) {
		String url = null;
		String user = null;
		String password = null;
		
		// A flag takes the next token as its value; anything else aborts with Unknown option.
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
			return getFolderList(url, user, password);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public String getFolderList(String url, String user, String password) throws Exception {
		String[] props = new String[] { "name", "childType" };
		connectToVC(url, user, password);
		ObjectContent[] objs = getManagedObjects("Folder", props);
		if (objs == null) {
			return "No folders found";
		}
		ArrayList<FolderEntry> folderList = new ArrayList<FolderEntry>();
		for (int i = 0; i < objs.length; i++) {
			ObjectContent oc = objs[i];
			String name = null;
			ArrayOfString types = null;;
			DynamicProperty[] propArray = oc.getPropSet();
			// Properties are matched by name, so their order in the set does not matter; a
			// property that is not returned leaves its variable null.
			for (int j = 0; j < propArray.length; j++) {
				DynamicProperty prop = propArray[j];
				if (prop.getName().equals("name")) {
					name = (String)prop.getVal();
					continue;
				}
				if (prop.getName().equals("childType")) {
					types = (ArrayOfString)prop.getVal();

				}
			}
			// Unlike the datastore and host listings, this builds exactly one entry per folder
			// object, whatever its property count.
			FolderEntry entry = new FolderEntry(name, oc.getObj().get_value(), types);
			folderList.add(entry);
		}
		Collections.sort(folderList);
		String[][] columns = new String[folderList.size()][3];
		int n = 0;
		for (FolderEntry entry : folderList) {
			columns[n][0] = entry.getName();
			columns[n][1] = entry.getId();
			columns[n][2] = entry.getTypeList();
			n++;
		}
		return columnsToString(columns);			
	}
	
	public static class FolderEntry implements Comparable<FolderEntry> {
		private String vmName;
		private String vmId;
		private ArrayOfString types;
		
		public FolderEntry(String name, String id, ArrayOfString types) {
			vmName = name;
			vmId = id;
			this.types = types;
		}
		
		public String getName() { return (vmName); }
		public String getId() { return (vmId); }
		public ArrayOfString getType() { return (types); }
		/**
		 * Joins the child types with a comma and space: the loop appends every element but the
		 * last followed by ", ", then the last is appended alone, so ["Folder", "VirtualMachine"]
		 * yields "Folder, VirtualMachine".
		 */
		public String getTypeList() {
			StringBuffer buf = new StringBuffer();
			String[] typeArray = types.getString();
			
			int i;
			for (i = 0;i < typeArray.length - 1;i++) {
				buf.append(typeArray[i]);
				buf.append(", ");
			}
			buf.append(typeArray[i]);
			return buf.toString();
		}
		
		/**
		 * Sorts case-sensitively by folder name via String.compareTo.
		 */
		public int compareTo(FolderEntry o) {
			FolderEntry other = (FolderEntry)o;
			return (vmName.compareTo(other.getName()));
		}
	}

}

/*
 * Lists the snapshots of one virtual machine as a table of snapshot name and snapshot managed
 * object id. execute requires -url, -u, -p and -vm and returns the help text otherwise.
 * getSnapshotList connects, fetches the snapshot property of every VirtualMachine and picks the
 * object whose id equals the -vm value. It flattens that VM's snapshot tree with
 * traverseSnapshotInTree, then sorts the snapshots by name and formats them with columnsToString.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import com.vmware.vim25.VirtualMachineSnapshotTree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Command to list snapshots for VM in a vCenter server
 *
 */
public class VcListSnapshots extends SviCommand {

	public String getCommand() { return "listsnapshots"; }
	
	public String getDescription() { return "List the snapshots, their VM and their ManagedObjectIds in a VC"; }
	
	public String getHelp() {
		return "listsnapshots -url vcURL -u username -p password -vm VMid";
	}
	
	public String execute(String[] commandTokens) {
		String url = null;
		String user = null;
		String password = null;
		String vmid = null;
		
		for (int i = 0; i < commandTokens.length; i++) {
			// If a value-taking flag is the last token there is nothing after it to read, so the
			// help text is returned; matches needs the whole token to be one of the four flags, so
			// "-user" does not qualify.
			if (i + 1 >= commandTokens.length && commandTokens[i].matches("-(u|p|url|vm)")) {
				return getHelp();
			}
			if (commandTokens[i].equals("-u")) {
				user = commandTokens[++i];
			} else if (commandTokens[i].equals("-p")) {
				password = commandTokens[++i];
			} else if (commandTokens[i].equals("-url")) {
				url = commandTokens[++i];
            } else if (commandTokens[i].equals("-vm")) {
                vmid = commandTokens[++i];
            } else {
				throw new RuntimeException("Unknown option: " + commandTokens[i]);
			}
		}
		if (url == null || user == null || password == null || vmid == null) { 
			return getHelp();
		}
		try {
			return getSnapshotList(url, user, password, vmid);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	public String getSnapshotList(String url, String user, String password, String vmid) throws Exception {
	    connectToVC(url, user, password);
	    String[] props = new String[] { "snapshot" };
		ObjectContent[] objs = getManagedObjects("VirtualMachine", props);
		ManagedObjectReference vmmo = null;
	    ObjectContent oc = null;
		// A linear scan by id that stops at the first match, so oc still holds that VM's content
		// afterwards; a null object array simply yields no match.
		for (int i = 0; objs != null && i < objs.length; i++) {
			oc = objs[i];
			if (oc.getObj().get_value().equals(vmid)) {
			    vmmo = oc.getObj();
			    break;
			}
		}
		if (vmmo == null) {
		    return "No VM found for id " + vmid;
		}
        ArrayList<VirtualMachineSnapshotTree> sList = new ArrayList<VirtualMachineSnapshotTree>();
        DynamicProperty[] propArray = (oc != null)?oc.getPropSet(): null;
        if (propArray == null) {
            return "No snapshots found for VM " + vmid;
        }
        // Only the first property is read, since snapshot is the sole property requested; it holds
        // the snapshot info whose root list starts the walk.
        if (propArray.length > 0) {
            DynamicProperty prop = propArray[0];
            VirtualMachineSnapshotInfo snapInfo = (VirtualMachineSnapshotInfo)(VirtualMachineSnapshotInfo)prop.getVal();
            traverseSnapshotInTree(snapInfo.getRootSnapshotList(), sList);
        }
	    // A VM with an empty tree produces this message rather than an empty table.
	    if (sList.size() == 0) {
	        return "No snapshots found for VM " + vmid;
	    }
		ArrayList<SnapshotEntry> snapShotList = new ArrayList<SnapshotEntry>();
		for (VirtualMachineSnapshotTree node: sList) {
		    SnapshotEntry entry = new SnapshotEntry(node.getName(), node.getSnapshot().get_value());
            snapShotList.add(entry);
		};
		Collections.sort(snapShotList);
		String[][] columns = new String[snapShotList.size()][2];
		int n = 0;
		for (SnapshotEntry entry : snapShotList) {
			columns[n][0] = entry.getName();
			columns[n][1] = entry.getId();
			n++;
		}
		return columnsToString(columns);			
	}
	
    /**
     * Depth-first, pre-order walk that appends each node before its children: roots A and C, with
     * B under A and D under B, yield A, B, D, C. A null array, as at a leaf, ends that branch.
     */
    public void traverseSnapshotInTree(VirtualMachineSnapshotTree[] snapTree, List<VirtualMachineSnapshotTree> snapshotList) {
        if (snapTree == null) {
            return;
        }
        for (int i = 0; i < snapTree.length; i++) {
            VirtualMachineSnapshotTree node = snapTree[i];
            snapshotList.add(node);
            VirtualMachineSnapshotTree[] childTree = node.getChildSnapshotList();
            traverseSnapshotInTree(childTree, snapshotList);
        }
   }
	
	public static class SnapshotEntry implements Comparable<SnapshotEntry> {
		private String vmName;
		private String vmId;
		
		public SnapshotEntry(String name, String id) {
			vmName = name;
			vmId = id;
		}
		
		public String getName() { return (vmName); }
		public String getId() { return (vmId); }
		
		/**
		 * Sorts by snapshot name with case-sensitive String.compareTo, which replaces the tree
		 * order in the output.
		 */
		public int compareTo(SnapshotEntry o) {
			SnapshotEntry other = (SnapshotEntry)o;
			return (vmName.compareTo(other.getName()));
		}
	}

}

/*
 * Implements the listsnapshots command. execute parses the -url, -u, -p and -vm option pairs and
 * passes them to getSnapshotList. That method connects to the VC, fetches the "snapshot" property
 * of every VirtualMachine and picks the VM whose managed object id equals the given id. It
 * flattens that VM's snapshot tree and returns a name-sorted two-column table of snapshot names
 * and snapshot object ids. connectToVC must run before getManagedObjects.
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
 * Command class to list the snapshots for a VM in a VC. 
 *   
 */
public class VcListSnapshots extends SviCommand
{   
    /**
     * Returns the command as a string
     */
   public String getCommand() {
       return "listsnapshots";
   }
   
   /**
    * Returns the description of the command
    * @return The description of the command
    */
   public String getDescription() {
       return "List the snapshots, their VM and their ManagedObjectIds in a VC";
   }
   
   /**
    * Returns the help message for the command
    * @return The help message for the command
    */
   public String getHelp() {
      return "listsnapshots -url vcURL -u username -p password -vm VMid";
   }
   
   public String execute(String[] commandTokens) {
      int i = 0;
      String url = null;
      String user = null;
      String password = null;
      String vmid = null;
      for (i = 0; i < commandTokens.length; i++) {
         // A flag given as the last token has no value, so help is returned instead of reading
         // past the array; for tokens {"-u"}, i=0 and 1>=1 returns help.
         if (i + 1 >= commandTokens.length && commandTokens[i].matches("-(u|p|url|vm)"))
            return getHelp();
         if (commandTokens[i].equals("-u")) {
            user = commandTokens[i+1];
            i++;
         } else if (commandTokens[i].equals("-p")) {
            password = commandTokens[i+1];
            i++;
         } else if (commandTokens[i].equals("-url")) {
            url = commandTokens[i+1];
            i++;
         } else if (commandTokens[i].equals("-vm")) {
            vmid = commandTokens[i+1];
            i++;
         } else {
            // Any token that is not one of the four flags aborts parsing, including a stray value
            // with no flag before it.
            throw new RuntimeException("Unknown option: " + commandTokens[i]);
         }
      }
      
      // Every option is required; if one is absent, help text is returned without contacting the
      // VC.
      if (url == null || user == null || password == null || vmid == null)
         return getHelp();
      
      try {
         return getSnapshotList (url, user, password, vmid);
      } catch (Exception ex) {
         // Checked exceptions from the VC calls are wrapped so execute itself declares none.
         throw new RuntimeException(ex);
      }
   }   
   
   public String getSnapshotList(String url, String user, String password, String vmid) throws Exception {
      // Connect to the VC
      connectToVC (url, user, password);
      String[] props = new String[] { "snapshot" };
      List <ObjectContent> objs = getManagedObjects("VirtualMachine", props);
      
      ManagedObjectReference vmmo = null;
      ObjectContent oc = null;
      for (int i = 0 ; i < objs.size(); i++)
      {
         oc = objs.get(i);
         // Matches by exact string comparison on the managed object reference value, not on the
         // VM's display name.
         if (oc.getObj().getValue().equals(vmid))
         {
            vmmo = oc.getObj();
            break;
         }
      }
      if (vmmo == null)
         return "No VM found for id " + vmid;
      
      ArrayList<VirtualMachineSnapshotTree> sList = new ArrayList<> ();
      // oc is the matched entry here, since the loop breaks as soon as it finds the VM.
      List<DynamicProperty> propArray = oc != null ? oc.getPropSet() : null;
      if (propArray == null)
         return "No snapshots found for VM " + vmid;
      if (propArray.size() > 0)
      {
         DynamicProperty prop = propArray.get(0);
         // Only the first property is read, because only "snapshot" was requested.
         VirtualMachineSnapshotInfo snapInfo = (VirtualMachineSnapshotInfo) prop.getVal();
         // Recursively create a list of Snapshot Tree  objects in snapshot 
         traverseSnapshotInTree(snapInfo.getRootSnapshotList(), sList);
      }
      if (sList.size() == 0)
         return "No snapshots found for VM " + vmid;

      ArrayList<SnapshotEntry> snapShotList =  new ArrayList<>();
      for(VirtualMachineSnapshotTree node : sList) { 
         SnapshotEntry entry = new SnapshotEntry(node.getName(), node.getSnapshot().getValue());
         snapShotList.add(entry);
      } 
      // Sorting uses only the snapshot name; Collections.sort is stable, so equal names keep their
      // tree order.
      Collections.sort(snapShotList);
      String[][] columns = new String[snapShotList.size()][2];
      int n = 0;
      for(SnapshotEntry entry : snapShotList) { 
         columns[n][0] = entry.getName();
         columns[n][1] = entry.getId();
         n++;
      } 
     return columnsToString(columns); 
   }

   /**
    * Walks the tree depth-first in preorder, adding each node before its children; root A with
    * children B and C, where B has child D, yields A, B, D, C. A null child list ends that branch.
    */
   public void traverseSnapshotInTree(List<VirtualMachineSnapshotTree> snapTree, List<VirtualMachineSnapshotTree> snapshotList) {
      if (snapTree == null) {      
          return;      
      }      
         
      for (VirtualMachineSnapshotTree node : snapTree) {    
          snapshotList.add(node);    
          List<VirtualMachineSnapshotTree> childTree = node.getChildSnapshotList();      
          traverseSnapshotInTree( childTree, snapshotList);     
      }
   }
   
   /**
    * Pairs one snapshot's name with its object id so that the two stay together while the list is
    * sorted by name.
    */
   public static class SnapshotEntry implements Comparable<SnapshotEntry> {
            private String vmName;
            private String vmId;
            public SnapshotEntry(String name, String id) {
               vmName = name;
               vmId = id;
            }
            
            public String getName() {
               return vmName;
            }
            
            public String getId() {
               return vmId;
            }
            
            public int compareTo(SnapshotEntry sot) {
               SnapshotEntry other = sot;
               return vmName.compareTo(other.getName());
            }
   }
 }

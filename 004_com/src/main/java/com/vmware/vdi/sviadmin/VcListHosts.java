/*
 * Lists a vCenter's hosts as a two-column table of name and managed object id. execute parses
 * -url, -u and -p and returns the help text if any is missing. Otherwise getHostList connects,
 * fetches the name property of each HostSystem, pairs each value with its object's id in a
 * HostEntry, sorts by name and formats the rows with columnsToString. Exceptions from the lookup
 * are rethrown wrapped in RuntimeException.
 */
package com.vmware.vdi.sviadmin;

import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ObjectContent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Command to list hosts in a vCenter server
 *
 */
public class VcListHosts extends SviCommand {
        
        public String getCommand() { return "listhosts"; }
        
        public String getDescription() { return "List the hosts and their ManagedObjectIds in a VC"; }
        
        public String getHelp() {
                return "listhosts -url vcURL -u username -p password";
        }
        
        public String execute(String[] commandTokens) {
                String url = null;
                String user = null;
                String password = null;
                
                // Tokens are read as flag-value pairs: each recognised flag advances i past its
                // value, so the loop's own increment lands on the next flag. For example, -url X
                // -u Y -p Z sets all three in three iterations.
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
                // Missing any one of the three values is treated as a usage request rather than an
                // error.
                if (url == null || user == null || password == null) { 
                        return getHelp();
                }
                try {
                        return getHostList(url, user, password);
                } catch (Exception ex) {
                        throw new RuntimeException(ex);
                }
        }
        
        public String getHostList(String url, String user, String password) throws Exception {
                String[] props = new String[] { "name" };
                connectToVC(url, user, password);
                ObjectContent[] objs = getManagedObjects("HostSystem", props);
                // A null object array is reported as a message instead of an empty table.
                if (objs == null) { return "No hosts found."; }
                ArrayList<HostEntry> hostList = new ArrayList<HostEntry>();
                for (int i = 0; i < objs.length; i++) {
                        ObjectContent oc = objs[i];
                        DynamicProperty[] propArray = oc.getPropSet();
                        for (int j = 0; j < propArray.length; j++) {
                                DynamicProperty prop = propArray[j];
                                // The property value is cast to String as the host name, and one
                                // entry is created per property in the set.
                                HostEntry entry = new HostEntry((String)prop.getVal(), oc.getObj().get_value());
                                hostList.add(entry);
                        }
                }
                Collections.sort(hostList);
                // The table is sized from the entry list, with one row per entry holding name then
                // id, filled in sorted order.
                String[][] columns = new String[hostList.size()][2];
                int n = 0;
                for (HostEntry entry : hostList) {
                        columns[n][0] = entry.getName();
                        columns[n][1] = entry.getId();
                        n++;
                }
                return columnsToString(columns);                        
        }
        
        public static class HostEntry implements Comparable<HostEntry> {
                private String vmName;
                private String vmId;
                
                public HostEntry(String name, String id) {
                        vmName = name;
                        vmId = id;
                }
                
                public String getName() { return (vmName); }
                public String getId() { return (vmId); }
                
                /**
                 * Case-sensitive ordering by name via String.compareTo, so "esx-b" follows "esx-a"
                 * and "ESX-c" precedes both.
                 */
                public int compareTo(HostEntry o) {
                        HostEntry other = (HostEntry)o;
                        return (vmName.compareTo(other.getName()));
                }
        }
}

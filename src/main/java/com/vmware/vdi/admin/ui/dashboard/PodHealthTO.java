package com.vmware.vdi.admin.ui.dashboard;

import java.util.List;

/**
 * A pod of the federation with its connection servers.
 */
public class PodHealthTO {
   private String name;
   private List<ConnectionServerHealthTO> connectionServerList;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public List<ConnectionServerHealthTO> getConnectionServerList() {
      return connectionServerList;
   }

   public void setConnectionServerList(List<ConnectionServerHealthTO> connectionServerList) {
      this.connectionServerList = connectionServerList;
   }
}

/*
 * Serializable bean holding a datastore type string and the siocStatsCollectionEnabled flag, each
 * exposed through a plain getter and setter.
 */
package com.vmware.vim.stats.webui.form;

import java.io.Serializable;

public class DatastoreForm implements Serializable {

   private static final long serialVersionUID = -478977621997061222L;

   /**
    * Null until set; the setter stores any string without checking it.
    */
   private String datastoreType;
   /**
    * False until set; its getter uses the get prefix rather than is.
    */
   private boolean siocStatsCollectionEnabled;

   public String getDatastoreType() {
      return datastoreType;
   }

   public void setDatastoreType(String datastoreType) {
      this.datastoreType = datastoreType;
   }

   public boolean getSiocStatsCollectionEnabled() {
      return siocStatsCollectionEnabled;
   }

   public void setSiocStatsCollectionEnabled(boolean siocStatsCollectionEnabled) {
      this.siocStatsCollectionEnabled = siocStatsCollectionEnabled;
   }
}

/*
 * Serializable bean holding one list of datastore properties, set and read through a plain getter
 * and setter pair.
 */
package com.vmware.vim.stats.webui.form;

import com.vmware.vim.common.props.DatastoreProperties;

import java.io.Serializable;
import java.util.List;

public class DatastoreClusterForm implements Serializable {

   private static final long serialVersionUID = -2015152862190044725L;

   /**
    * Stored and returned by reference, not copied, so changes made through either side are shared;
    * null until set.
    */
   private List<DatastoreProperties> datastores;

   public List<DatastoreProperties> getDatastores() {
      return datastores;
   }

   public void setDatastores(List<DatastoreProperties> datastores) {
      this.datastores = datastores;
   }

}

/*
 * Describes one file on a datastore: a datastore reference, the full path and three parts split
 * from it, which are the datastore name, directory and file name. The two-argument constructor
 * derives the parts from the full path once, through DatastorePathUtil. The no-arg constructor and
 * setters let each field be filled on its own.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.utils.DatastorePathUtil;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DatastorePathData implements DrData
{
   private MoRefData _datastoreRef;

   private String _datastoreName;
   private String _path;
   private String _fileName;
   private String _fullPath;

   public MoRefData getDatastoreRef() {
      return _datastoreRef;
   }
   public void setDatastoreRef(MoRefData datastoreRef) {
      this._datastoreRef = datastoreRef;
   }

   public String getDatastoreName() {
      return _datastoreName;
   }
   public void setDatastoreName(String datastoreName) {
      _datastoreName = datastoreName;
   }

   public String getPath() {
      return _path;
   }
   public void setPath(String path) {
      _path = path;
   }

   public String getFileName() {
      return _fileName;
   }
   public void setFileName(String fileName) {
      _fileName = fileName;
   }

   public String getFullPath() {
      return _fullPath;
   }
   /**
    * This setter does not recompute the datastore name, directory or file name. After it is
    * called, those parts may no longer match the new full path.
    */
   public void setFullPath(String fullPath) {
      this._fullPath = fullPath;
   }

   /**
    * Every field stays null here. Nothing derives the name, directory or file name later, so a
    * caller using this constructor must set each one itself.
    */
   public DatastorePathData() {
   }

   /**
    * The full path is the single source for the three derived parts. Each part is computed exactly
    * once, at construction.
    */
   public DatastorePathData(MoRefData datastoreRef, String fullPath) {
      _datastoreRef = datastoreRef;
      _fullPath = fullPath;
      // _fullPath is assigned on the line above, before these calls, because each helper reads the
      // field.
      _datastoreName = DatastorePathUtil.getDatastore(_fullPath);
      _path = DatastorePathUtil.getDirectory(_fullPath);
      _fileName = DatastorePathUtil.getFilename(_fullPath);
   }
   
   @Override
   public String toString() {
      return "DatastorePathData {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_datastoreRef = ", this._datastoreRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_datastoreName = ", this._datastoreName), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_path = ", this._path), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_fileName = ", this._fileName), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_fullPath = ", this._fullPath), false) + "\n}";
   }
}

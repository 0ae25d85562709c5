package com.vmware.vim.zeppelin.cr.fs;

/**
 *
 * This class holds the binary file data
 *
 *
 */
public class CRFileData {

   private byte[] _objData;

   /**
    * Keeps the caller's array itself, not a copy; later writes to that array show through
    * getObjData.
    */
   public CRFileData(byte[] data) {
      _objData = data;
   }

   public byte[] getObjData() {
      return _objData;
   }
}

/*
 * Holds one page of replication details: a total count, specs for the next and previous pages, the
 * page's VrReplicationDetailsData array, two login-required flags and a recovery solution error.
 * The flag setters and the error setter also push their value into each element of the current
 * array. setData must therefore be called before them for the elements to receive it; an array set
 * afterwards keeps whatever values its elements had. toString prints all fields for logging.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Arrays;

import org.apache.commons.lang.ArrayUtils;

public class VrReplicationDetailsListData implements DrData {

   /**
    * _total is set separately and is not derived from _data.length; nothing keeps the two in step.
    */
   private int _total;
   private VrReplicationDetailsListSpec _nextPage;
   private VrReplicationDetailsListSpec _prevPage;
   private VrReplicationDetailsData[] _data;

   private boolean _storageLoginRequired;
   private boolean _mpitLoginRequired;
   private RuntimeException _recoverySolutionError;


   public int getTotal() {
      return _total;
   }


   public void setTotal(int total) {
      this._total = total;
   }


   public VrReplicationDetailsListSpec getNextPage() {
      return _nextPage;
   }


   public void setNextPage(VrReplicationDetailsListSpec nextPage) {
      this._nextPage = nextPage;
   }


   public VrReplicationDetailsListSpec getPrevPage() {
      return _prevPage;
   }


   public void setPrevPage(VrReplicationDetailsListSpec prevPage) {
      this._prevPage = prevPage;
   }


   public VrReplicationDetailsData[] getData() {
      return _data;
   }


   public void setData(VrReplicationDetailsData[] data) {
      this._data = data;
   }


   public boolean isStorageLoginRequired() {
      return _storageLoginRequired;
   }


   public void setStorageLoginRequired(boolean storageLoginRequired) {
      this._storageLoginRequired = storageLoginRequired;

      // ArrayUtils.isEmpty is true for both null and zero-length arrays, so when there is no data
      // only this object's flag is stored. Example: with three elements already set,
      // setStorageLoginRequired(true) makes this flag and all three element flags true.
      if ( !ArrayUtils.isEmpty(_data)) {
         Arrays.stream(_data).forEach(data -> data.setStorageLoginRequired(storageLoginRequired));
      }
   }


   public boolean isMpitLoginRequired() {
      return _mpitLoginRequired;
   }


   public void setMpitLoginRequired(boolean mpitLoginRequired) {
      this._mpitLoginRequired = mpitLoginRequired;

      // Same propagation as the storage flag, written into each element's mpitLoginRequired.
      if ( !ArrayUtils.isEmpty(_data)) {
         Arrays.stream(_data).forEach(data -> data.setMpitLoginRequired(mpitLoginRequired));
      }
   }


   public RuntimeException getRecoverySolutionError() {
      return _recoverySolutionError;
   }


   public void setRecoverySolutionError(RuntimeException recoverySolutionError) {
      this._recoverySolutionError = recoverySolutionError;

      // Each element gets its own new RecoverySolutionData.withError() rather than the exception;
      // the exception itself is kept only on this wrapper.
      if ( !ArrayUtils.isEmpty(_data)) {
         Arrays.stream(_data)
            .forEach(data -> data.setRecoverySolution(RecoverySolutionData.withError()));
      }
   }


   @Override
   public String toString() {
      return    "VrReplicationDetailsListData {"
                +
                // _total
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_total = ",
                         _total), false) + ","
                +
                // _nextPage
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_nextPage = ",
                         _nextPage), false) + ","
                +
                // _prevPage
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_prevPage = ",
                         _prevPage), false) + ","
                +
                // _data
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_data = ",
                         _data), false) + ","
                +
                // _storageLoginRequired
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_storageLoginRequired = ",
                         _storageLoginRequired), false) + ","
                +
                // _mpitLoginRequired
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_mpitLoginRequired = ",
                         _mpitLoginRequired), false) + ","
                +
                // _recoverySolutionError
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_recoverySolutionError = ",
                         _recoverySolutionError), false) + "\n}";
   }
}

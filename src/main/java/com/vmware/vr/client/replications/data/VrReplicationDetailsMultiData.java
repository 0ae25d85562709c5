/*
 * Wraps details for several replications together with one login-required flag. Setting the flag
 * also writes it into each element's mpitLoginRequired. getDatastoreRefs collects the distinct
 * destination datastores of all the elements' disks.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.Validate;

public class VrReplicationDetailsMultiData implements DrData {

   /**
    * Array of data
    */
   private VrReplicationDetailsData[] _data;

   /**
    * Defines if login is required
    */
   private boolean _loginRequired;

   /**
    * Checks only that the array is present: an empty array passes, and null disk arrays inside the
    * elements are not checked.
    */
   public void validate() {
      Validate.notNull(_data);
   }

   public VrReplicationDetailsData[] getData() {
      return _data;
   }

   public void setData(VrReplicationDetailsData[] data) {
      this._data = data;
   }

   public boolean isLoginRequired() {
      return _loginRequired;
   }

   /**
    * Reaches only the elements already given to setData; the elements' storage login flag is left
    * unchanged.
    */
   public void setLoginRequired(boolean loginRequired) {
      this._loginRequired = loginRequired;

      if ( ! ArrayUtils.isEmpty(_data)) {
         Arrays.stream(_data).forEach(data -> data.setMpitLoginRequired(loginRequired));
      }
   }

   /**
    * Flattens every element's disks, takes each disk's destination datastore reference, drops
    * nulls and collects the rest into a HashSet, which removes duplicates by equals. Example:
    * disks pointing at datastores A, A and none give the one-element set {A}. A null _data, or a
    * null disk array in any element, throws NullPointerException.
    */
   public Set<ManagedObjectReference> getDatastoreRefs() {
      return new HashSet<>(
            Arrays.stream(_data)
                  .flatMap(detailsData -> Arrays.stream(detailsData.getVmDisks()))
                  .map(VmDisk::getDestinationDatastoreRef)
                  .filter(Objects::nonNull)
                  .collect(Collectors.toList()));
   }

   @Override
   public String toString() {
      return    "VrReplicationDetailsMultiData {"
                +
                // _data
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_data = ",
                         _data), false) + ","
                +
                // _loginRequired
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_loginRequired = ",
                         _loginRequired), false) + "\n}";
   }
}

package com.vmware.vr.client.replications.seeds.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Result for one searched disk, identified by the VM reference plus the disk key. The fields are
 * set independently. Nothing here makes an error message exclude found items.
 */
public class FindReplicationSeedsResponseData implements DrData {
   private MoRefData _vmRef;
   /**
    * This is a primitive, so a key that was never set reads as 0 rather than absent.
    */
   private int _diskKey;
   /**
    * Null until set. The getter returns the stored array itself, so changes made through it alter
    * this object.
    */
   private String[] _foundItems;
   private String _errorMessage;
   private MoRefData _datastoreRef;
   /**
    * Defaults to false, which reads the same as "not found".
    */
   private boolean _vmxFound;

   /**
    * Returns the data of ID of the VM being search for.
    *
    * @return VM id data.
    */
   public MoRefData getVmRef() {
      return _vmRef;
   }

   /**
    * Sets the data of the ID of the VM being searched for.
    *
    * @param vmRef VM id data.
    */
   public void setVmRef(final MoRefData vmRef) {
      _vmRef = vmRef;
   }

   /**
    * Gets the key of the disk being searched for.
    *
    * @return Disk key value.
    */
   public int getDiskKey() {
      return _diskKey;
   }

   /**
    * Sets the key of the disk being searched for.
    *
    * @param diskKey Disk key.
    */
   public void setDiskKey(final int diskKey) {
      _diskKey = diskKey;
   }

   /**
    * Gets the result of the search.
    *
    * @return Array of the found items (folders).
    */
   public String[] getFoundItems() {
      return _foundItems;
   }

   /**
    * Sets the result of the search.
    *
    * @param foundItems Array of the found items (folders).
    */
   public void setFoundItems(final String[] foundItems) {
      _foundItems = foundItems;
   }

   /**
    * Returns the error message in case error occurs during the search.
    *
    * @return Error message as string.
    */
   public String getErrorMessage() {
      return _errorMessage;
   }

   /**
    * Sets the error message that is about to be returned in case of error.
    *
    * @param errorMessage Error message as string.
    */
   public void setErrorMessage(final String errorMessage) {
      _errorMessage = errorMessage;
   }

   /**
    * Returns the datastore MoRefData.
    *
    * @return Datastore MoRefData.
    */
   public MoRefData getDatastoreRef() {
      return _datastoreRef;
   }

   /**
    * @return <code>true</code> if the VMX file was found;
    * <code>false</code> - otherwise.
    */
   public boolean isVmxFound() {
      return _vmxFound;
   }

   /**
    * Set the value indicating if the seed machine VMX path was found.
    *
    * @param vmxFound <code>true</code> if the VMX file path was found;
    * <code>false</code> - otherwise.
    */
   public void setVmxFound(final boolean vmxFound) {
      _vmxFound = vmxFound;
   }

   /**
    * Sets the datastore MoRefData.
    *
    * @param datastoreRef Datastore MoRefData.
    */
   public void setDatastoreRef(final MoRefData datastoreRef) {
      _datastoreRef = datastoreRef;
   }


   @Override
   public String toString() {
      // Fields are printed in declaration order, one per indented line. Every field but the last
      // is followed by a comma.
      StringBuilder sb = new StringBuilder();
      sb.append("FindReplicationSeedsResponseData {");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef), false)
            + ",");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_diskKey = ", _diskKey), false)
            + ",");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_foundItems = ",
            _foundItems), false) + ",");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_errorMessage = ",
            _errorMessage), false) + ",");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_datastoreRef = ",
            _datastoreRef), false) + ",");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmxFound = ",
            _vmxFound), false));
      sb.append("\n}");
      return sb.toString();
   }
}

package com.vmware.vr.client.replications.seeds.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vr.client.replications.data.VmDisk;

import org.apache.commons.lang.Validate;

/**
 * Request for one seed search over a set of disks. The setters and getters store and return the
 * array reference as given, with no copy.
 */
public class FindReplicationSeedsRequestData implements DrData {

   private VmDisk[] _disks;
   private boolean _useWildcard;
   private boolean _searchForVmx;

   /**
    * Returns the disks to search for.
    *
    * @return Disks data.
    */
   public VmDisk[] getDisks() {
      return _disks;
   }

   /**
    * Sets the data of the disks to search for.
    *
    * @param disks Disks data.
    */
   public void setDisks(final VmDisk[] disks) {
      _disks = disks;
   }

   /**
    * Get value indicating if the search should be performed by partial match.
    *
    * @return <code>true</code> if the search is for partial match;
    * <code>false</code> - for full match.
    */
   public boolean useWildcard() {
      return _useWildcard;
   }

   /**
    * Set value indicating if the search should be performed by partial match.
    *
    * @param useWildcard <code>true</code> if the search is for partial match;
    * <code>false</code> - for full match.
    */
   public void setUseWildcard(final boolean useWildcard) {
      _useWildcard = useWildcard;
   }

   /**
    * Get value indicating if the seed VM machines .vmx files should be found.
    *
    * @return <code>true</code> if the .vmx seeds should be found;
    * <code>false</code> - otherwise.
    */
   public boolean isSearchForVmx() {
      return _searchForVmx;
   }

   /**
    * Set value indicating if the seed VM machines .vmx files should be found.
    *
    * @param searchForVmx <code>true</code> if the .vmx seeds should be found;
    * <code>false</code> - otherwise.
    */
   public void setSearchForVmx(final boolean searchForVmx) {
      _searchForVmx = searchForVmx;
   }

   /**
    * Validates the request data.
    */
   public void validate() {
      // Only the disks array is checked, so an empty array passes. The two flags are primitives
      // that default to false, so an unset request asks for a full match and skips .vmx files.
      Validate.notNull(getDisks(), "Disks collection is null.");
   }


   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("FindReplicationSeedsRequestData {");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_disks = ", _disks), false) + ",");
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_useWildcard = ",
            _useWildcard), false) + ",");
      // The last field takes no trailing comma before the closing brace.
      sb.append(StringUtil.indent("\n" + StringUtils.toStringMemberObject("_searchForVmx = ",
            _searchForVmx), false));
      sb.append("\n}");
      return sb.toString();
   }
}

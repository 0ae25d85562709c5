package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.PlacementHub;

/**
 * Identifies a hub by type and id strings. Neither is checked, and both may be null.
 */
public class PlacementHubImpl extends DynamicDataImpl implements PlacementHub {
   private static final long serialVersionUID = 1L;

   private String hubType;

   private String hubId;

   /**
    * Leaves hubType and hubId null until the setters run.
    */
   public PlacementHubImpl() {
   }

   public PlacementHubImpl(String hubType, String hubId) {
      this.hubType = hubType;
      this.hubId = hubId;
   }

   /**
    * get the value of property <code>hubType</code>.
    */
   public String getHubType() {
      return hubType;
   }

   /**
    * Set the value of property <code>hubType</code>.
    *
    * @param hubType
    *           the new value to set
    */
   public void setHubType(String hubType) {
      this.hubType = hubType;
   }

   /**
    * get the value of property <code>hubId</code>.
    */
   public String getHubId() {
      return hubId;
   }

   /**
    * Set the value of property <code>hubId</code>.
    *
    * @param hubId
    *           the new value to set
    */
   public void setHubId(String hubId) {
      this.hubId = hubId;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vim.binding.impl.pbm.placement.PlacementHubImpl");
      result.append(":\n");
      result.append("hubType = ");
      // Strings are appended as they are. A null prints "null", and an empty string prints nothing
      // after "= ".
      result.append(hubType);
      result.append(",\n");
      result.append("hubId = ");
      result.append(hubId);
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}

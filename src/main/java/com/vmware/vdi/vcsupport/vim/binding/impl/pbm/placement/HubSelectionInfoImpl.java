/*
 * Records one placement hub together with an array of HubCapacityInfo entries for it. Both come in
 * through the two-argument constructor or the setters and are held as plain references. Nothing
 * checks that the array is non-null or non-empty. toString renders the hub by identity and the
 * array through StringBuilder.append, then adds the DynamicDataImpl text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.placement.HubCapacityInfo;
import com.vmware.vim.binding.pbm.placement.HubSelectionInfo;
import com.vmware.vim.binding.pbm.placement.PlacementHub;

public class HubSelectionInfoImpl extends DynamicDataImpl implements HubSelectionInfo {
   private static final long serialVersionUID = 1L;

   private PlacementHub hub;

   private HubCapacityInfo[] capacityInfo;

   public HubSelectionInfoImpl() {
   }

   public HubSelectionInfoImpl(PlacementHub hub, HubCapacityInfo[] capacityInfo) {
      this.hub = hub;
      this.capacityInfo = capacityInfo;
   }

   /**
    * get the value of property <code>hub</code>.
    */
   public PlacementHub getHub() {
      return hub;
   }

   /**
    * Set the value of property <code>hub</code>.
    *
    * @param hub
    *           the new value to set
    */
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }

   /**
    * get the value of property <code>capacityInfo</code>.
    */
   public HubCapacityInfo[] getCapacityInfo() {
      return capacityInfo;
   }

   /**
    * Set the value of property <code>capacityInfo</code>.
    *
    * @param capacityInfo
    *           the new value to set
    */
   public void setCapacityInfo(HubCapacityInfo[] capacityInfo) {
      // The array is kept by reference, so a caller that edits its elements afterwards changes
      // what getCapacityInfo returns.
      this.capacityInfo = capacityInfo;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(80);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.placement.HubSelectionInfoImpl");
      result.append(":\n");
      result.append("hub = ");
      if (hub == null) {
         result.append("null");
      } else {
         result.append(hub.getClass().getName());
         result.append("@");
         result.append(Integer.toHexString(hub.hashCode()));
      }
      result.append(",\n");
      result.append("capacityInfo = ");
      // append(Object) goes through String.valueOf, so the array prints in its type-and-hash form
      // instead of listing entries. A null array prints "null".
      result.append(capacityInfo);
      result.append('\n');
      result.append("inherited from ");
      result.append(super.toString());
      return result.toString();
   }
}

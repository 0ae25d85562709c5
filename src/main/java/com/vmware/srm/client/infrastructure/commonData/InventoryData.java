package com.vmware.srm.client.infrastructure.commonData;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * An object of an inventory tree: its reference, name, and whether it has children to show.
 */
public class InventoryData implements DrData {
   private static final long serialVersionUID = 1L;
   private MoRefData _moRef;
   private String _name;
   private boolean _expandable;

   public MoRefData getMoRef() {
      return _moRef;
   }

   public void setMoRef(MoRefData moRef) {
      _moRef = moRef;
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      _name = name;
   }

   public boolean isExpandable() {
      return _expandable;
   }

   public void setExpandable(boolean expandable) {
      _expandable = expandable;
   }
}

package com.vmware.srm.client.infrastructure.actions.data;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

import java.util.HashMap;
import java.util.Map;

/**
 * Which actions the client asks about, on which object (and further selected objects), with any
 * data of the view that asks.
 */
public class ActionsRequestData implements DrData {
   private static final long serialVersionUID = 1L;
   private String[] _actionIds = new String[0];
   private MoRefData _context;
   private MoRefData[] _secondaryContext;
   private Map<String, Object> _additionalData = new HashMap<>();

   public String[] getActionIds() {
      return _actionIds;
   }

   public void setActionIds(String[] actionIds) {
      _actionIds = actionIds;
   }

   public MoRefData getContext() {
      return _context;
   }

   public void setContext(MoRefData context) {
      _context = context;
   }

   public MoRefData[] getSecondaryContext() {
      return _secondaryContext;
   }

   public void setSecondaryContext(MoRefData[] secondaryContext) {
      _secondaryContext = secondaryContext;
   }

   public Map<String, Object> getAdditionalData() {
      return _additionalData;
   }

   public void setAdditionalData(Map<String, Object> additionalData) {
      _additionalData = additionalData;
   }
}

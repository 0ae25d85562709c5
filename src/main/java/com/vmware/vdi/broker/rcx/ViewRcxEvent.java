/*
 * Holds an RCX event type and its attribute map. The map is stored and returned exactly as given,
 * so the caller and every reader share it.
 */
package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.rcx.api.RcxEvent;

import java.util.Map;

public class ViewRcxEvent implements RcxEvent
{
   private final String type;
   private final Map attributes;

   public ViewRcxEvent(String type, Map attributes)
   {
      this.type = type;
      this.attributes = attributes;
   }

   @Override
   public String getType()
   {
      return type;
   }

   @Override
   public Map getAttributes()
   {
      return attributes;
   }
}

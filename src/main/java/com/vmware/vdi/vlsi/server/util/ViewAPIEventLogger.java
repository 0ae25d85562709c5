package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.client.DataObjectChanges;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.EntityIdX;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Sends the vlsi API server's audit events to the event bus: each event names the caller of the
 * API operation (SID and DOMAIN\\user, from the session's user context) and carries the attributes
 * its caller gives.
 */
public class ViewAPIEventLogger {
   private static final Logger log = Logger.getLogger(ViewAPIEventLogger.class);

   private final EventLogger eventLogger = new EventLogger();

   public Event createAndSend(EventType type, ViewAPIContext ctx, Map<EventAttribute, String> attributes) {
      Event event = create(type, ctx);
      if (attributes != null) {
         addAll(event, attributes);
      }
      send(event);
      return event;
   }

   /** The event, naming the caller; the caller adds its attributes and sends it. */
   public Event create(EventType type, ViewAPIContext ctx) {
      Event event = eventLogger.create(type);
      UserContext user = (ctx == null || ctx.getVDIContext() == null) ? null : ctx.getVDIContext().getUserContext();
      if (user != null) {
         try {
            event.put(EventAttribute.PROP_USER_SID, user.getUserSID());
         } catch (WinAuthException e) {
            log.debug("The caller's SID is not known: " + e.getMessage());
         }
         event.put(EventAttribute.PROP_USER_DISPLAY, user.getUserDomain() == null ? user.getUserName()
               : user.getUserDomain() + "\\" + user.getUserName());
      }
      return event;
   }

   public void send(Event event) {
      eventLogger.send(event);
   }

   /**
    * Sends the event of an update: the attributes given, and in AttrName the members (by path)
    * whose values differ between the data read before and after it (util: the type's member
    * carrier; the members are walked as the binding declares them).
    */
   public Event createAndSendChanges(EventType type, ViewAPIContext ctx, Map<EventAttribute, String> attributes,
         ServerUtil util, Object before, Object after) {
      Map<String, Object> old = DataObjectChanges.members(before);
      List<String> changed = new ArrayList<String>();
      for (Map.Entry<String, Object> m : DataObjectChanges.members(after).entrySet()) {
         if (!Objects.equals(old.get(m.getKey()), m.getValue())) {
            changed.add(m.getKey());
         }
      }
      Map<EventAttribute, String> all = new EnumMap<EventAttribute, String>(EventAttribute.class);
      if (attributes != null) {
         all.putAll(attributes);
      }
      all.put(EventAttribute.PROP_ATTR_NAME, String.join(",", changed));
      return createAndSend(type, ctx, all);
   }

   /** The desktop's attributes of an event: its id and, from its server group's entry, its display name. */
   public Map<EventAttribute, String> getDesktopAttributes(DesktopId desktop, DALPartialObject serverGroupPO,
         AttrDefn<String> displayNameAttr) {
      Map<EventAttribute, String> result = new EnumMap<EventAttribute, String>(EventAttribute.class);
      if (desktop != null) {
         result.put(EventAttribute.PROP_DESKTOP_ID, getInternalId(new DesktopIdX(desktop)));
      }
      result.put(EventAttribute.PROP_DESKTOP_DISPLAY, getName(serverGroupPO, displayNameAttr));
      return result;
   }

   /** The farm's attributes of an event: its id and, from its entry, its display name. */
   public Map<EventAttribute, String> getFarmAttributes(FarmId farm, DALPartialObject farmPO,
         AttrDefn<String> displayNameAttr) {
      Map<EventAttribute, String> result = new EnumMap<EventAttribute, String>(EventAttribute.class);
      result.put(EventAttribute.PROP_FARM_ID, getId(farm));
      result.put(EventAttribute.PROP_FARM_DISPLAY_NAME, getName(farmPO, displayNameAttr));
      return result;
   }

   public static void addAll(Event event, Map<EventAttribute, ?> attributes) {
      for (Map.Entry<EventAttribute, ?> a : attributes.entrySet()) {
         event.put(a.getKey(), a.getValue());
      }
   }

   /** The entity's internal id, null for none. */
   public static String getInternalId(EntityIdX id) {
      return id == null ? null : id.getInternalId();
   }

   /** The entity's id as the API gives it, null for none. */
   public static String getId(EntityId id) {
      return id == null ? null : id.getId();
   }

   /** The id an entity's attribute holds, null when the entity or the id is missing. */
   public static String getId(DALPartialObject po, AttrDefn<? extends EntityId> attr) {
      return po == null ? null : getId(po.get(attr));
   }

   /** The name an entity's attribute holds, null when the entity is missing. */
   public static String getName(DALPartialObject po, AttrDefn<String> attr) {
      return po == null ? null : po.get(attr);
   }
}

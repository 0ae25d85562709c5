/*
 * Passes orchestrator calls on to callbacks registered in static tables. Broadcasts whose command
 * is "Reconfigure", in any letter case, go to every registered listener in the order they were
 * added; other broadcasts are ignored. A direct message goes to the handler registered under
 * exactly that command string, and a later registration for the same command replaces the earlier
 * one.
 */
package com.vmware.vdi.framework.messagebusservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.WorkItem;

public class MessageBusServiceWorkItem extends WorkItem {
	
	/**
	 * Static, so the listeners and handlers registered once are shared by every work item that
	 * CreateWorkItem returns.
	 */
	private static final List<EventListener> listeners = new ArrayList<EventListener>();
	private static final Map<String, MessageHandler> messageHandlers = new HashMap<String, MessageHandler>();
	
	public interface EventListener {
		public void reconfigureEvent(String securityMode,PropertyBag pb);
	}

	public interface MessageHandler {
		public boolean handleMessage(String command, PropertyBag params, PropertyBag results);
	}
	
	public static void registerListener(EventListener listener) {
		listeners.add(listener);
	}
	
	public static void registerMessageHandler(String command, MessageHandler handler) {
		messageHandlers.put(command, handler);
	}

	@Override
	public void BroadcastHandler(String command, String messageSecurityMode, PropertyBag pb) {

		// Only handle the Reconfigure message.
		//
		if (command.equalsIgnoreCase("Reconfigure")) {
			for (EventListener listener : listeners) {
				listener.reconfigureEvent(messageSecurityMode, pb);
			}
		}		
	}

	@Override
	public boolean MessageHandler(String command, PropertyBag inputParams, PropertyBag results) {
		// Unlike the broadcast check, this lookup is case-sensitive; a command mapped to null
		// falls through to the error below.
		if (messageHandlers.containsKey(command)) {
			MessageHandler handler = messageHandlers.get(command);
			if (handler != null) {
				return handler.handleMessage(command, inputParams, results);
			}
		}
		results.setError("MessageBusServiceWorkItem::No MessageHandler for hint: " + command);
		return false;
	}

}

package com.vmware.vdi.vlsi.rest.authentication;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.rest.reflect.impl.SessionRestImpl;

import javax.servlet.annotation.WebListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/*
* HttpSession listener to be used to specify when a session is terminated
* */
@WebListener
public class RestSessionListener implements HttpSessionListener {
    private static final Logger log = Logger.getLogger(RestSessionListener.class);
    private static final EventLogger events = new EventLogger();

    @Override
    public void sessionCreated(HttpSessionEvent se) {
        // Nothing to do... At this point, the restSession has not yet been created
    }

    /**
     * Fires on invalidate() and on timeout. Only sessions still holding a RestSession produce a
     * logoff event and closeSession().
     */
    @Override
    public void sessionDestroyed(HttpSessionEvent se) {
       // Get the restSession instance
        SessionRestImpl restSession = (SessionRestImpl)se.getSession().getAttribute("RestSession");
        if (restSession != null){
            log.debug("Close session for user " + restSession.getUser());
            Event event = events.create(EventType.VLSI_USERLOGOFF_REST);
            event.put(EventAttribute.PROP_USER_DISPLAY, restSession.getUserDisplayName());
            event.put(EventAttribute.PROP_USER_SID, restSession.getUserSid());
            events.send(event);
            restSession.closeSession();
        }
    }
}

package com.vmware.vdi.tracker.jms;

import com.vmware.vdi.commonutils.StringInterner;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerMessage;

import java.util.Enumeration;

import javax.jms.JMSException;
import javax.jms.MapMessage;

/**
 * Converts between tracker messages and JMS map messages, and starts the publisher and receiver
 * pair.
 */
public class JMSUtil {

    /**
     * Logger class.
     */

    private static final Logger log = Logger.getLogger(JMSUtil.class);

    /**
     * Reserved message keys.
     */

    public static final String HEADER_TYPE = "TYPE";
    /**
     * TYPE and CID travel as message properties. Other tracker headers are also properties, and
     * body entries are map fields.
     */
    public static final String HEADER_CID = "CID";

    /**
     * Depending on how busy JMS is, we can be waiting for connections for quite
     * some time during setup. Handle any case <= 5 seconds cleanly.
     */

    private static final int JMS_SETUP_TIMEOUT_SECONDS = 5;

    /**
     * Intern types, as there should be a limited and reasonably static list.
     * This may take up rather more memory, so if it's an issue we could add a
     * timeout to clean this up so it doesn't hang around forever but may cause
     * some marginal extra CPU load for the interning.
     */

    private static final StringInterner types = new StringInterner();

    /**
     * Convert a JMS message to a tracker message.
     *
     * @param message the JMS message
     * @return a tracker message
     * @throws Exception if the message cannot be decoded
     */

    public static TrackerMessage messageToTrackerMessage(MapMessage message)
        throws Exception
    {
        try {
            // Interned so that each distinct type string is held once across all received
            // messages.
            String type = JMSUtil.types.get(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, HEADER_TYPE));
            String cid = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, HEADER_CID);
            TrackerMessage tm = new TrackerMessage(type, cid);

            Enumeration<String> e = message.getPropertyNames();
            while (e.hasMoreElements()) {
                String headerName = e.nextElement();
                // The reserved keys are already used above, and properties starting with _MS_ are
                // not tracker headers, so none of them is copied in.
                if (headerName.equals(HEADER_CID) ||
                    headerName.equals(HEADER_TYPE) ||
                    headerName.startsWith("_MS_"))
                    continue;
                tm.putHeader(headerName, JMSMessageSecurity.getStringPropertyOrEmptyIfExists(message, headerName));
            }

            // getMapNames returns a raw Enumeration, hence the unchecked cast.
            Enumeration<String> e1 = (Enumeration<String>)message.getMapNames();
            while (e1.hasMoreElements()) {
                String bodyName = e1.nextElement();
                tm.put(bodyName, JMSMessageSecurity.getStringOrEmptyIfExists(message, bodyName));
            }

            return tm;

        } catch (JMSException e) {
            throw new Exception("Failed to decode JMS message: " + e, e);
        }
    }

    /**
     * Convert a tracker message to a JMS message.
     *
     * @param tm the tracker message
     * @param mm the JMS message
     * @return a JMS message
     * @throws Exception if the message cannot be encoded
     */

    public static MapMessage trackerMessageToMessage(TrackerMessage tm,
                                                     MapMessage mm)
        throws Exception
    {
        try {

            mm.setStringProperty(HEADER_TYPE, tm.getType());
            mm.setStringProperty(HEADER_CID, tm.getCid());

            for (String header : tm.headerNames()) {
                // Headers are set after TYPE and CID, so a tracker header with either name would
                // overwrite those values.
                mm.setStringProperty(header, tm.getHeader(header));
            }

            for (String body : tm.bodyNames()) {
                String value = tm.get(body);
                // Null body values are left out, so the receiving side does not see that key at
                // all.
                if (value != null)
                    mm.setString(body, value);
            }

            return mm;

        } catch (JMSException e) {
            throw new Exception("Failed to encode JMS message: " + e, e);
        }
    }

    /**
     * Start JMS publisher and subscriber for a tracker manager using the
     * given JMS manager.
     *
     * The setup is asynchronous. This method only returns true once the
     * JMS connections are established and available. Otherwise it
     * returns false.
     *
     * @param tm the tracker manager
     * @param jms the JMS manager to use
     * @return true if the JMS handlers were successfully started.
     */

    public static boolean startPublisherAndReceiver(TrackerManager tm, JmsManager jms)
    {
        JMSMessageReceiver receiver = new JMSMessageReceiver(tm.getName(),
                                                             tm.getInboundQueue(),
                                                             jms);
        // Both threads have to be running: each one's session request waits on a two-party barrier
        // for the other.
        new Thread(receiver, "TrackerJMSReceiver").start();
        JMSMessagePublisher publisher = new JMSMessagePublisher(tm.getOutboundQueue(),
                                                                jms);
        new Thread(publisher, "TrackerJMSPublisher").start();

        boolean jmsReady = false;
        long jmsStartTime = System.currentTimeMillis();
        // Waits without limit, up to 5 s on each latch per round, and warns after every round
        // still not ready. It returns false only if interrupted.
        while (! jmsReady) {
            try {
                boolean publisherReady = publisher.waitSetupComplete(JMS_SETUP_TIMEOUT_SECONDS);
                boolean receiverReady = receiver.waitSetupComplete(JMS_SETUP_TIMEOUT_SECONDS);
                jmsReady = publisherReady && receiverReady;
                long millisecondsSoFar = System.currentTimeMillis() - jmsStartTime;
                if (!jmsReady)
                    log.warn("Tracker JMS publisher & receiver taking a long time to start: " +
                             millisecondsSoFar + " milliseconds so far");
                else if (log.isDebugEnabled())
                    log.debug("JMS publisher & receiver ready in "+millisecondsSoFar+"ms");
            } catch (InterruptedException ie) {
                log.warn("Starting tracker JMS publisher & receiver interrupted, exiting");
                return false;
            }
        }
        return true;
    }

}

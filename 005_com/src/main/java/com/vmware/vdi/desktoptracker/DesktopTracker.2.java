package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import java.text.DateFormat;
import java.util.Date;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.TextMessage;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe {
    private static final Logger log = Logger.getLogger(DesktopTracker.class);
    /**
     * Audit lines go to the shared "broker.Audit" logger, while the narrative connect and
     * disconnect lines go to this class's own logger.
     */
    private static final Logger audit = Logger.getLogger("broker.Audit");

    /**
     * Turns one status message into at most one audit line, chosen by its text with case ignored.
     * Text that matches no group logs nothing.
     */
    private void processAuditMessage(TextMessage msg) throws JMSException {
        // Validate the message and check if it refers to a pool
        String msgText = msg.getText();
        // A message without a text body has no event type to match, so it is ignored.
        if (msgText == null) {
            return;
        }

        // Only messages tied to a pool are audited. A null or empty pool DN drops the message
        // silently.
        String poolDn = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERPOOLDN");
        if (poolDn == null || poolDn.length() == 0) {
            return;
        }

        // Process alarm
        if (msgText.equalsIgnoreCase("PROCESS_ALARM")) {
            // server:pool:dns:IP:IP6:processid:processname:sessionid:user:cpupercentage:userdn
            audit.info(
                    "PROCESS_ALARM:Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn + ";DNS:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";PROCESSID"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "PROCESSID") + ";PROCESSNAME:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "PROCESSNAME") + ";SESSIONID:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SESSIONID") + ";USER:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USER") + ";CPUPERCENTAGE:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "CPUPERCENTAGE") + ";USERDN:"
                            + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERDN") + ";");
            // Each group returns once it has logged, so the order of the checks decides which
            // group claims a text.
            return;
        }

        // Server state entries
        if (msgText.equalsIgnoreCase("STARTUP") || msgText.equalsIgnoreCase("SHUTDOWN") || msgText.equalsIgnoreCase("PAUSED")
                || msgText.equalsIgnoreCase("CONTINUED") || msgText.equalsIgnoreCase("RECONFIGUREDONE")) {
            // server:pool:dns:IP
            audit.info(msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn
                    + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";");
            return;
        }

        // Collaboration state change
        if (msgText.equalsIgnoreCase("COLLABORATIONSTATECHANGE")) {
            // server:pool:dns:IP:shadow session
            audit.info(msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn
                    + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";shadowSessionId:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SHADOWSESSIONID") + ";shadowSessionAllowedUserSids:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SHADOWSESSIONALLOWEDUSERSIDS") + ";");
            return;
        }

        // Session entries (LOCKED, etc)
        if (msgText.equalsIgnoreCase("RECONNECTED") || msgText.equalsIgnoreCase("DISCONNECTED") || msgText.equalsIgnoreCase("CONNECTED")
                || msgText.equalsIgnoreCase("PENDING") || msgText.equalsIgnoreCase("PENDING_EXPIRED") || msgText.equalsIgnoreCase("ENDED")
                || msgText.equalsIgnoreCase("ACTIVE") || msgText.equalsIgnoreCase("LOCKED")
        ) {
            // server:pool:dns:IP:User:brokersid
            String userName = JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DOMAINNAME") + "\\"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERNAME");
            // The user is written as domain\name, so if both properties are empty it appears as a
            // lone backslash.
            audit.info(msgText + ":Server:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN") + ";Pool:" + poolDn
                    + ";DNS:" + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDNSNAME") + ";IP:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP") + ";IP6:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "DYNAMICIP6") + ";USER:" + userName + ";USERDN:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "USERDN") + ";BROKERUSERSID:"
                    + JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "BROKERUSERSID") + ";");

            // decode timeticks from properties and log that as well
            if (JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTIME") != null) {

                // Get the desktop information
                PoolInformation desktopPool = DesktopTracker.getInstance().getPoolInformation(poolDn);

                // Get the machine information from our saved data
                MachineInformation host2 = DesktopTracker.getInstance()
                        .getMachineInfoByDn(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "SERVERDN"));

                // All six tick properties must parse as longs. An empty or non-numeric value
                // throws NumberFormatException out of this method, after the audit line above has
                // already been written.
                long startTime = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTIME"));
                long startTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "STARTTICK"));
                long firstConnectTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "FIRSTCONNECTTICK"));
                long lastConnectTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LASTCONNECTTICK"));
                long lastDisconnectTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LASTDISCONNECTTICK"));
                long logoffTick = Long.parseLong(JMSMessageSecurity.getStringPropertyOrEmptyIfExists(msg, "LOGOFFTICK"));

                // Convert the start time from seconds to milliseconds
                startTime *= 1000;
                // The format uses the JVM default locale and time zone, so the logged logon time
                // differs between hosts.
                DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
                String logonTime = df.format(new Date(startTime));
                long connectPeriodSeconds;

                // First connection;
                connectPeriodSeconds = (firstConnectTick - startTick) / 1000;
                // PENDING, PENDING_EXPIRED and ACTIVE also reach this point and still parse every
                // tick, but no branch matches them, so they write only the audit line.
                if (msgText.equalsIgnoreCase("CONNECTED")) {
                    // The tracker must already hold this pool and machine, because their names are
                    // read without a check.
                    log.info("User " + userName + " connected to machine " + host2.getName() + " for desktop "
                            + desktopPool.getName() + " - session allocated at " + logonTime + ", connected after " + (connectPeriodSeconds / 60)
                            + " mins " + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("RECONNECTED")) {
                    // Reconnected
                    connectPeriodSeconds = (lastConnectTick - lastDisconnectTick) / 1000;
                    // This is the time spent disconnected: the last connect minus the last
                    // disconnect.
                    log.info("User " + userName + " reconnected to machine " + host2.getName() + " for desktop " + desktopPool.getName()
                            + " - session allocated at " + logonTime + ", disconnected for " + (connectPeriodSeconds / 60) + " mins "
                            + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("DISCONNECTED")) {
                    // Disconnected
                    connectPeriodSeconds = (lastDisconnectTick - lastConnectTick) / 1000;
                    // This is the time connected: the last disconnect minus the last connect.
                    log.info("User " + userName + " disconnected from machine " + host2.getName() + " for desktop " + desktopPool.getName()
                            + " - session allocated at " + logonTime + ", connected for " + (connectPeriodSeconds / 60) + " mins "
                            + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("ENDED")) {
                    // Logoff
                    connectPeriodSeconds = (logoffTick - lastConnectTick) / 1000;
                    // This is the time connected before logoff, measured from the last connect,
                    // not the first.
                    log.info("User " + userName + " logged off from machine " + host2.getName() + " for desktop " + desktopPool.getName()
                            + " - session allocated at " + logonTime + ", connected for " + (connectPeriodSeconds / 60) + " mins "
                            + (connectPeriodSeconds % 60) + " secs");
                } else if (msgText.equalsIgnoreCase("LOCKED")) {
                    // Locked
                    log.info("User " + userName + " locked machine " + host2.getName() + " for desktop " + desktopPool.getName() + " - session allocated at " + logonTime);
                }
            }
        }
    }

}

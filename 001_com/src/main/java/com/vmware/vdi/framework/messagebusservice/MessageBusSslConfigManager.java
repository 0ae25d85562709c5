/*
 * Reads TLS cipher suites, protocols and the server client-order preference from the LDAP
 * common-configuration entry and applies them through SslUtils for the server and client roles.
 * The single instance registers itself as a message bus event listener when constructed. start
 * creates a one-thread executor and queues the initial load, which applies server and client
 * settings. Later property events aimed at the common DN queue reloads that apply client settings
 * only. A successful load sets a flag and wakes callers blocked in waitForFirstConfig, which gives
 * up after four 30-second rounds.
 */
package com.vmware.vdi.framework.messagebusservice;

import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

public class MessageBusSslConfigManager implements MessageBusServiceWorkItem.EventListener
{

    private static final Logger log = Logger.getLogger( MessageBusSslConfigManager.class );
    /**
     * Length of one wait round; with MAX_WAIT_ROUNDS, waitForFirstConfig waits about 4 × 30 s =
     * 120 s in total when no interrupt occurs.
     */
    private static final int WAIT_TIMEOUT_MS = 30000;
    private static final int MAX_WAIT_ROUNDS = 4;
    /**
     * Written under the monitor in loadSslConfig but read outside it after the wait loop, which
     * relies on the volatile.
     */
    private volatile boolean configured = false;

    /**
     * Created when the class initialises, so the listener registration happens then, before start
     * has created an executor.
     */
    private static final MessageBusSslConfigManager INSTANCE = new MessageBusSslConfigManager();

    public static MessageBusSslConfigManager getInstance()
    {
        return INSTANCE;
    }

    private MessageBusSslConfigManager()
    {
        // Events can arrive from this point on; reconfigureEvent drops them until start sets the
        // executor.
        MessageBusServiceWorkItem.registerListener( this );
    }

    // LDAP attributes holding the SSL settings
    private static final String SERVER_CIPHER_SUITES_ATTR = "pae-ServerSSLCipherSuites";
    private static final String SERVER_PROTOCOLS_ATTR = "pae-ServerSSLSecureProtocols";
    private static final String SERVER_HONOR_CLIENT_ORDER_ATTR = "pae-ServerSSLHonorClientOrder";
    private static final String CLIENT_CIPHER_SUITES_ATTR = "pae-ClientSSLCipherSuites";
    private static final String CLIENT_PROTOCOLS_ATTR = "pae-ClientSSLSecureProtocols";

    // Common configuration relative DN and its full DN - normalized to lower case
    private static final String COMMON_BASE_DN = "cn=common,ou=global,ou=properties";
    private static final String DOMAIN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
    /**
     * The event check compares against this full DN, while the LDAP read uses the relative
     * COMMON_BASE_DN.
     */
    private static final String COMMON_CONFIG_DN = COMMON_BASE_DN + DOMAIN_SUFFIX;


    // Our executor
    private ExecutorService executor = null;

    @Override
    public void reconfigureEvent( String type, final PropertyBag eventData )
    {
        if ( log.isTraceEnabled() ) {
            log.trace( "Reconfigure Event " + type + " : " + eventData );
        }
        // The "" default means an event without a Category is ignored rather than failing on null.
        if ( "Properties".equalsIgnoreCase( eventData.get( "Category", "" ) ) == false )
        {
            // We're only interested in property events
            return;
        }
        // The normalised target is compared with equalsIgnoreCase, so differences in letter case
        // do not stop a match.
        if (
            COMMON_CONFIG_DN.equalsIgnoreCase(
                 Util.normaliseDN(
                     eventData.get( "Target", "" ) )
                 ) && executor != null )
        {
            executor.submit(
                new Runnable()
                {
                    public void run()
                    {
                        // false re-applies only the client settings; server settings keep the
                        // values from the initial load.
                        loadSslConfig(false);
                    }
                } );
        }
    }

    public void start()
    {
        // With one thread, loads run one at a time in submission order, so an update never
        // overlaps the initial load.
        executor = Executors.newSingleThreadExecutor();
        executor.submit(
            new Runnable()
            {
                public void run()
                {
                    loadSslConfig( true );
                }
            } );
    }

    public void stop()
    {
        // shutdownNow interrupts a running load, and an interrupted retry sleep makes
        // loadSslConfig return.
        executor.shutdownNow();

    }

    public void waitForFirstConfig()
    {
        int tries = 0;
        // wait needs this monitor; because configured is rechecked under the same lock that
        // loadSslConfig uses to set it, a notify cannot slip in between the check and the wait.
        synchronized( this )
        {
            while ( configured == false && tries < MAX_WAIT_ROUNDS )
            {
                try
                {
                    // Only rounds after the first produce the "continuing" message.
                    if ( tries != 0 )
                    {
                        log.info( "Continuing to wait for SSL configuration to be set" );
                    }
                    this.wait( WAIT_TIMEOUT_MS );
                    // Reached only when wait returns normally; an InterruptedException skips it,
                    // so an interrupt does not use up one of the rounds.
                    ++tries;
                }
                catch( InterruptedException e )
                {
                    log.debug( "Interrupted while waiting for SSL config to be initially set" );
                }
            }
        }
        if ( configured == false )
        {
            log.error( "Timed out while waiting for SSL configuration to be set" );
        }
        else
        {
            log.debug( "SSL configuration has been set" );
        }
    }

    // Load the SSL settings from common configuration; server settings only on the initial load
    private void loadSslConfig(boolean initial) {
        if (log.isDebugEnabled()) {
            log.debug( new StringBuilder().
                       append( initial ? "Setting" : "Updating" ).
                       append( " Message Bus SSL configuration" ).
                       toString() );
        }
        // Retries every 10 s until one read succeeds; only a NamingException triggers a retry, and
        // an interrupted sleep is logged and ends the loop.
        while (true) {
            LdapContext ctx = null;
            try
            {
                ctx = LdapContextManager.getInstance().getLdapContext();

                // Only the five SSL attributes are requested; if one is missing from the returned
                // set, its processed value is treated as a reset.
                Attributes attrs = ctx.getAttributes(
                        COMMON_BASE_DN,
                        new String[] {SERVER_CIPHER_SUITES_ATTR, SERVER_PROTOCOLS_ATTR, SERVER_HONOR_CLIENT_ORDER_ATTR,
                                CLIENT_CIPHER_SUITES_ATTR, CLIENT_PROTOCOLS_ATTR});
                
                if (initial) {
                    // A null array is logged as a reset and passed to SslUtils unchanged.
                    String[] ciphers = RenderList.stringListToArray(
                            Util.processStringAttrAsList(attrs, null, SERVER_CIPHER_SUITES_ATTR, false));
                    
                    if (log.isDebugEnabled()) {
                        if (ciphers == null) {
                            log.debug("Resetting SSL server enabled cipherSuites");
                        } else {
                            log.debug( "Overriding SSL server enabled cipherSuites: " + Arrays.toString(ciphers));
                        }
                    }
                    SslUtils.setCipherSuites(SslUtils.sslRole.SERVER, ciphers);
                    
                    String[] protocols = RenderList.stringListToArray(
                            Util.processStringAttrAsList(attrs, null, SERVER_PROTOCOLS_ATTR, false));
                    
                    if (log.isDebugEnabled()) {
                        if (protocols == null) {
                            log.debug("Resetting SSL server enabled protocols");
                        } else {
                            log.debug( "Overriding SSL server enabled protocols: " + Arrays.toString(protocols));
                        }
                    }
                    SslUtils.setSecureProtocols(SslUtils.sslRole.SERVER, protocols);
                    // The first configured protocol becomes the preferred one; for example, a list
                    // of "TLSv1.2","TLSv1.1" makes "TLSv1.2" preferred.
                    SslUtils.setPreferredProtocol(SslUtils.sslRole.SERVER, 
                                                  protocols != null ? protocols[0] : null);
                    
                    // A nullable Boolean gives three states: true, false, or null for a reset.
                    Boolean honorClientOrder = Util.processBooleanAttr(attrs, null, SERVER_HONOR_CLIENT_ORDER_ATTR, false);
                    if (log.isDebugEnabled()) {
                        if (honorClientOrder == null) {
                            log.debug("Resetting SSL server honoring of client order");
                        } else {
                            log.debug("Overriding SSL server honoring of client order: honor = " + honorClientOrder);
                        }
                    }
                    SslUtils.setServerHonorsClientOrder(honorClientOrder);
                }
                
                // The client settings are applied on every load, whether it is the initial load or
                // an update.
                String[] ciphers = RenderList.stringListToArray(
                        Util.processStringAttrAsList(attrs, null, CLIENT_CIPHER_SUITES_ATTR, false));
                
                if (log.isDebugEnabled()) {
                    if (ciphers == null) {
                        log.debug("Resetting SSL client enabled cipherSuites");
                    } else {
                        log.debug( "Overriding SSL client enabled cipherSuites: " + Arrays.toString(ciphers));
                    }
                }
                SslUtils.setCipherSuites(SslUtils.sslRole.CLIENT, ciphers);
                
                String[] protocols = RenderList.stringListToArray(
                        Util.processStringAttrAsList(attrs, null, CLIENT_PROTOCOLS_ATTR, false));
                
                if (log.isDebugEnabled()) {
                    if (protocols == null) {
                        log.debug("Resetting SSL client enabled protocols");
                    } else {
                        log.debug( "Overriding SSL client enabled protocols: " + Arrays.toString(protocols));
                    }
                }
                SslUtils.setSecureProtocols(SslUtils.sslRole.CLIENT, protocols);
                SslUtils.setPreferredProtocol(SslUtils.sslRole.CLIENT, 
                                              protocols != null ? protocols[0] : null);
                
                // Setting the flag and calling notifyAll under the monitor makes sure every thread
                // blocked in waitForFirstConfig wakes and sees configured as true.
                synchronized( this ) {
                    configured = true;
                    this.notifyAll();
                }

                // All is great
                return;
            }
            catch( NamingException e )
            {
                // Normally only the message is logged; the full stack trace is logged only when
                // debug is enabled.
                log.error( "Error reading common configuration: " + e.getMessage() );
                if ( log.isDebugEnabled() )
                {
                    log.error( "Error reading common configuration: " + e.getMessage(), e );
                }
            } 
            finally 
            {
                // Runs on every path, including the successful return, so each attempt releases
                // its context.
                Util.closeContext(ctx, true);
            }

            // Reading the configuration failed, so sleep for a while before retrying
            log.debug( "Retrying shortly." );

            try {
                // Fixed 10 s delay with no cap on attempts; the loop ends only on success or
                // interrupt.
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                log.debug("Interrupted while sleeping");
                // Restores the interrupt status cleared by sleep before returning; configured
                // stays unchanged, so waiters keep waiting until their rounds run out.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}

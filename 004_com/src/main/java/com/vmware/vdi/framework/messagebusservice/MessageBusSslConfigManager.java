/*
 * Keeps the Message Bus server and client SSL cipher suites and protocols in step with four
 * attributes of the common configuration entry in the directory. start() creates a single-thread
 * executor and queues a first read, and reconfigureEvent() queues another read whenever a
 * Properties event targets that entry, so reads run one at a time on that thread. Each read
 * applies server settings, then client settings, through SslUtils and retries until it succeeds.
 * It then sets the configured flag and wakes threads blocked in waitForFirstConfig(). stop()
 * relies on start() having created the executor.
 */
package com.vmware.vdi.framework.messagebusservice;

import com.vmware.vdi.commonutils.RenderList;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

/**
 * Manages SSL configuration of Message Bus.
 */
public class MessageBusSslConfigManager implements MessageBusServiceWorkItem.EventListener{

	private static final Logger log = Logger.getLogger(MessageBusSslConfigManager.class );
	/**
	 * With these values a caller of waitForFirstConfig gives up after four completed 30 s waits,
	 * about 120 s.
	 */
	private static final int waitTimeoutMillis = 30000;
	private static final int maxWaitAttempts = 4;

	/**
	 * Volatile so the check after the synchronized block in waitForFirstConfig sees the write made
	 * on the executor thread.
	 */
	private volatile boolean configured = false;

	/**
	 * Created when the class loads, so the constructor registers the listener before anyone calls
	 * start().
	 */
	private static final MessageBusSslConfigManager instance = new MessageBusSslConfigManager();
	private static final String serverCipherSuitesAttr = "pae-ServerSSLCipherSuites";
	private static final String serverSecureProtocolsAttr = "pae-ServerSSLSecureProtocols";
	private static final String clientCipherSuitesAttr = "pae-ClientSSLCipherSuites";
	private static final String clientSecureProtocolsAttr = "pae-ClientSSLSecureProtocols";
	private static final String commonConfigRdn  = "cn=common,ou=global,ou=properties"; 
	private static final String baseDomainSuffix = ",dc=vdi,dc=vmware,dc=int";
	/**
	 * Gives "cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int", which is compared with
	 * the normalised event target.
	 */
	private static final String commonConfigDn = commonConfigRdn + baseDomainSuffix; 
	
	public static MessageBusSslConfigManager getInstance(){
		return instance; 
	}
	
	private ExecutorService executor = null;

	private MessageBusSslConfigManager(){
	 	//register for events
	 	MessageBusServiceWorkItem.registerListener(this);
	}
	
	public void reconfigureEvent(String eventName, PropertyBag pb ){
		
        if (log.isTraceEnabled()) { 
            log.trace("Reconfigure Event "+ eventName + " : " + pb);
        }
		if ( !"Properties".equalsIgnoreCase(pb.get("Category", "")) ){
			return;
		}
		// The target is normalised before the case-insensitive match against the full DN.
		String target = Util.normaliseDN(pb.get("Target", ""));

		if (commonConfigDn.equalsIgnoreCase(target) && executor != null)
		{
			// Before start() executor is null; start() reads the configuration itself.
			executor.submit(new Runnable() {
				public void run()
				{
					refreshSslConfiguration();
				}
			});
		}
    }
	
	public void start()
	{
		executor = Executors.newSingleThreadExecutor();
		executor.submit(new Runnable() {
			public void run()
			{
				refreshSslConfiguration();
				
			}
		});
	}
	
	/**
	 * Interrupts a refresh that is sleeping between retries, which makes it return.
	 */
	public void stop(){
		executor.shutdownNow();
	}

	public void waitForFirstConfig()
	{
		int waits = 0;
		synchronized (this)
		{
			// The loop ends early once configured is set, or after maxWaitAttempts timed waits,
			// whether they were notified or timed out.
			while (!configured && waits < maxWaitAttempts) {
				try
				{
					if (waits != 0) {
						log.info("Continuing to wait for SSL configuration to be set");
					}
					// Releases the monitor, so refreshSslConfiguration can enter its synchronized
					// block and notify.
					wait(waitTimeoutMillis);
					waits++;
				}
				catch (InterruptedException e)
				{
					// An interrupt does not count as an attempt, and the interrupt status is not
					// restored, so waiting continues.
					log.debug("Interrupted while waiting for SSL config to be initially set");
				}
			}
		}
		if (!configured) {
			log.error("Timed out while waiting for SSL configuration to be set");
		}
		else {
			log.debug("SSL configuration has been set");
		}
	}
	
	/**
	 * Loops until one full read of all four attributes succeeds or the thread is interrupted. On a NamingException partway
	 * through, the settings already applied stay in place and the next attempt, 10 s later,
	 * rereads and reapplies all four.
	 */
	private void refreshSslConfiguration()
	{
		if (log.isDebugEnabled()) {
			log.debug("Updating Message Bus SSL configuration");
		}
		String[] args;
		while(true)
		{
			LdapContext ctx = null;
			try {
				// A fresh context is taken on each attempt, and the finally block closes it
				// whether the read succeeds or fails.
				ctx = LdapContextManager.getInstance().getLdapContext();
	
				// Attributes in deep queries will assume our base DN.
				args = new String[] {
					serverCipherSuitesAttr,
					serverSecureProtocolsAttr,
					clientCipherSuitesAttr,
					clientSecureProtocolsAttr };
	
				Attributes searchAttrs  = ctx.getAttributes(commonConfigRdn,args);
	
				// Used array type, since that is the parameter type in SSLUtils
				String[] cipherSuites = RenderList.stringListToArray(
						Util.processStringAttrAsList(searchAttrs, null, serverCipherSuitesAttr, false));

				if (log.isDebugEnabled())
				{
					if (cipherSuites == null)
					{
						log.debug("Resetting SSL server enabled cipherSuites");
					}
					else
					{
						log.debug("Overriding SSL server enabled cipherSuites: " + Arrays.toString(cipherSuites));
					}
				}
				// A null array is passed through unchanged when the attribute gives no list; the
				// log reports this as a reset.
				SslUtils.setCipherSuites(SslUtils.sslRole.SERVER, cipherSuites);
	
				String[] secureProtocols = RenderList.stringListToArray(
						Util.processStringAttrAsList(searchAttrs, null, serverSecureProtocolsAttr, false));
				
				if (log.isDebugEnabled())
				{
					if (secureProtocols == null)
					{
						log.debug("Resetting SSL server enabled protocols");
					}
					else
					{
						log.debug("Overriding SSL server enabled protocols: " + Arrays.toString(secureProtocols));
					}
				}
				SslUtils.setSecureProtocols(SslUtils.sslRole.SERVER, secureProtocols);

				// The first listed protocol becomes the preferred one. For example, a list of
				// TLSv1.2 and TLSv1.1 makes TLSv1.2 preferred, and a null list passes null.
				SslUtils.setPreferredProtocol( SslUtils.sslRole.SERVER, 
					(secureProtocols != null) ?
						secureProtocols[0] :
						null);

				cipherSuites = RenderList.stringListToArray(
					Util.processStringAttrAsList(searchAttrs, null, clientCipherSuitesAttr, false));
					
				if (log.isDebugEnabled())
				{
					if (cipherSuites == null)
					{
						log.debug("Resetting SSL client enabled cipherSuites");
					}
					else
					{
						log.debug("Overriding SSL client enabled cipherSuites: " + Arrays.toString(cipherSuites));
					}
				}
				SslUtils.setCipherSuites(SslUtils.sslRole.CLIENT, cipherSuites);

				secureProtocols = RenderList.stringListToArray(
					Util.processStringAttrAsList(searchAttrs, null, clientSecureProtocolsAttr, false));			
					
				if (log.isDebugEnabled())
				{
					if (secureProtocols == null)
					{
						log.debug("Resetting SSL client enabled protocols");
					}
					else
					{
						log.debug("Overriding SSL client enabled protocols: " + Arrays.toString(secureProtocols));
					}
				}
				SslUtils.setSecureProtocols(SslUtils.sslRole.CLIENT, secureProtocols);

				SslUtils.setPreferredProtocol( SslUtils.sslRole.CLIENT,
					(secureProtocols != null) ?
						secureProtocols[0] :
						null);
				// The flag is set and notifyAll is called under the monitor, so a waiter cannot
				// miss the notification between its check and its wait().
				synchronized (this)
				{
					configured = true;
					notifyAll();
				}
				return;
			} catch (NamingException e) {
				log.error("Error reading common configuration: " + e.getMessage() );
				if ( log.isDebugEnabled() ) {
					log.error("Error reading common configuration: " + e.getMessage(), e );
				}
			}
			finally
			{
				// Also runs on the success path before the return completes.
				Util.closeContext(ctx,true);
			}

			log.debug("Retrying shortly.");
			try
			{
				// Waits 10 s between attempts.
				Thread.sleep(10000);
			}
			catch (InterruptedException e1)
			{
				log.debug("Interrupted while sleeping");
				// Restores the interrupt flag, which catching the exception cleared, before
				// leaving the loop.
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
	
}

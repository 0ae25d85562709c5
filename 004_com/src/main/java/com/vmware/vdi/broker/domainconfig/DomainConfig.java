/*
 * Watches for directory reconfiguration notifications and turns the relevant ones into a wake-up
 * for a thread that waits on the lock. onReconfigure drops anything that is not a properties
 * change aimed at the common global entry or at an entry under the server properties OU. For the
 * common entry it first re-reads the Kerberos realm flag into UserContext, then sets reloadPending
 * and notifies the lock. register builds the single instance, which loads the initial domain
 * configuration, applies the Kerberos flag, starts an LdapNotifyHandler with the instance and adds
 * it as a Tomcat reconfigure client; unregister undoes the client link and wakes the waiter.
 */
package com.vmware.vdi.broker.domainconfig;

import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Tracks changes to domain configuration.
 * To use this class, simply call {@link DomainConfig#register()}. To stop listening
 * call {@link DomainConfig#unregister()}.
 */
public class DomainConfig implements IReconfigureNotification {

	protected static final Logger logger = Logger.getLogger( DomainConfig.class );

	/**
	 * Stores current domain config (can be null if retrieval failed).
	 */
    PropertyBag domainBag = null;
    /**
     * Written under the lock but declared volatile, so a reader outside the lock still sees a
     * pending reload.
     */
    volatile boolean reloadPending = false;
    /**
     * Null until register() runs.
     */
    private static DomainConfig instance = null;
    private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();
    /**
     * Monitor shared by onReconfigure and unregister, both of which notify it to wake a waiter.
     */
    Object lock = new Object();
    /**
     * Set by unregister() before the lock is notified, so the woken thread can see it.
     */
    boolean unregistered = false;
    
    @Override
	public void onReconfigure( String ldapUrl, PropertyBag conf ) {
    	
    	// A missing Category defaults to "", which fails the check, so such notifications are
    	// ignored.
    	String category = conf.get( "Category", "" );
    	if( !"properties".equalsIgnoreCase( category ) ) {
    		return;
    	}
    		    		    	    
	    String dn = conf.get("Target","");
	    if (StringUtils.isBlank(dn)) {
	        return;
	    }
	    
	    // The DN is normalised before the case-insensitive comparisons; any target other than the
	    // common entry or something under the server OU returns without waking the waiter.
	    dn = Util.normaliseDN(dn);
	    if (!"cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(dn) 
	            && !Util.isUnderDn(dn, "OU=Server,OU=Properties,DC=vdi,DC=vmware,DC=int")) {
	        return;
	    }
	    
	    // The Kerberos flag lives only on the common entry, so it is re-read here on the notifying
	    // thread, before the reload is signalled.
	    if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(dn)) {
            applyKerberosRealmSetting();
	    }
	    
		// reloadPending records the change even if no thread is waiting at the moment notify() is
		// called.
		synchronized (lock) {
			reloadPending = true;
			lock.notify();
		}
    }
    
    /**
     * The attribute value "1" gives true and any other value gives false, while a missing
     * attribute gives true. A NamingException is logged and leaves the UserContext setting as it
     * was.
     */
    private static void applyKerberosRealmSetting() {
        LdapContext context = null;
        try {
            context = ldapContextManager.getLdapContext();
            Attributes attrs = context.getAttributes("cn=common,ou=global,ou=properties", null);
            Boolean allowRealmAuth = null;
            
            if (attrs != null) {
                Attribute a = attrs.get("pae-AllowKerberosRealmAuth");
                if (a != null) {
                    allowRealmAuth = "1".equals(a.get().toString());
                }
            }
            
            if (allowRealmAuth == null) {
                // default to true
                allowRealmAuth = true;
            }
            UserContext.setEnableKerberosRealmAuth(allowRealmAuth);
        } catch (NamingException e) {
            logger.error("Error reading common configuration: " + e.getMessage());
        } finally {
            // Runs both after a successful read and after a NamingException.
            Util.closeContext(context, true);
        }
    }
	
    /**
     * A second call does nothing because instance is already set. The constructor loads the
     * configuration before the Kerberos flag is applied and the handler thread starts.
     */
    public static void register() {
        if (instance == null) {            
            logger.debug("Registering for LDAP notifications to detect domain configuration changes.");
            instance = new DomainConfig();
            applyKerberosRealmSetting();
            (new LdapNotifyHandler(instance,"DomainConfigLdapNotifyHandler")).start();
            
            // Obtain notifications from Tomcat as well.
            TomcatWorkItem.AddClient(instance);            
        }
    }
    
    /**
     * instance stays set after this method, so a later register() call does nothing.
     */
    public static void unregister() {
        if (instance != null) {
            TomcatWorkItem.RemoveClient(instance);
            instance.unregistered = true;
            // notify() must be called while holding the monitor, and it wakes the waiter so that
            // it can observe unregistered.
            synchronized(instance.lock) {
                instance.lock.notify();
            }
        }
    }
    
    /**
     * domainBag is kept only when getError() is 0 and otherwise stays null. Any Throwable is
     * caught, so a load failure never stops register().
     */
    private DomainConfig() {
    	
        try {
			PropertyBag bag = AdminUtils.loadDomainConfig();
			if( bag.getError() == 0 ) {
				domainBag = bag;
			}
			else {
				logger.warn( "Could not obtain initial domain configuration from LDAP." );
			}

		} catch( Throwable t ) {
			logger.debug( "Could not obtain initial domain configuration from LDAP", t );
			logger.error( "Could not obtain initial domain configuration from LDAP: " + t );

		}
        
    }
}

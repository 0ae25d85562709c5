/*
 * The constructor publishes three given objects as StandardMBeans on the JVM's platform MBean
 * server. Each object is exposed only through the interface class it is registered with. Each name
 * is built from that interface's package and simple name, so there is at most one registration per
 * interface in a JVM. A repeated registration and a platform registration failure are only logged.
 * A non-compliant interface raises IllegalStateException.
 */
package com.vmware.identity.admin.util;

import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.internal.UserLookup;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Responsible for registering within this JVM's platform MBean server
 * the MBeans providing global (tenant-independent) ID Manager APIs.
 * Just construct an instance of this class to register.
 *
 */
public final class GlobalApiProvider {

    private static final Log _log = LogFactory.getLog(GlobalApiProvider.class);

    public GlobalApiProvider(ServerConfigurator serverConfig,
            IdentitySourceManagement idSrcMgmt, UserLookup userLookup) {
        MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();

        // These null checks run only with assertions enabled.
        assert(serverConfig != null);
        assert(idSrcMgmt != null);
        assert(userLookup != null);

        registerMBean(mBeanServer, serverConfig, ServerConfigurator.class);
        registerMBean(mBeanServer, idSrcMgmt, IdentitySourceManagement.class);
        registerMBean(mBeanServer, userLookup, UserLookup.class);
    }

    /**
     * StandardMBean exposes only the methods of iface, even if the object implements more.
     */
    private <T> void registerMBean(MBeanServer mBeanServer, T object, Class<T> iface) {
        assert(iface.isInterface());

        ObjectName mBeanName = getStandardName(iface);
        try {
            StandardMBean mBean = new StandardMBean(object, iface);
            mBeanServer.registerMBean(mBean, mBeanName);
        } catch (InstanceAlreadyExistsException e) {
            // A later instance of this class in the same JVM lands here, and the first registered
            // object keeps the name.
            _log.warn("Ignoring followup attempt to register " + mBeanName);
        } catch (MBeanRegistrationException e) {
            _log.warn("Failed to register the " + iface.getSimpleName() + " due to an issue in the platform MBean server");
        } catch (NotCompliantMBeanException e) {
            // The interface does not meet the MBean rules, which points to a coding error, so it
            // is raised as unchecked.
            throw new IllegalStateException(e);
        }
    }

    private <T> ObjectName getStandardName(Class<T> iface) {
        try {
            // For example, ServerConfigurator gives
            // "com.vmware.vim.sso.admin:type=ServerConfigurator", and UserLookup gives
            // "com.vmware.vim.sso.admin.internal:type=UserLookup".
            ObjectName mBeanName = new ObjectName(String.format("%s:type=%s", iface.getPackage().getName(), iface.getSimpleName()));
            return mBeanName;
        } catch (MalformedObjectNameException e) {
            throw new IllegalStateException(e);
        }
    }

}

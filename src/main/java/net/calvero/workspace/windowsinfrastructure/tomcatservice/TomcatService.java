/*
 * Windows service wrapper that starts and stops an embedded Tomcat by calling
 * org.apache.catalina.startup.Bootstrap.main through reflection. Init waits four seconds, then
 * starts a thread running run, which sets up logging, reports the service ready and starts Tomcat.
 * Exit calls Bootstrap.main with "stop" on another thread. Pause and Continue set the shared
 * isPaused flag and pass the event to clients registered with TomcatWorkItem.
 */
package net.calvero.workspace.windowsinfrastructure.tomcatservice;

import com.vmware.vdi.commonutils.PulseTimer;
import com.vmware.vdi.logger.LogLevel;
import com.vmware.vdi.logger.config.impl.LoggerConfigMgr;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.LifeCycle;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

import java.lang.reflect.Method;
import java.net.URL;

public class TomcatService implements Runnable, IService, Thread.UncaughtExceptionHandler {

    // Service name exactly as given to LifeCycle.serviceReady
    public static final String WINDOWS_SERVICE_NAME = "wstomcat";

    private Thread serviceThread;
    public static boolean isPaused = false;
    private PulseTimer pulseTimer = new PulseTimer(WINDOWS_SERVICE_NAME, 1000L);

    /**
     * Returns the first public method, inherited ones included, whose name matches regardless of
     * parameter types, or null when none matches.
     */
    private static Method findMethod(Class cl, String name) throws Exception {
        Method[] methods = cl.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(name)) {
                return methods[i];
            }
        }
        return null;
    }

    @Override
    public void run() {

        // When no log4j2.xml is found at the classpath root, a basic logger config at INFO level
        // is created instead.
        URL referenceURL = TomcatService.class.getResource("/log4j2.xml");
        if (referenceURL == null) {
            System.out.println("Using log4j2 BasicConfigurator");
            LoggerConfigMgr.createBasicLoggerConfig(LogLevel.INFO);
        }

        LifeCycle.serviceReady(WINDOWS_SERVICE_NAME);

        try {
            Class mainClass = Class.forName("org.apache.catalina.startup.Bootstrap");
            Method m = findMethod(mainClass, "main");
            String targetArgs[] = {"start" };
            // The null receiver works because main is static. The String array is cast to Object
            // so invoke passes it as the single argument rather than spreading it as varargs.
            m.invoke(null, (Object)targetArgs);
            // The JVM ends with status 0 once Bootstrap.main returns.
            System.exit(0);
        } catch (Exception ex) {
            ex.printStackTrace(System.out);
        }
    }

    public void ChannelCallback() {
    }

    @Override
    public void Pause() {
        isPaused = true;
        TomcatWorkItem.notifyClasses("PAUSE", new PropertyBag());
    }

    @Override
    public void Continue() {
        isPaused = false;
        TomcatWorkItem.notifyClasses("CONTINUE", new PropertyBag());
    }

    @Override
    public WorkItem CreateWorkItem() {
        return null; // stub
    }

    @Override
    public boolean Exit() {
        Runnable temp = new Runnable() {
            @Override
            public void run() {
                try {
                    Class mainClass = Class.forName("org.apache.catalina.startup.Bootstrap");
                    Method m = findMethod(mainClass, "main");
                    String targetArgs[] = {"stop"};
                    m.invoke(null, (Object)targetArgs);
                } catch (Exception ex) {
                    ex.printStackTrace(System.out);
                }
            }
        };
        // Stopping runs on its own thread so Exit returns without waiting for Tomcat to shut down.
        Thread stop = new Thread(temp, "ws_tomcatservice_exit");
        stop.start();
        pulseTimer.Stop(false);
        return false;
    }

    @Override
    public boolean Init(String source) {

        serviceThread = new Thread(this, "ws_tomcatservice_init");
        serviceThread.setUncaughtExceptionHandler(this);

        try {
            // Init blocks its caller for four seconds before the service thread and pulse timer
            // start; an interrupt only cuts the wait short.
            Thread.sleep(4 * 1000);
        } catch (Exception e) {

        }

        serviceThread.start();
        pulseTimer.Start();
        return true;
    }

    @Override
    public void uncaughtException(Thread arg0, Throwable arg1) {
    }
}

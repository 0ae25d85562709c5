package com.vmware.vslm.app;

import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vslm.task.TaskManager;

import org.springframework.context.ApplicationContext;

/**
 * Utility class to provide well defined exposed APIs
 * to access Spring beans from VSLM-Local code
 *
 */
public class SpringUtil {
    // Spring bean name for the VpxdClientManager object
    private static final String VPXD_CLIENT_MANAGER_BEAN = "adminConnVpxdClientManager";

    private static final String TASK_MANAGER_BEAN = "taskManager";

    // Spring Application Context
    private static ApplicationContext beanFactory;

    /**
     * Must run before either getter. Until then beanFactory is null and every lookup throws
     * NullPointerException. A later call replaces the context for all lookups that follow.
     */
    public static void initialize(ApplicationContext applicationContext) {
        beanFactory = applicationContext;
    }

    /**
     * Retrieves the vpxd client manager that is used to access the inventory info
     *
     * @return VpxdClientManager object that is used to access vpxd
     */
    public static VpxdClientManager getAdminConnVpxdClientManager() {
        // The bean is looked up on every call rather than cached, so it always comes from the
        // context given to the latest initialize.
        return (VpxdClientManager) beanFactory.getBean(VPXD_CLIENT_MANAGER_BEAN);
    }

    public static TaskManager getVslmTaskManager() {
        return (TaskManager) beanFactory.getBean(TASK_MANAGER_BEAN);
    }
}

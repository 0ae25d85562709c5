/*
 * Spring component that stores the application context Spring hands it in one static holder, so
 * static code can fetch that context through getApplicationContext.
 */
package com.vmware.vdi.rest.common.config;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ApplicationContextProvider implements ApplicationContextAware {
    public static ApplicationContext getApplicationContext() {
        // Returns null until Spring has called setApplicationContext on this bean.
        return ApplicationContextHolder.CONTEXT_HOLDER.getContext();
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        // Writes into the single shared static holder, so if more than one instance receives a
        // context, the most recent call wins.
        ApplicationContextHolder.CONTEXT_HOLDER.setContext(applicationContext);
    }

    private static final class ApplicationContextHolder {
        private ApplicationContext context;
        private static final ApplicationContextHolder CONTEXT_HOLDER = new ApplicationContextHolder();

        private void setContext(ApplicationContext context) {
            this.context = context;
        }

        private ApplicationContext getContext() {
            return context;
        }
    }
}

/*
 * Logs the outcome of a completed Future by reading its Activation through reflection. A fault is
 * logged as a warning and a return value as debug text, and StringUtils.format renders both.
 */
package com.vmware.vsm.utils;

import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.Activation;

import java.lang.reflect.Field;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FutureUtils {
    private static Log _logger = LogFactory.getLog(FutureUtils.class);

    public static void logResult(Future f, Log logger) {
        Activation activation = getActivation(f);
        if(activation == null)
            return;

        if(activation.getFault() != null) {
            logger.warn("Function failed: \n" +
                    StringUtils.format(activation.getFault()));
        }
        else {
            Object result = activation.getReturnValue();
            if(result == null)
                logger.debug("Function Succeeded");
            else
                logger.debug("Function Succeeded:\n" +
                        StringUtils.format(result));
        }
    }

    private static Activation getActivation(Future f) {
        try {
            Class clazz = f.getClass();
            // getDeclaredField looks only at the Future's own concrete class, so a field declared
            // in a superclass is not found. Any failure here yields null, and logResult then logs
            // nothing.
            Field field = clazz.getDeclaredField("_activation");
            field.setAccessible(true);
            return (Activation)field.get(f);
        } catch (Throwable e) {
            _logger.debug(
                    "Getting activation from Future instance failed" +
                            e.getMessage());
            return null;
        }
    }
}

/*
 * Fetches the feature configuration maps for the caller's PAEContext from the broker directory and
 * returns them as the "urlSettings" attribute.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ob.broker.BrokerDirectory;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

public class ProcessorFeatureConfigurations extends AbstractProcessor {

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        try {
            PAEContext context = PAEContext.fromRequest(request);
            BrokerDirectory broker = BrokerRequestHelper.getBrokerDirectory();
            List<Map<String,Object>> features = broker.getFeatureConfigurations(context);
            // Goes into the processor's servletRequestAttributes map rather than directly onto the
            // request.
            servletRequestAttributes.put("urlSettings", features);
            result = new Result();
        } catch (Exception ex) {
            final String msg = "failed retrieving feature configurations: ";
            if (logger.isDebugEnabled()) {
                // Only the fixed prefix is logged; the exception detail appears only in the result
                // message.
                logger.debug(msg);
            }
            result = new Result(ErrorCode.FEATURE_CONFIGURATION_ERROR, msg + ex);
        }
    }


    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }
}

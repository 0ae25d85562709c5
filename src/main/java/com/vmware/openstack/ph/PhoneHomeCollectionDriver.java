/*
 * Connects the phone-home pipeline to the generic collection driver contract. Construction boots a
 * Spring context from an XML file on the classpath and takes the data processing bean from it.
 * send hands each collected batch straight to that bean, and the getters return fixed property
 * names, a file path and a default schedule. The instance id set here is stored in a static field
 * that the transmittal utility reads when it first builds its client, so it must be set before the
 * first send.
 */
package com.vmware.openstack.ph;

import com.vmware.openstack.datacollector.manager.collection.CollectionDriver;
import com.vmware.openstack.ph.service.IDataProcessService;
import com.vmware.openstack.ph.utils.PHConstants;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class PhoneHomeCollectionDriver implements CollectionDriver {

    /**
     * Log object.
     */
    static final Logger logger = Logger.getLogger(PhoneHomeCollectionDriver.class);

    /**
     * DataProcessService.
     */
    private IDataProcessService dataProcessService;


    /**
     * Application Context.
     */
    private ApplicationContext context;

    public static String COLLECTOR_INSTANCE_ID;

    public PhoneHomeCollectionDriver() {
        // Each new driver builds its own Spring context and service instance, and construction
        // fails if the XML context cannot be loaded.
        init();
    }

    private void init() {
        context = new ClassPathXmlApplicationContext(PHConstants.PHONE_HOME_BEAN_CONFIGURATION_PATH);
        dataProcessService = (IDataProcessService) context.getBean("dataProcessService");
    }

    @Override
    public void send(Map<String, Map<String, ?>> data) {
        dataProcessService.process(data);
    }

    @Override
    public String getConfigurationFilePath() {

        return PHConstants.PHONE_HOME_CONFIGURATION_FILE_PATH;
    }

    @Override
    public String getCronExpressionName() {
        return PHConstants.CRON_EXPRESSION_NAME;
    }

    @Override
    public String getCollectionSwitchName() {
        return PHConstants.COLLECTION_SWITCH_NAME;
    }

    @Override
    public String getDefaultCronExpression() {
        return PHConstants.DEFAULT_CRON_EXPRESSION;
    }

    public void setInstanceId(String instanceId) {
        // The field is static, so the last value set through any instance wins; once the shared
        // client exists, later values are not picked up.
        COLLECTOR_INSTANCE_ID = instanceId;
    }
}

package com.vmware.openstack.ssl;

import org.springframework.beans.factory.config.AbstractFactoryBean;

/**
 * Factory to build the Certificate store used for trusted host.
 */
public class DefaultCertificateStoreFactoryBean extends AbstractFactoryBean<LocalCertificateStore> {

    public static final String DEFAULT_OMS_CONFIG_DIR = "/opt/vmware/vio/etc/";

    @Override
    public Class<?> getObjectType() {
        return LocalCertificateStore.class;
    }

    @Override
    protected LocalCertificateStore createInstance() throws Exception {
        LocalCertificateStore localCertificateStore = new LocalCertificateStore();

        // The prefix is joined without a separator, so it must end with one. For example, "/tmp/"
        // gives "/tmp/oms.jks".
        String propertyFilePrefix = System.getProperty("PROPERTY_FILE_PREFIX", DEFAULT_OMS_CONFIG_DIR);
        localCertificateStore.setTrustStorePath(propertyFilePrefix + "oms.jks");
        localCertificateStore.setTrustStorePropertiesPath(
                                propertyFilePrefix + "keystore.properties");
        // If the old store exists, its certificates are merged into the new store and the old
        // files are deleted.
        localCertificateStore.setOldTrustStorePath(propertyFilePrefix + "oms_blue.jks");
        localCertificateStore.setOldTrustStorePropertiesPath(
                                propertyFilePrefix + "keystore_blue.properties");

        // This causes the trust store to load (and upgrade it if existing blue trust store is found)
        localCertificateStore.afterPropertiesSet();

        return localCertificateStore;
    }

    @Override
    public boolean isSingleton() {
        // Spring builds one store, so the files are loaded and upgraded only once.
        return true;
    }

}

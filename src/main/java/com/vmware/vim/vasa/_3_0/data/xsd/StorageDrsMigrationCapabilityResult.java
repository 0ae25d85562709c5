package com.vmware.vim.vasa._3_0.data.xsd;

public class StorageDrsMigrationCapabilityResult extends com.vmware.vim.vasa.AdbBean {

    protected com.vmware.vim.vasa._3_0.data.xsd.EntitySet[] nonRecommendedEntitySet;

    public com.vmware.vim.vasa._3_0.data.xsd.EntitySet[] getNonRecommendedEntitySet() {
        return nonRecommendedEntitySet;
    }

    public void setNonRecommendedEntitySet(com.vmware.vim.vasa._3_0.data.xsd.EntitySet[] param) {
        this.nonRecommendedEntitySet = param;
    }

    public static class Factory {
        public static StorageDrsMigrationCapabilityResult parse(javax.xml.stream.XMLStreamReader reader) throws java.lang.Exception {
            return com.vmware.vim.vasa.AdbBean.parse(reader, StorageDrsMigrationCapabilityResult.class);
        }
    }
}

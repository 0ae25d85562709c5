/*
 * Holds a health report for a datastore: a ManagedObjectReference, a health-status string and an
 * optional nested CatalogHealthDetails record with a hostname, a Calendar timestamp, two int
 * indexes and a reason string. Two enums list constant names for the status and reason values, but
 * both fields are declared as String, so their setters accept any text. Every value is reachable
 * as a public field and through a getter/setter pair on that field. Each toString renders its
 * values as text, printing null for absent references.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@internal
@versionClass(v8_0_0_1.class)
@wsdlName("VStorageObjectCatalogHealthInfo")
@data
@propertyOrder(value={"datastore","healthStatus","catalogHealthDetails"})
public class CatalogHealthInfo extends DynamicDataImpl {
    /**
     * Instantiates a new CatalogHealthInfo.
     */
    public CatalogHealthInfo () {}

    /**
     * Instantiates a new CatalogHealthInfo with all required properties.
     */
    public CatalogHealthInfo (

        final ManagedObjectReference    datastore,
            final String    healthStatus,
            final CatalogHealthDetails    catalogHealthDetails) {
        
        // Arguments are stored as passed, so the datastore reference and the details object are
        // shared with the caller rather than copied.
        this.datastore = datastore;
        this.healthStatus = healthStatus;
        this.catalogHealthDetails = catalogHealthDetails;
    }

    private static final long serialVersionUID = 1L;

    public ManagedObjectReference datastore;
    public String healthStatus;
    public CatalogHealthDetails catalogHealthDetails;

    // healthStatus is a String, so these constants are not enforced by the field or its setter;
    // nothing here converts between the two.
    @internal
    @versionClass(v8_0_0_1.class)
    @wsdlName("VStorageObjectCatalogHealthInfoHealthStatusType")
    public static enum HealthStatusType {
        uninitialized,
        healthy,
        unhealthy;
    };

    // Static nested record that shares no state with the enclosing health info, which holds it
    // through catalogHealthDetails.
    @internal
    @versionClass(v8_0_0_1.class)
    @wsdlName("VStorageObjectCatalogHealthInfoCatalogHealthDetails")
    @data
    @propertyOrder(value={"hostname","timestamp","vclockIndex","catalogVclockIndex","reason"})
    public static class CatalogHealthDetails extends DynamicDataImpl {
        /**
         * Instantiates a new CatalogHealthDetails.
         */
        public CatalogHealthDetails () {}

        /**
         * Instantiates a new CatalogHealthDetails with all required properties.
         */
        public CatalogHealthDetails (

            final String    hostname,
                final Calendar timestamp,
                final int    vclockIndex,
                final int    catalogVclockIndex,
                final String    reason) {
            
            this.hostname = hostname;
            // The same Calendar object is kept, and Calendar is mutable, so changes made through
            // the caller's reference show up here too.
            this.timestamp = timestamp;
            this.vclockIndex = vclockIndex;
            this.catalogVclockIndex = catalogVclockIndex;
            this.reason = reason;
        }

        private static final long serialVersionUID = 1L;

        // reason is a plain String and the only @optional property of this record, so it may be
        // null; nothing here checks it against these constant names.
        @internal
        @versionClass(v8_0_0_1.class)
        @wsdlName("VStorageObjectCatalogHealthInfoCatalogHealthDetailsReasonType")
        public static enum ReasonType {
        success,
        anticipated,
        expected,
        badEnvironment,
        badState,
        badVersion,
        busy,
        canceled,
        indecisive,
        locked,
        suspended,
        unactive,
        corrupted,
        exists,
        notFound,
        outOfRange,
        tooMany,
        noUuid,
        noop,
        timeout,
        unable,
        db,
        fs,
        os,
        system,
        overload,
        unexpected,
        unknown,
        disk,
        object,
        nfc,
        invalidArgument,
        invalidData,
        notImplemented,
        notSupported,
        todoNotImplemented;
        };

        public  String    hostname;
        public  Calendar    timestamp;
        // Both indexes are primitive ints that default to 0 after the no-arg constructor, so 0
        // cannot be told apart from unset, and no range is enforced on either.
        public  int    vclockIndex;
        public  int    catalogVclockIndex;
        public  String    reason;

        @versionClass(v8_0_0_1.class)
        public String getHostname(){
            return hostname;
        }

        @versionClass(v8_0_0_1.class)
        
        public void setHostname(final String    hostname) {
            this.hostname = hostname;
        }

        @versionClass(v8_0_0_1.class)
        public Calendar getTimestamp(){
            return timestamp;
        }

        @versionClass(v8_0_0_1.class)
        
        public void setTimestamp(final Calendar    timestamp) {
            this.timestamp = timestamp;
        }

        @versionClass(v8_0_0_1.class)
        public int getVclockIndex(){
            return vclockIndex;
        }

        @versionClass(v8_0_0_1.class)
        
        public void setVclockIndex(final int    vclockIndex) {
            this.vclockIndex = vclockIndex;
        }

        @versionClass(v8_0_0_1.class)
        public int getCatalogVclockIndex(){
            return catalogVclockIndex;
        }

        @versionClass(v8_0_0_1.class)
        
        public void setCatalogVclockIndex(final int    catalogVclockIndex) {
            this.catalogVclockIndex = catalogVclockIndex;
        }

        @optional
        @versionClass(v8_0_0_1.class)
        public String getReason(){
            return reason;
        }

        @optional
        @versionClass(v8_0_0_1.class)
        
        public void setReason(final String    reason) {
            this.reason = reason;
        }

        // Unlike the other toString methods, every value after dynamicProperty is appended
        // directly rather than through StringUtil.indent. The timestamp therefore appears in
        // Calendar's own toString form, a null hostname, timestamp or reason prints as the text
        // null, and the ints print as decimal numbers.
        @Override
        public String toString(){
            final StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.vslm.CatalogHealthDetails) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // Same comma rule as the other loops: with three elements, indices 0 and 1 get a
                // comma, and index 2 does not because 2 < 2 is false.
                for (int i=0; i < getDynamicProperty().length; ++i) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));;
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("hostname = ").append(getHostname()).append(",\n");
            objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
            objString.append("   ").append("vclockIndex = ").append(getVclockIndex()).append(",\n");
            objString.append("   ").append("catalogVclockIndex = ").append(getCatalogVclockIndex()).append(",\n");
            objString.append("   ").append("reason = ").append(getReason());
            objString.append("\n}");
            return objString.toString();
        }
    }


    // @managedObjectType records the expected target type only as an annotation; setDatastore
    // stores any reference, including null.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(v8_0_0_1.class)
    public ManagedObjectReference getDatastore(){
        return datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(v8_0_0_1.class)
    
    public void setDatastore(final ManagedObjectReference    datastore) {
        this.datastore = datastore;
    }

    @versionClass(v8_0_0_1.class)
    public String getHealthStatus(){
        return healthStatus;
    }

    @versionClass(v8_0_0_1.class)
    
    public void setHealthStatus(final String    healthStatus) {
        this.healthStatus = healthStatus;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public CatalogHealthDetails getCatalogHealthDetails(){
        return catalogHealthDetails;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    
    public void setCatalogHealthDetails(final CatalogHealthDetails    catalogHealthDetails) {
        this.catalogHealthDetails = catalogHealthDetails;
    }

    // The details record is rendered by its own toString and passed through StringUtil.indent with
    // false, while healthStatus is appended raw, so a null status prints as null.
    @Override
    public String toString(){
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.vslm.CatalogHealthInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));;
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));;
        }
        objString.append(",\n");
        objString.append("   ").append("healthStatus = ").append(getHealthStatus()).append(",\n");
        objString.append("   ").append("catalogHealthDetails = ");
        if (getCatalogHealthDetails() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getCatalogHealthDetails(), false));;
        }
        objString.append("\n}");
        return objString.toString();
    }
}

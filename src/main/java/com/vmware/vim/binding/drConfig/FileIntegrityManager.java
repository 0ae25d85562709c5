package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.FileIntegrityBaselineFault;
import com.vmware.vim.binding.drConfig.fault.FileIntegrityCheckFault;
import com.vmware.vim.binding.drConfig.fault.FileIntegrityNotAvailableFault;
import com.vmware.vim.binding.drConfig.fault.ServiceBusy;
import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * FileIntegrityManager provides operations to check and maintain the integrity of the files
 * stored in vSphere Replication (VR).
 */
@fullyQualifiedEvdatixName("drConfig.FileIntegrityManager")
@managed
@versionClass(version6.class)
@wsdlName("DrConfigFileIntegrityManager")
public
interface FileIntegrityManager extends
    ManagedObject
{
    /**
     * Returns the currently running file integrity task, if any.
     * {@link #getRunningTask}
     * {@link #getRunningTask(com.vmware.vim.vmomi.core.Future)}
     *
     */
    @versionClass(version6.class)
    @wsdlName("DrConfigFileIntegrityManager_GetRunningTask")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    public void getRunningTask(@optional @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _returnFuture);

    /**
     * Returns the currently running file integrity task, if any.
     * {@link #getRunningTask}
     * {@link #getRunningTask(com.vmware.vim.vmomi.core.Future)}
     *
     */
    @wsdlName("DrConfigFileIntegrityManager_GetRunningTask")
    @optional
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    public ManagedObjectReference getRunningTask();

    /**
     * Returns if file integrity is enabled.
     * {@link #isFileIntegrityEnabled}
     * {@link #isFileIntegrityEnabled(com.vmware.vim.vmomi.core.Future)}
     *
     */
    @versionClass(version6.class)
    @wsdlName("IsFileIntegrityEnabled")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    public void isFileIntegrityEnabled(Future<Boolean> _returnFuture);

    /**
     * Returns if file integrity is enabled.
     * {@link #isFileIntegrityEnabled}
     * {@link #isFileIntegrityEnabled(com.vmware.vim.vmomi.core.Future)}
     *
     */
    @wsdlName("IsFileIntegrityEnabled")
    public boolean isFileIntegrityEnabled();

    /**
     * Performs a check on the files stored in vSphere Replication (VR).
     * <p>
     * This is an asynchronous call; the created task is returned.
     * <p>
     * {@link #Check}
     * {@link #Check(com.vmware.vim.vmomi.core.Future)}
     *
     * @throws FileIntegrityCheckFault
     *     if the integrity check fails.
     * @throws ServiceBusy
     *     if the file integrity manager is currently busy with another file integrity task.
     */
    @versionClass(version6.class)
    @wsdlName("FileIntegrityCheck")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults({"DrConfigFaultFileIntegrityCheckFault", "DrConfigFaultServiceBusy"})
    public void Check(@managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _returnFuture);

    /**
     * Performs a check on the files stored in vSphere Replication (VR).
     * <p>
     * This is an asynchronous call; the created task is returned.
     * <p>
     * {@link #Check}
     * {@link #Check(com.vmware.vim.vmomi.core.Future)}
     *
     * @throws FileIntegrityCheckFault
     *     if the integrity check fails.
     * @throws ServiceBusy
     *     if the file integrity manager is currently busy with another file integrity task.
     */
    @wsdlName("FileIntegrityCheck")
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    public ManagedObjectReference Check()
        throws FileIntegrityCheckFault, ServiceBusy;


    /**
     * Enables or disables the file integrity check operation.
     *
     * @throws FileIntegrityNotAvailableFault
     *     if file integrity is not available.
     */
    @versionClass(version6.class)
    @wsdlName("FileIntegrityToggleCheck")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults("DrConfigFaultFileIntegrityNotAvailableFault")
    public void ToggleFileIntegrityCheck(
        @name("isEnabled") @versionClass(version6.class) boolean isEnabled,
        Future<Void> _returnFuture);

    /**
     * Enables or disables the file integrity check operation.
     *
     * @throws FileIntegrityNotAvailableFault
     *     if file integrity is not available.
     */
    @wsdlName("FileIntegrityToggleCheck")
    public void ToggleFileIntegrityCheck(
        boolean isEnabled)
        throws FileIntegrityNotAvailableFault;



    /**
     * Regenerates the file integrity baseline.
     * <p>
     * This is an asynchronous call; the created task is returned.
     * <p>
     * {@link #Baseline}
     * {@link #Baseline(com.vmware.vim.vmomi.core.Future)}
     *
     * @throws FileIntegrityBaselineFault
     *     if the integrity baseline fails.
     * @throws ServiceBusy
     *     if the file integrity manager is currently busy with another file integrity task.
     */
    @versionClass(version6.class)
    @wsdlName("FileIntegrityBaseline")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults({"DrConfigFaultFileIntegrityBaselineFault", "DrConfigFaultServiceBusy"})
    public void Baseline(@managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> _returnFuture);

    /**
     * Regenerates the file integrity baseline.
     * <p>
     * This is an asynchronous call; the created task is returned.
     * <p>
     * {@link #Baseline}
     * {@link #Baseline(com.vmware.vim.vmomi.core.Future)}
     *
     * @throws FileIntegrityBaselineFault
     *     if the integrity baseline fails.
     * @throws ServiceBusy
     *     if the file integrity manager is currently busy with another file integrity task.
     */
    @wsdlName("FileIntegrityBaseline")
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    public ManagedObjectReference Baseline()
        throws FileIntegrityBaselineFault, ServiceBusy;

    /**
     * Represents the status of FileIntegrityCheck operation.
     */
    @versionClass(version0.class)
    @wsdlName("DrConfigFileIntegrityManagerFileIntegrityCheckStatus")
    @data
    @propertyOrder({"isSuccessful", "message"})
    public static class FileIntegrityCheckStatus
        extends
            DynamicDataImpl
    {
        // Fixed at 1 so serialized instances stay compatible across builds. Changing it makes Java
        // deserialization of earlier streams fail with InvalidClassException.
        private static final long serialVersionUID = 1L;

        // These public fields carry the same names as the propertyOrder entries "isSuccessful" and
        // "message". Writing them directly has the same effect as the setters, since the setters
        // only assign.
        public boolean isSuccessful;
        // May be null. Its accessors are marked @optional, and neither constructor fills in a
        // default.
        public String message;

        // Leaves isSuccessful false and message null, so a status built this way and never filled
        // in reads as a failed check with no details.
        public FileIntegrityCheckStatus() {}

        // Stores both values as given, without checks; a null message is accepted.
        public FileIntegrityCheckStatus(
            boolean isSuccessful,
            String message)
        {
            this.isSuccessful = isSuccessful;
            this.message = message;
        }

        /**
         * The status of FileIntegrityCheck operation.
         * <p>
         * true - the integrity of the files is fine.
         * false - the integrity check of the files failed. More details in the message property.
         */
        @versionClass(version0.class)
        public boolean isIsSuccessful() { return this.isSuccessful; }

        /**
         * The status of FileIntegrityCheck operation.
         * <p>
         * true - the integrity of the files is fine.
         * false - the integrity check of the files failed. More details in the message property.
         */
        @versionClass(version0.class)
        public void setIsSuccessful(boolean isSuccessful) {
            this.isSuccessful = isSuccessful; 
        }

        /**
         * Additional info about the status of FileIntegrityCheck operation.
         */
        @optional
        @versionClass(version0.class)
        public String getMessage() { return this.message; }

        /**
         * Additional info about the status of FileIntegrityCheck operation.
         */
        @optional
        @versionClass(version0.class)
        public void setMessage(String message) { this.message = message; }

        // Renders dynamicType, then dynamicProperty, then the declared properties in propertyOrder
        // order. The 160 is only the starting capacity; longer output makes the builder grow.
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(drConfig.FileIntegrityCheckStatus) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints "null", while an empty one prints an opening and a closing
            // bracket with nothing between, so the two cases stay distinguishable.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; ++i) {
                    // Concatenating with "" turns a null element into the text "null" instead of
                    // throwing.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // The comma goes after every element but the last. With two elements, the
                    // first line ends "," and the second ends with no comma.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // Printed through the getter, so the output shows true or false; a status built with
            // the no-arg constructor shows false.
            objString.append("   ").append("isSuccessful = ").append(isIsSuccessful()).append(",\n");
            // A null message appends the text "null". This is the last property, so no comma
            // follows it.
            objString.append("   ").append("message = ").append(getMessage()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

}

/*
 * Declares the remote operations for reading recovery history: a result count, an array of
 * RecoveryResult objects, the length of one result and lines of status text for that result. Each
 * operation comes in two forms that share one wsdlName. The blocking form returns its value
 * directly. The other form returns void and delivers the value through a Future; only that form
 * carries the "System.View" privilege and the version2 marker.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.RecoveryResultNotFound;
import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@wsdlName("SrmRecoveryHistory")
@managed
@versionClass(version2.class)
@fullyQualifiedEvdatixName("drextapi.RecoveryPlanHistory")
public interface RecoveryPlanHistory extends ManagedObject {

    @wsdlName("GetResultCount")
    public int getResultCount();

    @wsdlName("GetResultCount")
    @privilege("System.View")
    @versionClass(version2.class)
    public void getResultCount(Future<Integer> future_out);

    @wsdlName("GetRecoveryResult")
    @optional
    public RecoveryResult[] getRecoveryResult(int length);

    @wsdlName("GetRecoveryResult")
    @map
    @privilege("System.View")
    @versionClass(version2.class)
    public void getRecoveryResult(
            @name("length") @versionClass(version2.class) int length,
            @optional @map Future<RecoveryResult[]> future_out);

    /**
     * Both forms look up a result by a long key and declare RecoveryResultNotFound when the key
     * has no match.
     */
    @wsdlName("GetResultLength")
    public int getResultLength(long key)
            throws RecoveryResultNotFound;

    @wsdlName("GetResultLength")
    @faults("SrmFaultRecoveryResultNotFound")
    @privilege("System.View")
    @versionClass(version2.class)
    public void getResultLength(
            @name("key") @versionClass(version2.class) long key,
            Future<Integer> future_out);

    @wsdlName("RetrieveStatus")
    @optional
    public String[] retrieveStatus(long key, int offset, int maxLines)
            throws RecoveryResultNotFound;

    @wsdlName("RetrieveStatus")
    @map
    @faults("SrmFaultRecoveryResultNotFound")
    @privilege("System.View")
    @versionClass(version2.class)
    public void retrieveStatus(
            @name("key") @versionClass(version2.class) long key,
            @name("offset") @versionClass(version2.class) int offset,
            @name("maxLines") @versionClass(version2.class) int maxLines,
            @optional @map Future<String[]> future_out);
}

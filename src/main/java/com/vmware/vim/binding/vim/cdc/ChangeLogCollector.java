package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * {@code ChangeLogCollector} is a type of collector that helps clients track changes in vCenter server.
 *
 * <p>
 * Clients initialize a sequence by specifying the change logs they want to track
 * using {@link ChangeLogCollector#initializeSequence} call and then wait for changes
 * on that sequence.
 * </p>
 *
 **/
@internal
@managed
@fullyQualifiedEvdatixName("vim.cdc.ChangeLogCollector")
@versionClass(version11.class)
@wsdlName("CDCChangeLogCollector")
public interface ChangeLogCollector extends ManagedObject
{
    /**
     * Different change log identifiers.
     **/
    @internal
    @versionClass(version11.class)
    @wsdlName("CDCChangeLogCollectorChangeLog")
    public enum ChangeLog
    {
        /**
         * These constants name the change logs a collector can track. The collector methods take
         * String arrays, not ChangeLog arrays, so nothing in their signatures limits callers to
         * these names. Clients call initializeSequence to get a sequence token, then pass that
         * token to waitForChanges, which yields a ChangeSet. exchangeSequence takes a token plus
         * change logs to add and remove and gives back a new token. Each operation has a Future
         * form needing the System.View privilege and a blocking form with the same wsdlName.
         */
        inventory,
        /**
         * The trailing comma after the last constant is legal Java, so a new constant can be
         * appended without editing this line.
         */
        alarmStatus,
    }

    /**
     * Wait for modifications to happen based on the sequence token. The result is the {@code ChangeSet}
     * which has the list of modifications for that sequence.
     *
     * @param sequenceToken sequence token
     * @param result receives the change set which consists of all the changes.
     */
    @versionClass(version11.class)
    @wsdlName("WaitForChanges")
    @privilege("System.View")
    @internal
    void waitForChanges(@name("sequenceToken") @versionClass(version11.class) String sequenceToken,
        Future<ChangeSet> result);

    /**
     * Wait for modifications to happen based on the sequence token.
     *
     * @param sequenceToken sequence token
     * @return change set which consists of all the changes.
     */
    @wsdlName("WaitForChanges")
    ChangeSet waitForChanges(String sequenceToken);

    /**
     * Initializes the collector with change logs specified by {@code changeLogs}; the result is the
     * sequence token associated with this request.
     *
     * @param changeLogs change logs to track
     * @param result receives the sequence token
     */
    @versionClass(version11.class)
    @wsdlName("InitializeSequence")
    @privilege("System.View")
    @internal
    void initializeSequence(
        @name("changeLogs") @versionClass(version11.class) @optional @map String[] changeLogs,
        Future<String> result);

    /**
     * Initializes the collector with change logs specified by {@code changeLogs} and returns the
     * sequence token associated with this request.
     *
     * @param changeLogs change logs to track
     * @return sequence token
     */
    @wsdlName("InitializeSequence")
    String initializeSequence(String[] changeLogs);

    /**
     * Exchanges the sequence identified by {@code sequenceToken} to track the change
     * logs specified by {@code add} and {@code remove}; the result is the sequence token associated with
     * this request.
     *
     * @param sequenceToken Sequence token.
     * @param add Change logs to be added in the sequence.
     * @param remove Change logs to be removed from the sequence.
     * @param result receives the new sequence token
     */
    @versionClass(version11.class)
    @wsdlName("ExchangeSequence")
    @privilege("System.View")
    @internal
    void exchangeSequence(
        @name("sequenceToken") @versionClass(version11.class) String sequenceToken,
        @name("add") @versionClass(version11.class) @optional @map String[] add,
        @name("remove") @versionClass(version11.class) @optional @map String[] remove,
        Future<String> result);

    /**
     * Exchanges the sequence identified by {@code sequenceToken} to track the change
     * logs specified by {@code add} and {@code remove} and returns the sequence token associated with
     * this request.
     *
     * @param sequenceToken Sequence token.
     * @param add Change logs to be added in the sequence.
     * @param remove Change logs to be removed from the sequence.
     * @return new sequence token
     */
    @wsdlName("ExchangeSequence")
    String exchangeSequence(String sequenceToken, String[] add, String[] remove);
}

/*
 * Base XML type for a family of dvs-related faults; it has no fields of its own, so its job is to
 * group these faults under VimFault. It also tells JAXB which classes to load alongside it.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsFault")
@XmlSeeAlso({
    // A JAXB context built from DvsFault also loads every class listed here, so a fault element
    // can be unmarshalled as its concrete type and not just the base. A new fault class needs to
    // be added here or registered with the context some other way.
    VspanDestPortConflict.class,
    VspanPortPromiscChangeFault.class,
    InvalidIpfixConfig.class,
    DvsOperationBulkFault.class,
    VspanPortgroupPromiscChangeFault.class,
    BackupBlobReadFailure.class,
    ImportHostAddFailure.class,
    VspanPromiscuousPortNotSupported.class,
    RollbackFailure.class,
    SwitchIpUnset.class,
    SwitchNotInUpgradeMode.class,
    DvsApplyOperationFault.class,
    VspanPortConflict.class,
    ConflictingConfiguration.class,
    CollectorAddressUnset.class,
    VspanSameSessionPortConflict.class,
    VspanPortgroupTypeChangeFault.class,
    DvsScopeViolated.class,
    ImportOperationBulkFault.class,
    VspanPortMoveFault.class,
    BackupBlobWriteFailure.class,
    DvsNotAuthorized.class
})
public class DvsFault
    extends VimFault
    implements Serializable
{


}

/*
 * Samples certificate SSO connector entries from the local LDAP object store, as a low-frequency
 * collector. The work goes through a DALCollectorUtil built once per instance. Entity ids and all
 * three listed attributes are hashed.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;

public class CertSSOCollector implements ICollector {

    private DALCollectorUtil collectorUtil = buildCollectorUtil();

    /** {@inheritDoc} */
    @Override
    public Frequency getFrequency() {
        return Frequency.LOW;
    }

    /** {@inheritDoc} */
    @Override
    public IRecordList sample() {
            // Get list of cert sso connectors
        final IRecordList recList = RecordFactory.getInstance().getRecordList();
        // Each call fills a new list, so samples never share records.
        collectorUtil.sample(recList);

        // All done
        return recList;
    }

    private DALCollectorUtil buildCollectorUtil() {
        DALCollectorUtil u = DALCollectorUtil.createListCollector(
                LocalLDAPObjectStoreFactories.CERTIFICATE_SSO_CONNECTOR,
                IRecord.EntityType.CERTIFICATE_SSO_CONNECTOR,
                null,
                ScrubUtil.getHashScrubber(),
                "configuration");

        // The enrollment server and certificate server names identify hosts, so all three are
        // hashed.
        u.addAttrDefn(CertSSOEntityDefinition.PRIMARY_ENROLLMENT_SERVER, ScrubUtil.getHashScrubber());
        u.addAttrDefn(CertSSOEntityDefinition.SECONDARY_ENROLLMENT_SERVER, ScrubUtil.getHashScrubber());
        u.addAttrDefn(CertSSOEntityDefinition.CERTIFICATE_SERVER, ScrubUtil.getHashScrubber());

        return u;
    }
}

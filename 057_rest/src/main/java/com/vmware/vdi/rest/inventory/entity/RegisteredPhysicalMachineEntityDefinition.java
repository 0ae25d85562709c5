/*
 * Defines the data-access entity for registered physical (unmanaged) machines by joining two
 * attribute sources into one DALEntityDefinition. LDAP attributes (OS version, single-user mode,
 * farm DN, message-security enhanced mode, object GUID, folder DN) are read through the local PM
 * object store. Live attributes such as ID, status, name, DNS name, OS and message-security mode
 * are read from DesktopTracker objects through a DTObjectStoreFactory keyed by MACHINE_ID.
 * Everything is built in static initializers, and Java runs them in textual order, so each
 * attribute collection is filled before the entity that uses it is constructed, and
 * REGISTERED_PM_ENTITY is created before the tracker part is added to it.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.desktoptracker.DTAttrDefn;
import com.vmware.vdi.dal.desktoptracker.DTObjectStore;
import com.vmware.vdi.dal.desktoptracker.DTObjectStoreFactory;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.CollectionIsNotEmptyTransform;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.InformationBase;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.rest.common.model.OperatingSystemEnums;
import com.vmware.vdi.rest.inventory.helper.MachineHelper;
import com.vmware.vdi.rest.inventory.model.MachineEnums;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegisteredPhysicalMachineEntityDefinition {
    /**
     * The machine's cn. It is both an exposed attribute and the key the tracker factory uses, so
     * its value is what RegisteredPhysicalMachineDTAccessor.get receives as objectId.
     */
    private static final AttrDefn<String> MACHINE_ID =
            new AttrDefn<String>("$machineId", new DTAttrDefn() {
                public Object getValue(Object dtObject) {
                    return ((InformationBase)dtObject).getCn();
                }
            });
    
    /**
     * The status is computed by MachineHelper.getPMState from the tracker object, with null passed
     * as its second argument, rather than read from a stored field.
     */
    private static final AttrDefn<MachineEnums.MachineState> MACHINE_STATUS =
        new AttrDefn<MachineEnums.MachineState>("$status", new DTAttrDefn() {
            public Object getValue(Object dtObject) {
                return MachineHelper.getPMState((UnManagedMachineInformation)dtObject, null);
            }
        });    
    
    public static final AttrDefn<String> MACHINE_NAME =
        new AttrDefn<String>("$name", new DTAttrDefn() {
            public Object getValue(Object dtObject) {
                return ((MachineInformation)dtObject).getName();
            }
        });  
    
    public static final AttrDefn<String> UNMANAGED_MACHINE_DN =
        new AttrDefn<String>("$dn", new DTAttrDefn() {
            public Object getValue(Object dtObject) {
                return ((InformationBase)dtObject).getNormalizedItemDn();
            }
        });     
    
    private static final AttrDefn<String> MACHINE_DNS_NAME =
            new AttrDefn<String>("$dnsName", new DTAttrDefn() {
                public Object getValue(Object dtObject) {
                    return ((MachineInformation)dtObject).getIpHostNumber();
                }
            });

    /**
     * Converts the tracker's internal OS version id into the REST enum through
     * getVMOSFromInternalId.
     */
    private static final AttrDefn<OperatingSystemEnums.VMOperatingSystem> MACHINE_OS =
            new AttrDefn<OperatingSystemEnums.VMOperatingSystem>("$operatingSystem", new DTAttrDefn() {
                public Object getValue(Object dtObject) {
                    return OperatingSystemEnums.VMOperatingSystem.getVMOSFromInternalId(
                            ((UnManagedMachineInformation)dtObject).getOsVersion());
                }
            });

    private static final AttrDefn<String> MS_MODE =
        new AttrDefn<String>("$messageSecurityMode", new DTAttrDefn() {
            public Object getValue(Object dtObject) {
                return MachineHelper.convertMSMode(((UnManagedMachineInformation)dtObject).getMsMode());
            }
        });

    private static final AttrDefn<String> DESCRIPTION =
        new AttrDefn<String>("$description", new DTAttrDefn() {
            public Object getValue(Object dtObject) {
                return ((MachineInformation)dtObject).getDescription();
            }
        });
    
    /**
     * A read-only LDAP set that is added to neither attribute collection; it is read only as the
     * input of MS_ENHANCED_MODE_SUPPORTED.
     */
    private static final AttrDefn<Set<String>> MS_THUMBPRINTS =
        new AttrDefn<Set<String>>("$msThumbprints", "pae-SwiftmqSSLThumbprints", LDAPAttrTransform.SET, 
                                  null, new LDAPAttrDefn.LDAPAttrProperty[] {LDAPAttrDefn.LDAPAttrProperty.READONLY});
    
    /**
     * Derived from MS_THUMBPRINTS through CollectionIsNotEmptyTransform instead of being read
     * directly from a store attribute.
     */
    private static final AttrDefn<Boolean> MS_ENHANCED_MODE_SUPPORTED =
        new AttrDefn<Boolean>("$messageSecurityEnhancedModeSupported", 
                              new CollectionIsNotEmptyTransform(MS_THUMBPRINTS));    

    /**
     * It must be declared above the static block that fills it, because a forward reference by
     * simple name would not compile. It must also be filled before LDAP_REGISTERED_PM_ENTITY is
     * built from it further down.
     */
    private static final Collection<AttrDefn<?>> ldapAttrDefns = new HashSet<AttrDefn<?>>();

    public static final AttrDefn<String> RDSSERVER_OS_VERSION_NUMBER =
        new AttrDefn<String>("$osVersionNumber", "pae-OSVersion", LDAPAttrTransform.STRING,
                             null, new LDAPAttrDefn.LDAPAttrProperty[0]);

    public static final AttrDefn<Boolean> RDSSERVER_IN_SINGLE_USER_MODE =
        new AttrDefn<Boolean>("$rdsServerInSingleUserMode", "pae-ServerInDesktopMode", LDAPAttrTransform.BOOLEAN,
                              Boolean.FALSE, new LDAPAttrDefn.LDAPAttrProperty[0]);

    /**
     * Uses an explicit StoreAttrDefn array holding one read-only LDAP definition with a DN
     * transform, where the other LDAP attributes use the shorter constructor.
     */
    public static final AttrDefn<String> RDSSERVER_FARM_DN =
        new AttrDefn<String>("$farmDN", new AttrDefn.StoreAttrDefn[] {
                new LDAPAttrDefn("pae-MemberDNOf", LDAPAttrTransform.DN, null,
                        new LDAPAttrDefn.LDAPAttrProperty[] {LDAPAttrDefn.LDAPAttrProperty.READONLY})});

    static
    {
        ldapAttrDefns.add(RDSSERVER_OS_VERSION_NUMBER);
        ldapAttrDefns.add(RDSSERVER_IN_SINGLE_USER_MODE);
        ldapAttrDefns.add(RDSSERVER_FARM_DN);
        ldapAttrDefns.add(MS_ENHANCED_MODE_SUPPORTED);
        // Reuses the object GUID and folder DN definitions from MachineEntityDefinition instead of
        // declaring them again here.
        ldapAttrDefns.add(MachineEntityDefinition.LDAP_ATTR_OBJECT_GUID);
        ldapAttrDefns.add(MachineEntityDefinition.MACHINE_FOLDER_DN);
    }

    private static final Collection<AttrDefn<?>> attrDefns = new HashSet<AttrDefn<?>>();
    static
    {
        // Each attribute in this set reads from the tracker object that the accessor returns, so
        // the casts in their getValue methods depend on the accessor yielding only
        // UnManagedMachineInformation.
        attrDefns.add(MACHINE_ID);
        attrDefns.add(MACHINE_STATUS);
        attrDefns.add(MACHINE_NAME);
        attrDefns.add(MACHINE_DNS_NAME);
        attrDefns.add(MACHINE_OS);
        attrDefns.add(MS_MODE);
        attrDefns.add(DESCRIPTION);
        attrDefns.add(UNMANAGED_MACHINE_DN);
    }
    /**
     * LDAP part of the registered physical (unmanaged) machine definition
     */
    private static final DALEntityDefinition LDAP_REGISTERED_PM_ENTITY =
        new DALEntityDefinition(LocalLDAPObjectStoreFactories.PM, ldapAttrDefns);
    
    /**
     * Objects from this factory are identified by MACHINE_ID (the cn) and fetched through the
     * accessor below.
     */
    private static final DALObjectStoreFactory factory =
        new DTObjectStoreFactory(MACHINE_ID, new RegisteredPhysicalMachineDTAccessor());
    private static final DALEntityDefinition DT_REGISTERED_PM_ENTITY =
        new DALEntityDefinition(factory, attrDefns);
    
    /**
     * This DALEntityDefinition represents the physical unmanaged machine that we've registered to View
     */
    public static final DALEntityDefinition REGISTERED_PM_ENTITY = new DALEntityDefinition(LDAP_REGISTERED_PM_ENTITY);
    static {
        // The tracker half is merged into the combined entity here. This must stay after
        // DT_REGISTERED_PM_ENTITY is initialized, because a static block placed earlier would see
        // null.
        REGISTERED_PM_ENTITY.addEntityDefinition(DT_REGISTERED_PM_ENTITY);
    }
    
    /**
     * Adapts DesktopTracker to the DT object store and exposes only machines whose runtime type is
     * UnManagedMachineInformation.
     */
    private static class RegisteredPhysicalMachineDTAccessor
            implements DTObjectStore.DTAccessor<UnManagedMachineInformation> {
        @SuppressWarnings("unchecked")
        public UnManagedMachineInformation get(String objectId) {
            // Looks up the machine by cn. It returns null both when the tracker has no such
            // machine and when the machine is of another MachineInformation type.
            MachineInformation minfo = DesktopTracker.getInstance().getMachineInfoByCn(objectId);
            // cast to unmanagedMachineInformation
            if (minfo instanceof UnManagedMachineInformation){
                return (UnManagedMachineInformation) minfo;
            } else {
                return null;
            }
        }

        @SuppressWarnings("unchecked")
        public Collection<UnManagedMachineInformation> list() {
            Collection<MachineInformation> minfos = DesktopTracker.getInstance().getAllMachines();
            List<UnManagedMachineInformation> result = new ArrayList<UnManagedMachineInformation>();
            
            // A null machine collection from the tracker becomes an empty list, so callers never
            // receive null.
            if (minfos == null) {
                return result;
            }
            
            // Filters out every machine that is not unmanaged, keeping the tracker's iteration
            // order.
            for (MachineInformation minfo : minfos) {
                if (minfo instanceof UnManagedMachineInformation) {
                    result.add((UnManagedMachineInformation) minfo);
                }
            }
            return result;
        }
    }

    // Prevent instantiation
    private RegisteredPhysicalMachineEntityDefinition() {}
}

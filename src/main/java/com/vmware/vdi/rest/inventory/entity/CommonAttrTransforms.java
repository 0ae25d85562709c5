/*
 * Holds the DAL attribute transforms that convert inventory entity fields between their REST form
 * and values stored on a DALPartialObject. The single-attribute transforms map one stored value in
 * both directions: access-group defaults, shortcut locations and the compute profile string. The
 * read-only multi-attribute transforms derive a value, such as the image source or a customization
 * spec id, from several stored attributes. The write-only ones turn an incoming id into a
 * different stored attribute, resolving resource pools through the cache and customization specs
 * through a service bean. Several of them read VIRTUAL_CENTER_DN or VIRTUAL_CENTER_ID from the
 * same partial object, so those must already be set when they run.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.AbstractReadOnlyMultiAttrTransform;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.dal.transform.AbstractTransform;
import com.vmware.vdi.dal.transform.AbstractWriteOnlyMultiAttrTransform;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.common.config.ApplicationContextProvider;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.external.model.CustomizationSpecInfo;
import com.vmware.vdi.rest.external.service.CustomizationSpecService;
import com.vmware.vdi.rest.inventory.model.InventoryEnums.ImageSource;
import com.vmware.vdi.rest.inventory.model.InventoryEnums.ShortcutLocations;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;

import java.text.MessageFormat;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

public final class CommonAttrTransforms {

    private static final Logger LOGGER = Logger.getLogger(CommonAttrTransforms.class);

    /**
     * Throws so the holder is never instantiated; only the nested transforms are used.
     */
    private CommonAttrTransforms() {
        throw new IllegalStateException("Transform class");
    }

    /**
     * A no-op transform that allows us to read/write any type from/to the {@link DALPartialObject}. The attribute is not
     * persisted.
     */
    public static class FakeAttributeTransform<T> extends AbstractTransform<T> {

        /**
         * The value lives in the transform instance, not per object: both get and set ignore the
         * partial object, so every object read through one instance sees whatever was last set on
         * it.
         */
        private T value;

        public FakeAttributeTransform() {
            super();
        }

        @Override
        public T get(final DALPartialObject partialObject) {
            return this.value;
        }

        public void set(final DALPartialObject partialObject, final T value) {
            this.value = value;
        }
    }

    static class ImageSourceTransform extends AbstractReadOnlyMultiAttrTransform<ImageSource> {

        public ImageSourceTransform(final AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        /**
         * Reports IMAGE_CATALOG as soon as any configured stored attribute is non-null on the
         * object, otherwise VIRTUAL_CENTER; with no attributes configured anyMatch is false,
         * giving VIRTUAL_CENTER.
         */
        @Override
        public ImageSource get(final DALPartialObject po) {
            final boolean hasIMStream = getAttrDefns().stream()
                    .anyMatch(attrDfn -> (po.get(attrDfn) != null));
            return hasIMStream
                    ? ImageSource.IMAGE_CATALOG
                    : ImageSource.VIRTUAL_CENTER;
        }
    }

    static class ResourcePoolIdWriteTransform extends AbstractWriteOnlyMultiAttrTransform<String> {

        public ResourcePoolIdWriteTransform(final AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        /**
         * The incoming id is not stored itself; it is resolved to the pool's full path, which is
         * written into RESOURCE_POOL_PATH. This needs VIRTUAL_CENTER_DN already on the object;
         * when the DN is null, nothing is written and no error is raised.
         */
        @Override
        public void set(final DALPartialObject po, final String value) {
            final String vcDn = po.get(InventoryEntityDefinition.VIRTUAL_CENTER_DN);
            if (vcDn != null) {
                // Reduces the virtual center DN to the object id that CachedResourcePool takes as
                // its first lookup key.
                final String vcCn = LocalLDAPObjectStoreFactories.VIRTUAL_CENTER
                        .getObjectId(vcDn);
                try {
                    final CachedResourcePool cachedResourcePool = CachedResourcePool.get(vcCn, value);
                    final String resourcePoolPath = cachedResourcePool.getFullVcPath();
                    po.set(InventoryEntityDefinition.RESOURCE_POOL_PATH, resourcePoolPath);
                } catch (final NotInCacheException e) {
                    LOGGER.debug("Could not fetch resource pool", e);
                    throw new EntityNotFoundException("inventory.resource-pool.find.error", null, value, e);
                }
            }
        }
    }

    static class SysprepCustomizationSpecIdTransform extends AbstractReadOnlyMultiAttrTransform<String> {

        public SysprepCustomizationSpecIdTransform(final AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public String get(final DALPartialObject po) {
            final String sysprepName = po.get(InventoryEntityDefinition.CUSTOM_SPEC_NAME);
            String id = null;
            if(!RestStringUtils.isBlank(sysprepName)) {
                id = CustomizationSpecService.generateUUIDString(po.get(InventoryEntityDefinition.VIRTUAL_CENTER_ID), sysprepName);
            }
            return id;
        }
    }

    static class ICSysprepCustomizationSpecIdTransform extends AbstractReadOnlyMultiAttrTransform<String> {

        public ICSysprepCustomizationSpecIdTransform(final AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public String get(final DALPartialObject po) {
            // Same derivation as the non-IC transform, but it starts from IC_CUSTOM_SPEC_NAME.
            final String sysprepName = po.get(InventoryEntityDefinition.IC_CUSTOM_SPEC_NAME);
            String id = null;
            if(!RestStringUtils.isBlank(sysprepName)) {
                id = CustomizationSpecService.generateUUIDString(po.get(InventoryEntityDefinition.VIRTUAL_CENTER_ID), sysprepName);
            }
            return id;
        }
    }

    static class SysprepCustomizationSpecIdWriteTransform extends AbstractWriteOnlyMultiAttrTransform<String> {

        public SysprepCustomizationSpecIdWriteTransform(final AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public void set(final DALPartialObject po, final String specId) {
            po.set(InventoryEntityDefinition.CUSTOM_SPEC_NAME, getCustomSpecName(po, specId));
        }

        /**
         * Looks up the name of the customization spec with the given id on the pool's virtual center.
         */
        private String getCustomSpecName(final DALPartialObject po, final String specId) {
            // The service is fetched from the application context on every call.
            final CustomizationSpecService customizationSpecService = ApplicationContextProvider.getApplicationContext()
                    .getBean(CustomizationSpecService.class);

            final List<CustomizationSpecInfo> specInfos = customizationSpecService.listCustomizationSpecs(po.get(InventoryEntityDefinition.VIRTUAL_CENTER_ID));

            // The first spec whose id equals specId exactly, with case sensitivity, supplies the
            // name.
            final Optional<String> specNameOptional = specInfos.stream()
                    .filter(specInfo -> specInfo.getId().equals(specId))
                    .map(CustomizationSpecInfo::getName)
                    .findFirst();
            // No matching spec fails the write with EntityNotFoundException carrying the specId
            // and no cause.
            if (!specNameOptional.isPresent()) {
                throw new EntityNotFoundException("inventory.customization-spec.find.error",
                        null,
                        specId,
                        null
                        );
            }
            return specNameOptional.get();
        }
    }



    static class ICSysprepCustomizationSpecIdWriteTransform extends SysprepCustomizationSpecIdWriteTransform {

        public ICSysprepCustomizationSpecIdWriteTransform(final AttrDefn<?>... storedAttrs) {
            super(storedAttrs);
        }

        @Override
        public void set(final DALPartialObject po, final String specId) {
            po.set(InventoryEntityDefinition.IC_CUSTOM_SPEC_NAME, super.getCustomSpecName(po, specId));
        }
    }

    static class AccessGroupTransform extends
            AbstractSingleAttrTransform<String, String> {

        public AccessGroupTransform(final AttrDefn<String> storedAttr) {
            super(storedAttr);

        }

        @Override
        protected String get(final String storedValue) {

            return storedValue == null ? "OU=Groups,DC=vdi,DC=vmware,DC=int"
                    : storedValue;
        }

        @Override
        protected String update(final String newValue,
                final String storedValue) {
            // the default access group is stored as null
            if ("OU=Groups,DC=vdi,DC=vmware,DC=int".equalsIgnoreCase(newValue)) {
                return null;
            }
            return newValue;
        }
    }

    static class FederationAccessGroupTransform extends
            AbstractSingleAttrTransform<String, String> {

        public FederationAccessGroupTransform(final AttrDefn<String> storedAttr) {
            super(storedAttr);

        }

        @Override
        protected String get(final String storedValue) {
            return storedValue == null ? "OU=Groups,DC=vdiglobal,DC=vmware,DC=int" : storedValue;
        }

        @Override
        protected String update(final String newValue,
                final String storedValue) {
            // the default access group is stored as null
            if ("OU=Groups,DC=vdiglobal,DC=vmware,DC=int".equalsIgnoreCase(newValue)) {
                return null;
            }
            return newValue;
        }
    }

    static class ShortcutLocationsSetTransform extends
            AbstractSingleAttrTransform<Set<ShortcutLocations>, Set<String>> {

        /**
         * Stored strings for START_MENU and DESKTOP; the read and write methods translate only
         * these two values.
         */
        private static final String START_MENU_VALUE = "launcher";
        private static final String DESKTOP_VALUE = "desktop";

        public ShortcutLocationsSetTransform(final AttrDefn<Set<String>> storedAttr) {
            super(storedAttr);

        }

        @Override
        protected Set<ShortcutLocations> get(final Set<String> storedValue) {
            Set<ShortcutLocations> retVal = null;
            if (storedValue != null) {
                retVal = EnumSet.noneOf(ShortcutLocations.class);
                if (storedValue.contains(DESKTOP_VALUE)) {
                    retVal.add(ShortcutLocations.DESKTOP);
                }
                if (storedValue.contains(START_MENU_VALUE)) {
                    retVal.add(ShortcutLocations.START_MENU);
                }
            }
            return retVal;
        }

        @Override
        protected Set<String> update(final Set<ShortcutLocations> newValue,
                final Set<String> storedValue) {
            Set<String> retVal = null;
            if (newValue != null) {
                // A case-insensitive TreeSet keeps the written strings sorted, "desktop" before
                // "launcher", and treats different casings as one entry.
                retVal = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                if (newValue.contains(ShortcutLocations.DESKTOP)) {
                    retVal.add(DESKTOP_VALUE);
                }
                if (newValue.contains(ShortcutLocations.START_MENU)) {
                    retVal.add(START_MENU_VALUE);
                }
            }
            return retVal;
        }
    }

    static class ComputeProfileTransform extends
            AbstractSingleAttrTransform<ComputeProfileEntity, String> {

        private static final String CPU = "CPU";
        private static final String RAM = "RAM";
        private static final String CORES_PER_SOCKET = "CORES_PER_SOCKET";

        public ComputeProfileTransform(final AttrDefn<String> storedAttr) {
            super(storedAttr);
        }

        @Override
        protected ComputeProfileEntity get(final String computeProfileStoredValue) {
            if (computeProfileStoredValue == null) {
                return null;
            }
            try {
                String[] computeProfileElements;
                computeProfileElements = computeProfileStoredValue.split(",");
                if (computeProfileElements.length != 3) {
                    return null;
                }
                final String numCpusString = computeProfileElements[0];
                final String ramMbString = computeProfileElements[1];
                final String numCoresPerSocketString = computeProfileElements[2];
                final int numCpus = getValueFromKeyValuePair(numCpusString);
                final int ramMb = getValueFromKeyValuePair(ramMbString);
                final int numCoresPerSocket = getValueFromKeyValuePair(numCoresPerSocketString);

                return new ComputeProfileEntity(numCpus, ramMb, numCoresPerSocket);
            } catch (final IllegalArgumentException e) {
                // Bad stored data is treated as no compute profile.
                LOGGER.trace("Invalid stored compute profile", e);
            }
            return null;
        }

        /**
         * Parses the text after the first '='; with no '=' present, indexOf gives -1 and the start
         * becomes 0, so the whole part is parsed and "4" yields 4.
         */
        private static int getValueFromKeyValuePair(final String keyValuePair) {
            return Integer.parseInt(keyValuePair.substring(keyValuePair.indexOf('=') + 1));
        }

        @Override
        protected String update(final ComputeProfileEntity computeProfileEntity,
                final String computeProfileStoredValue) {
            if (computeProfileEntity == null) {
                return null;
            }

            InventoryUtil.validateComputeProfileData(
                    computeProfileEntity.getNumCpus(),
                    computeProfileEntity.getRamMb(),
                    computeProfileEntity.getNumCoresPerSocket());

            // The # pattern keeps RAM such as 16384 free of a locale grouping separator like
            // "16,384", which Integer.parseInt on the read side could not parse; the CPU and cores
            // values use MessageFormat's default number format.
            return MessageFormat.format("{0}={1},{2}={3,number,#},{4}={5}",
                    CPU,
                    computeProfileEntity.getNumCpus(),
                    RAM,
                    computeProfileEntity.getRamMb(),
                    CORES_PER_SOCKET,
                    computeProfileEntity.getNumCoresPerSocket());
        }
    }
}

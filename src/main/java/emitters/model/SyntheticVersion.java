package emitters.model;

import emitters.Utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Synthesized version for feature versions or version-specific versions.
 */
public class SyntheticVersion extends Version {

    /**
     * Construct a new SyntheticVersion instance
     *
     * @param metaVersion parent meta version
     * @param simpleName version name
     * @param kind is it a system release or a developer build
     */
    public SyntheticVersion(MetaVersion metaVersion, String simpleName, Kind kind) {
        // The full name is the meta version's versions prefix followed by the simple name. The
        // service and wire namespace come from the meta version.
        super(metaVersion.getVersionsPrefix() + simpleName,
                metaVersion.getService(),
                kind);
        _metaVersion = metaVersion;
        setWireNs(metaVersion.getWireNs());
        setDisplayName(_namespace + " " + simpleName + " version");
    }

    /**
     * Compute the wire id of the version. This method must be called on the
     * all versions a namespace after the final parent list is built.
     */
    public void setWireId() {
        // Once an ID exists, a further call only drops any pending content. This makes repeated
        // calls from child versions cheap.
        if (_wireId != null) {
            _content = null;
            return;
        }
        String prefix = getWireIdPrefix();
        if (prefix == null) {
            // Kinds other than DEV, MILESTONE and FEATURE get an empty ID. Because the ID is no
            // longer null, the next call returns early.
            _wireId = "";
            return;
        }

        MessageDigest messageDigest = Utils.initDigest();
        // Parents are sorted so the digest does not depend on the order they were added.
        List<Version> parents = new ArrayList<>(_directParents);
        parents.sort(null);
        for (Version version : parents) {
            String parentId;
            if (version instanceof SyntheticVersion) {
                SyntheticVersion svp = (SyntheticVersion) version;
                // Synthetic parents contribute their own wire ID, so it is computed first,
                // recursively. Other parents contribute their evdatix name.
                svp.setWireId();
                parentId = version._package + "." + version._wireId;
            } else {
                parentId = version._evdatixName;
            }
            Utils.updateDigest(messageDigest, parentId);
        }
        Utils.updateDigest(messageDigest, _evdatixName);
        // The content is digested once and then released. Enqueueing after this point, or before
        // initDigest, hits a null builder.
        if (_content != null) {
            String content = _content.toString();
            _content = null;
            if (sDebugDigest) {
                System.err.println("Digesting version " + _evdatixName);
                System.err.print("- content: "); System.err.println(content);
            }
            Utils.updateDigest(messageDigest, content);
        }
        // For example, prefix "f" and leading bytes 0x1a 0x2b 0x3c 0x4d give "f1A2B3C4D", which is
        // the prefix plus eight uppercase hex digits.
        byte[] digest = messageDigest.digest();

        // The wire id is the prefix followed by the first four digest bytes in hex
        _wireId = String.format("%s%02X%02X%02X%02X",
                                prefix, digest[0], digest[1], digest[2], digest[3]);
        if (sDebugDigest) {
            System.err.println("Wire id for " + _evdatixName + ": " + _wireId);
        }
    }

    private String getWireIdPrefix() {
        switch (_kind) {
            case DEV: return "u";
            case MILESTONE: return "m";
            case FEATURE: return "f";
            default: return null;
        }
    }

    /**
     * Initialize version digest
     */
    public void initDigest() {
        // init wth 4k (could be increased later on if needed)
        _content = new StringBuilder(4096);
    }

    /**
     * Digest part-of objects
     *
     * @param evdatixApi evdatix object (namespace, type, or service)
     */
    @Override
    public void enqueueDigestPartOf(EvdatixApi evdatixApi) {
        // Each kind of entry gets its own marker character, so the same name in different roles
        // digests differently.
        _content.append('@');
        _content.append(evdatixApi.getEvdatixName());
    }

    /**
     * Digest an object. In addition to the name, the wsdlName is also digested.
     *
     * @param object evdatix object
     */
    @Override
    public void enqueueDigestObject(EvdatixObject object) {
        _content.append('+');
        _content.append(object.getEvdatixName());
        enqueueDigestWsdlName(object);
    }

    /**
     * Digest a base object. Base objects cannot be removed or renamed.
     *
     * @param object evdatix object
     */
    @Override
    public void enqueueDigestBaseObject(EvdatixObject object) {
        _content.append('|');
        _content.append(object.getEvdatixName());
    }

    /**
     * Digesting a method. The wire name is also part of the digest
     *
     * @param method evdatix method
     */
    @Override
    public void enqueueDigestMethod(Method method) {
        _content.append('$');
        _content.append(method.getName());
        // A method whose wire name equals its name has a null wire name. StringBuilder appends
        // that as the text "null".
        enqueueDigestWsdlName(method);
    }

    /**
     * Digest a fault
     *
     * @param fault evdatix fault (data object)
     */
    @Override
    public void enqueueDigestFault(DataObject fault) {
        _content.append('!');
        _content.append(fault.getEvdatixName());
    }

    /**
     * Digest flag. This is used for various flags, e.g. by SDK style, @internal,
     * @deprecated, ... In any case, the flag string must not change once set.
     *
     * @param flagId flag identifier
     */
    @Override
    public void enqueueDigestTypeFlag(String flagId) {
        _content.append('/');
        _content.append(flagId);
    }

    /**
     * This is used to force names of methods and properties.
     */
    @Override
    public void enqueueDigestTypeId(String typeId) {
        _content.append('%');
        _content.append(typeId);
    }

    /**
     * Digest EVDATIX type, e.g. inheritance
     *
     * @param object evdatix object (type)
     */
    @Override
    public void enqueueDigestObjectRef(EvdatixObject object) {
        _content.append('#');
        _content.append(object.getEvdatixName());
    }

    /**
     * Digest EVDATIX field.
     *
     * @param field evdatix field
     */
    @Override
    public void enqueueDigestField(Field field) {
        _content.append(':');
        _content.append(field.getName());
    }

    /**
     * Digest enum value.
     *
     * @param value enum value name
     */
    @Override
    public void enqueueDigestEnum(String value) {
        _content.append('&');
        _content.append(value);
    }

    /**
     * digest wsdlName
     */
    @Override
    public void enqueueDigestWsdlName(EvdatixApi evdatixApi) {
        _content.append('^');
        _content.append(evdatixApi.getWsdlName());
    }

    public MetaVersion getMetaVersion() {
        return _metaVersion;
    }

    private final MetaVersion _metaVersion;
    private StringBuilder _content;
    /**
     * This is static, so it turns on digest tracing for every synthetic version.
     */
    public static boolean sDebugDigest = false;
}

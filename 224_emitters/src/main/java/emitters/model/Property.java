/*
 * Base for properties held by an EvdatixObject. On top of Field's data it stores the container, a
 * read-only flag, a WSDL name and a source position, and it adds the WSDL name to a version
 * digest. The five accessor methods and their name prefixes are left to subclasses.
 */
package emitters.model;

import emitters.Versions;

import java.security.MessageDigest;

/**
 * The base for properties of a EvdatixObject. Subclasses supply the accessor methods and their name
 * prefixes.
 */
public abstract class Property extends Field implements EvdatixApi, Locatable {

    Property(EvdatixObject container, String name, String wsdlName,
             EvdatixDecl decl, boolean readonly, String privId, Version version,
             String comment) {
        super(name, decl, privId, version, comment);
        _container = container;
        _readonly = readonly;
        _wsdlName = wsdlName;
    }

    /**
     * Copies every reference from prop and swaps in only the given version; the source position is
     * not copied.
     */
    Property(Property prop, Version version) {
        super(prop._name, prop._decl, prop._privId, version, prop._comment);
        _container = prop._container;
        _readonly = prop._readonly;
        _wsdlName = prop._wsdlName;
    }

    @Override
    public void setSourcePos(SourcePos sourcePos) {
        _sourcePos = sourcePos;
    }

    public boolean isReadonly() { return _readonly; }
    public String getWsdlName() { return _wsdlName; }

    @Override public SourcePos getSourcePos() { return _sourcePos; }

    @Override
    public boolean isUndocumented() {
        return _decl.isUndocumented();
    }

    /**
     * Record the WSDL name of this property.
     */
    @Override
    void updateDigest(MessageDigest digest) {
        // Properties whose version Versions says to skip add nothing. Otherwise the WSDL name
        // bytes go in before Field's data, with the logger nesting raised only around that Field
        // part. Because digest order matters, reordering these updates changes every resulting
        // digest.
        if (Versions.skipDigesting(_version)) return;
        Versions.logDigesting("Property %s", _wsdlName);
        digest.update(EvdatixDecl.toBytes(_wsdlName));
        Versions.digestLoggerIncreaseNesting();
        super.updateDigest(digest);
        Versions.digestLoggerDecreaseNesting();
    }

    @Override
    void print(String indent) {
        super.print(indent);
        System.out.print(", Container: " + _container.getQualifiedEvdatixType());
        // A null WSDL name prints as "None" here instead of "null".
        System.out.print(", WSDL name: " + (_wsdlName != null
                                            ? _wsdlName : "None"));
        System.out.print(", "+ (_readonly ? "read-only" : "r/w"));
    }

    public abstract Method getAccessor();
    public abstract Method getMutator();
    public abstract Method getUnsetter();
    public abstract Method getPeeker();
    public abstract Method getSwapper();

    public abstract String getAccessorPrefix();
    public abstract String getMutatorPrefix();
    public abstract String getUnsetterPrefix();
    public abstract String getPeekerPrefix();
    public abstract String getSwapperPrefix();

    protected final EvdatixObject _container;
    protected final boolean _readonly;
    protected final String _wsdlName;
    private SourcePos _sourcePos;
}

package com.vmware.vapi.data;

/**
 * A reference, by name, to a structure definition, so that definitions may refer to each other
 * (and to themselves); the target is set once the structure is defined.
 */
public final class StructRefDefinition implements DataDefinition {

    private final String name;
    private StructDefinition target;

    public StructRefDefinition(String name) {
        this.name = name;
    }

    public StructRefDefinition(String name, StructDefinition target) {
        this(name);
        setTarget(target);
    }

    public String getName() {
        return name;
    }

    public StructDefinition getTarget() {
        return target;
    }

    /**
     * @throws IllegalArgumentException when the target's name is not the reference's
     */
    public void setTarget(StructDefinition target) {
        if (target != null && !name.equals(target.getName())) {
            throw new IllegalArgumentException("Reference " + name + " cannot point at " + target.getName());
        }
        this.target = target;
    }

    @Override
    public void accept(DefinitionVisitor visitor) {
        visitor.visit(this);
    }
}

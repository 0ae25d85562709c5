package emitters.bindings.python;

import java.util.ArrayList;
import java.util.List;

/**
 * A method node: its parameters, in order, and its return type.
 */
public final class AstMethod extends AstNode {
    /** A parameter: its name and resolved type name, with the array and optional flags. */
    public static final class ParamDesc {
        public ParamDesc(final String name, final String type, final boolean isArray,
                         final boolean isOptional) {
            this.name = name;
            this.type = type;
            this.isArray = isArray;
            this.isOptional = isOptional;
        }

        public final String name;
        public final String type;
        public final boolean isArray;
        public final boolean isOptional;
    }

    public static final class ReturnType {
        public ReturnType(final String type, final boolean isArray, final boolean isOptional) {
            this.type = type;
            this.isArray = isArray;
            this.isOptional = isOptional;
        }

        public final String type;
        public final boolean isArray;
        public final boolean isOptional;
    }

    public AstMethod(final String name, final AstNode leftSibling, final ReturnType returnType) {
        super(name, leftSibling);
        _returnType = returnType;
    }

    public void accept(AstNodeVisitor visitor) {
        visitor.visit(this);
    }

    public void addParam(final ParamDesc param) {
        _params.add(param);
    }

    public List<ParamDesc> getParamList() {
        return _params;
    }

    public ReturnType getReturnType() {
        return _returnType;
    }

    private final ReturnType _returnType;
    private final List<ParamDesc> _params = new ArrayList<ParamDesc>();
}

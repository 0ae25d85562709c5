/*
 * Base for every tree node: a name fixed at construction, a mutable link to the node emitted just
 * before it at the same level (null when first), and double dispatch through accept.
 */
package emitters.bindings.python;

public abstract class AstNode {
    public AstNode(final String name) {
        this(name, null);
    }

    public AstNode(final String name, final AstNode leftSibling) {
        _name = name;
        _leftSibling = leftSibling;
    }

    public String getName() {
        return _name;
    }

    public AstNode getLeftSibling() {
        return _leftSibling;
    }

    public void setLeftSibling(final AstNode leftSibling) {
        _leftSibling = leftSibling;
    }

    public abstract void accept(AstNodeVisitor visitor);
    protected final String _name;
    protected AstNode _leftSibling = null;
}

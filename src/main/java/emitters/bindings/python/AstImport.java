/*
 * Represents one "from package import name" entry. Equality and hashing use both the package and
 * the name, so a sorted set holds each pair only once.
 */
package emitters.bindings.python;

import java.util.Objects;

public final class AstImport extends AstNode implements Comparable<AstImport> {
    public AstImport(final String name, final String packageName) {
        super(name);
        _packageName = packageName;
    }

    public void accept(AstNodeVisitor visitor) {
        visitor.visit(this);
    }

    public String getPackageName() {
        return _packageName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AstImport)) {
            return false;
        }
        AstImport imp = (AstImport)other;
        return _packageName.equals(imp._packageName) && _name.equals(imp._name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_packageName, _name);
    }

    /**
     * Orders by dot count first, so "typing" (0 dots) sorts before "a.b" (1 dot) whatever the
     * letters. Equal counts fall back to package text and then to the imported name. It returns 0
     * only when both match, which keeps it consistent with equals.
     */
    public int compareTo(AstImport other) {
        // First, compare packages so that simpler packages are first.
        int n1 = subpackageCount(_packageName);
        int n2 = subpackageCount(other._packageName);
        if (n1 == n2) {
            int rc = _packageName.compareTo(other._packageName);
            if (rc != 0) {
                return rc;
            }
            return _name.compareTo(other._name);
        }
        return n1 - n2;
    }

    /**
     * Counts '.' characters, so "a.b.c" gives 2 and a single-segment package gives 0.
     */
    private int subpackageCount(String packageName) {
        int count = 0;
        for (int i = 0; i < packageName.length(); i++) {
            if (packageName.charAt(i) == '.') {
                count++;
            }
        }
        return count;
    }

    private final String _packageName;
}

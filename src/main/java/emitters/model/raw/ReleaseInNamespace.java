package emitters.model.raw;

import emitters.core.SyntaxException;
import emitters.model.Namespace;
import emitters.model.Version;

/**
 * A release named in a namespace; its version is the release's LTS version, else its TP one.
 */
public class ReleaseInNamespace
{
    public ReleaseInNamespace(Namespace namespace, String release)
    {
        _namespace = namespace;
        _release = release;
    }

    public Version getVersion()
    {
        Version version = _namespace.lookupRelease(_release);
        if (version == null) {
            throw new SyntaxException("Unknown release %s in namespace %s", _release, _namespace.getName());
        }
        return version;
    }

    private final Namespace _namespace;
    private final String _release;
}

package simple.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;

import simple.util.net.Path;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's request, which no registry serves: one HTTP
 * request as a service sees it (request line, headers in received order, body, connection
 * attributes). {@link simple.http.load.LoaderEngine} makes it from a request of the JDK's HTTP server.
 */
public interface Request {

   String getMethod();

   /** The request target as received: path and query. */
   String getURI();

   Path getPath();

   int getMajor();

   int getMinor();

   int headerCount();

   String getName(int index);

   String getValue(int index);

   /** The value of the header at index, as the bytes received (ISO-8859-1). */
   byte[] getByteValue(int index);

   /** The first value of the named header (any case), or null. */
   String getValue(String name);

   Object getAttribute(Object name);

   /** The attributes of the connection: "sock-peer-port", "request-arrival-time", ... */
   Attributes getAttributes();

   InetAddress getInetAddress();

   InputStream getInputStream() throws IOException;
}

package simple.http;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in (stubs/) for the old Simple HTTP server's response, which no registry serves: a status
 * code, headers, and a body stream that sends the status line and headers on its first write or
 * on close.
 */
public interface Response {

   void setCode(int code);

   int getCode();

   /** Adds a header; the value is sent beside any other value of the same name. */
   void add(String name, String value);

   OutputStream getOutputStream() throws IOException;

   boolean isCommitted();

   /** Sends the status and headers with no body and ends the response. */
   void commit() throws IOException;
}

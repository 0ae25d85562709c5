package com.vmware.vdi.admin.ui.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * What the console's remoting services rest on: a back-end failure reaches the console as a fault
 * of its kind with the message of the console's bundle, in the locale of the session the console
 * filter set up, and the session keeps its beans.
 */
class FaultAndSessionTest {

   /** A request of a session that holds the given attributes. */
   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(FaultAndSessionTest.class.getClassLoader(),
               new Class<?>[] { HttpSession.class }, (p, m, a) -> {
                  switch (m.getName()) {
                  case "getAttribute":
                     return attributes.get(a[0]);
                  case "setAttribute":
                     return attributes.put((String) a[0], a[1]);
                  default:
                     return null;
                  }
               });
      return (HttpServletRequest) Proxy.newProxyInstance(FaultAndSessionTest.class.getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
                  switch (m.getName()) {
                  case "getSession":
                     return session;
                  case "getLocale":
                     return Locale.GERMANY;
                  default:
                     return null;
                  }
               });
   }

   @AfterEach
   void clear() {
      Util.setCurrentRequest(null);
   }

   @Test
   void configurationStoreFailureBecomesAUserFaultWithItsCode() {
      FlexRemoteException fault = assertThrows(FlexRemoteException.class,
               () -> FlexFaultHandler.handleADAMException(new ADAMServerException(ADAMServerException.ERROR_ADAM_OBJECT_NOT_FOUND)));
      assertEquals("user", fault.getErrorType());
      assertEquals("The configuration store reported error 2101.", fault.getMessage());
   }

   @Test
   void unexplainedFailureBecomesASystemFault() {
      FlexRemoteException fault = assertThrows(FlexRemoteException.class,
               () -> FlexFaultHandler.instance().handleGenericError(new IllegalStateException("x"), "system", null));
      assertEquals("system", fault.getErrorType());
      assertEquals("Unknown error", fault.getMessage());
   }

   @Test
   void messagesFollowTheSessionLocaleAndFallBackToTheirKey() {
      Map<String, Object> attributes = new HashMap<>();
      attributes.put("CLIENT_LOCALE", Locale.FRENCH);
      Util.setCurrentRequest(request(attributes));
      assertEquals(Locale.FRENCH, Util.getThreadLocalLocale());
      assertEquals("1 234", Util.getLocalizedNumber(1234).replace('\u202f', ' ').replace('\u00a0', ' '));
      assertEquals("NoSuchKey", Util.getString("NoSuchKey"));
      attributes.remove("CLIENT_LOCALE");
      assertEquals(Locale.GERMANY, Util.getThreadLocalLocale());
   }

   @Test
   void theSessionKeepsTheLoggedInContextAndOneBeanPerClass() throws Exception {
      Map<String, Object> attributes = new HashMap<>();
      Util.setCurrentRequest(request(attributes));
      assertNull(Util.getVDIContext());
      Object bean = Util.getSessionBean(StringBuilder.class);
      assertSame(bean, Util.getSessionBean(StringBuilder.class));
   }

   @Test
   void folderIdsComeFromTheFolderDn() throws InvalidNameException {
      assertEquals("Sales", Util.getFolderIdFromDN("OU=Sales,OU=Groups,DC=vdi,DC=vmware,DC=int"));
      assertEquals(Util.ROOT_FOLDER_ID, Util.getFolderIdFromDN("OU=Groups,DC=vdi,DC=vmware,DC=int"));
      assertThrows(InvalidNameException.class, () -> Util.getFolderIdFromDN("no dn"));
   }
}

// Single sign-on from another process: the stand-in's trust store (sso.p12, written at its start), two
// logins by password (the second with a wrong one: refused).
// java -cp "target/classes:target/lib/*" local.stubs.sso.SsoServer 0 'Admin#123' &   # prints the URLs
// java -cp "target/classes:target/lib/*" src/main/resources/examples/SsoLogin.java <admin URL> <sts URL>
import com.vmware.cis.sso.client.SsoClient;
import java.io.FileInputStream;
import java.security.KeyStore;

public class SsoLogin {
   public static void main(String[] args) throws Exception {
      KeyStore trust = KeyStore.getInstance("PKCS12");
      try (FileInputStream in = new FileInputStream("sso.p12")) {
         trust.load(in, "changeit".toCharArray());
      }
      SsoClient sso = new SsoClient(args[0], args[1], trust);
      for (String password : new String[] { "Admin#123", "wrong" }) {
         try {
            System.out.println("token for " + sso.loginUsingPassword("administrator", password).getSubject());
         } catch (Exception e) {
            System.out.println("password " + password + " refused: " + e.getClass().getSimpleName());
         }
      }
   }
}

// Stand-in for the Google Mobile Ads SDK's message digest factory.
package w8;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface yy1 {
    MessageDigest f(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}

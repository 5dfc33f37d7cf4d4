/*
 * Encrypts and decrypts strings with a javax.crypto Cipher and Base64 text, taking algorithm
 * names, charset names and keys from StringTable lookups by number. Encrypt/Decrypt and
 * EncryptAES/DecryptAES are two pairs that build their keys differently. Decrypt appends
 * BaseDecode of vals.parser_key to a table string, while the other three take the whole key from
 * the table. On a crypto or encoding failure no method throws; each returns a table string
 * followed by the exception message, so callers always get a String and must tell results from
 * error text by content.
 */
package welmevan.applocker.lib;

import android.util.Base64;
import android.util.Log;

import encoding.StringTable;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringParser {

    /**
     * Length in bytes of the parameter spec that getIV builds.
     */
    public static final int INIT_VECTOR_LENGTH = 16;
    protected String initVector;
    /**
     * Supplies the value that Decrypt runs through BaseDecode to complete its key.
     */
    private Vals vals = new Vals();

    /**
     * Returns the decoded text, or on failure a table string plus the error message. Decrypt would
     * then use that text as part of its key.
     */
    private String BaseDecode(String str) {

        try {
            // Base64.DEFAULT accepts the line breaks that Base64 output with the same flag
            // contains.
            byte[] data = Base64.decode(str, Base64.DEFAULT);
            return new String(data,StringTable.get(-2985474826906L));

        } catch (Exception e) {
            return StringTable.get(-3011244630682L) + e.getMessage();
        }

    }

    private String BaseEncode(String str) {

        try {
            // Encodes the string's bytes in the table's charset; any failure becomes a table
            // string plus the error message instead of an exception.
            byte[] data = str.getBytes(StringTable.get(-2925345284762L));
            return Base64.encodeToString(data, Base64.DEFAULT);


        } catch (Exception e) {
            return StringTable.get(-2951115088538L) + e.getMessage();
        }
    }

    /**
     * The input is trimmed, so leading and trailing whitespace never survives a round trip. The
     * output uses Base64.DEFAULT, which wraps lines and ends with a newline, and the decrypt
     * methods trim it before decoding.
     */
    public String Encrypt(String strclear) {
        strclear = strclear.trim();
        StringTable.get(-764976734874L);
        try {
            byte[] textb = strclear.getBytes(StringTable.get(-769271702170L));


            SecretKeySpec aesKey = new SecretKeySpec(StringTable.get(-795041505946L).getBytes(), StringTable.get(-833696211610L));

            Cipher cipher = Cipher.getInstance(StringTable.get(-850876080794L));

            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            // doFinal encrypts the whole input in one call, so no cipher state is kept between
            // calls.
            byte[] encrypted = cipher.doFinal(textb);

            return Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return StringTable.get(-941070394010L) + e.getMessage();

        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-1009789870746L) + e.getMessage();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return StringTable.get(-1078509347482L) + e.getMessage();
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-1147228824218L) + e.getMessage();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return StringTable.get(-1215948300954L) + e.getMessage();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return StringTable.get(-1284667777690L) + e.getMessage();
        }
        catch (Exception e) {
            e.printStackTrace();
            return StringTable.get(-1353387254426L) + e.getMessage();
        }

    }

    public String Decrypt(String EncryptedText) {
        Log.d(StringTable.get(-472556186L),StringTable.get(-9062490778L));
        // If the text begins with the table string, the first six characters are dropped before
        // trimming; otherwise it is only trimmed.
        EncryptedText = EncryptedText.startsWith(StringTable.get(-94961836698L)) ? EncryptedText.substring(6).trim() : EncryptedText.trim();
        String Decryptedtext;
        try {
            byte[] Encryptedtextb = Base64.decode(EncryptedText.getBytes(StringTable.get(-125026607770L)), Base64.DEFAULT);

            // The key bytes are the concatenation of a table string and the decoded vals value, so
            // a change to either one changes the key.
            SecretKeySpec aesKey = new SecretKeySpec((StringTable.get(-150796411546L) + BaseDecode(vals.parser_key)).getBytes(), StringTable.get(-163681313434L));

            Cipher cipher = Cipher.getInstance(StringTable.get(-180861182618L));

            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] Decrypted = cipher.doFinal(Encryptedtextb);

            Decryptedtext = new String(Decrypted);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return StringTable.get(-283940397722L) + e.getMessage();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-352659874458L) + e.getMessage();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return StringTable.get(-421379351194L) + e.getMessage();
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-490098827930L) + e.getMessage();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return StringTable.get(-558818304666L) + e.getMessage();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return StringTable.get(-627537781402L) + e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return StringTable.get(-696257258138L) + e.getMessage();
        }

        // Trimming strips whitespace padding from the plaintext, matching the trimmed input that
        // the encrypt methods take.
        Decryptedtext = Decryptedtext.trim();

        return Decryptedtext;

    }

    public String DecryptAES(String EncryptedText) {
        Log.d(StringTable.get(-1422106731162L),StringTable.get(-1430696665754L));
        EncryptedText = EncryptedText.startsWith(StringTable.get(-1516596011674L)) ? EncryptedText.substring(6).trim() : EncryptedText.trim();
        String Decryptedtext;
        try {
            byte[] Encryptedtextb = Base64.decode(EncryptedText.getBytes(StringTable.get(-1546660782746L)), Base64.DEFAULT);
            // Fewer than 17 decoded bytes return null rather than an error string, so callers of
            // DecryptAES must also handle null. For example, a 16-byte input never reaches the
            // cipher.
            if (Encryptedtextb.length < 17)
                return null;

            // Unlike Decrypt, the whole key comes from a single table lookup, so it is paired with
            // EncryptAES, not with Encrypt.
            SecretKeySpec aesKey = new SecretKeySpec( StringTable.get(-1572430586522L).getBytes(), StringTable.get(-1645445030554L));

            Cipher cipher = Cipher.getInstance( StringTable.get(-1662624899738L));

            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] Decrypted = cipher.doFinal(Encryptedtextb);

            Decryptedtext = new String(Decrypted);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return StringTable.get(-1752819212954L) + e.getMessage();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-1821538689690L) + e.getMessage();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return StringTable.get(-1890258166426L) + e.getMessage();
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-1958977643162L) + e.getMessage();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return StringTable.get(-2027697119898L) + e.getMessage();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return StringTable.get(-2096416596634L) + e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            return StringTable.get(-2165136073370L) + e.getMessage();
        }

        Decryptedtext = Decryptedtext.trim();

        return Decryptedtext;

    }

    /**
     * Same steps as Encrypt, differing only in the table entries used for charset, key and cipher
     * name; DecryptAES reverses it.
     */
    public String EncryptAES(String strclear) {
        strclear = strclear.trim();
        StringTable.get(-2233855550106L);
        try {
            byte[] textb = strclear.getBytes(StringTable.get(-2238150517402L));


            SecretKeySpec aesKey = new SecretKeySpec(StringTable.get(-2263920321178L).getBytes(), StringTable.get(-2336934765210L));

            Cipher cipher = Cipher.getInstance(StringTable.get(-2354114634394L) );

            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] encrypted = cipher.doFinal(textb);

            return Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return StringTable.get(-2444308947610L) + e.getMessage();

        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-2513028424346L) + e.getMessage();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return StringTable.get(-2581747901082L) + e.getMessage();
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return StringTable.get(-2650467377818L) + e.getMessage();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return StringTable.get(-2719186854554L) + e.getMessage();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return StringTable.get(-2787906331290L) + e.getMessage();
        }
        catch (Exception e) {
            e.printStackTrace();
            return StringTable.get(-2856625808026L) + e.getMessage();
        }

    }

    /**
     * Builds a new IvParameterSpec of INIT_VECTOR_LENGTH (16) bytes on each call, from a freshly
     * allocated array.
     */
    public AlgorithmParameterSpec getIV() {
        byte[] iv = new byte[INIT_VECTOR_LENGTH];

        return new IvParameterSpec(iv);
    }
}

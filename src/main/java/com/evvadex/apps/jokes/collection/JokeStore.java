/*
 * Reads the app's encrypted asset files and serves category names, item counts and joke lists to
 * the activities. Each asset is opened through openEncryptedStream as DES-encrypted data holding
 * one serialized Java object, gzip-compressed in the case of the data files. Two kinds of key are
 * used. The password for the key files "dkey" and "skey" is derived from the app's signing
 * certificate, and the key string read from those files then decrypts the category map and the
 * joke lists. The category map is loaded once, in the constructor; a joke list is decrypted again
 * on every call.
 */
package com.evvadex.apps.jokes.collection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class JokeStore {

    private static JokeStore instance;
    private Context context = null;
    private String[] categories = null;
    private Map<String, String[]> categoryFiles = null;

    private JokeStore(Context context) {
        this.context = context.getApplicationContext();
        loadCategories();
    }

    /**
     * Only the first caller's application context is kept; later contexts are ignored. Creation
     * is not synchronized.
     */
    public static JokeStore getInstance(Context context) {
        if (instance == null) {
            instance = new JokeStore(context);
        }
        return instance;
    }

    /**
     * Stacks the asset stream, DES decryption, optional gunzip and object deserialization in that
     * order, so the asset must hold a serialized object that was compressed before it was
     * encrypted. The password's bytes in the platform default charset form the key. DESKeySpec
     * uses only the first 8 bytes and throws InvalidKeyException if there are fewer. The password
     * must not be null. The caller owns the returned stream, and closing it closes every layer
     * beneath.
     */
    private ObjectInputStream openEncryptedStream(String resourceName, String password, boolean zip) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        byte[] key = password.getBytes();
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
        SecretKey sk = skf.generateSecret(dks);
        Cipher cp = Cipher.getInstance("DES");
        cp.init(Cipher.DECRYPT_MODE, sk);
        CipherInputStream cin = new CipherInputStream(context.getAssets().open(resourceName), cp);
        FilterInputStream in = zip ? new GZIPInputStream(cin) : cin;
        return new ObjectInputStream(in);
    }

    @SuppressWarnings("unchecked")
    private void loadCategories() {
        try {
            // Each entry maps a category name to a String array whose element 0 is the item count
            // and element 1 the name of the joke list file.
            ObjectInputStream ois = openEncryptedStream("catFileMap.xml", getDecryptionKey(), true);
            categoryFiles = (Map<String, String[]>) ois.readObject();
            // The entry stored as "Aardvark Jokes" is moved under "The Aardvark Jokes", so lookups
            // and the sorted list use only the new name.
            String[] realCat = categoryFiles.get("Aardvark Jokes");
            categoryFiles.remove("Aardvark Jokes");
            categoryFiles.put("The Aardvark Jokes", realCat);
            // TreeSet sorts by String natural order, which is case-sensitive: names beginning with
            // an uppercase letter come before lowercase ones, and "The Aardvark Jokes" sorts among
            // the T names.
            TreeSet<String> tset = new TreeSet<String>();
            tset.addAll(categoryFiles.keySet());
            categories = tset.toArray(new String[tset.size()]);
            ois.close();
        } catch (StreamCorruptedException e) {
            // If the map cannot be read, categories stays null, so getCategories returns null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the "dkey" asset first and falls back to "skey"; it returns null only when neither can
     * be read.
     */
    private String getDecryptionKey() {
        String decKey = readStoredKey("dkey");
        if (decKey == null) {
            decKey = readStoredKey("skey");
        }
        return decKey;
    }

    /**
     * Cuts at the first dot, not the last, so "jokes.v2.dat" gives "jokes". A name with no dot is
     * returned whole.
     */
    private static String stripExtension(String fname) {
        int dotpos = fname.indexOf('.');
        if (dotpos != -1) {
            return fname.substring(0, dotpos);
        }
        return fname;
    }

    // Base64 of the SHA digest of the last signing certificate, or what was computed before a failure
    private String getSignatureHash() {
        String signatureHash = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = pi.signatures;
            for (Signature signature : signatures) {
                // "SHA" names SHA-1, a 20-byte digest whose Base64 form is 28 characters, and
                // Base64.DEFAULT adds a line break after it. Because DESKeySpec uses only the
                // first 8 bytes, neither the break nor the later characters affect the key.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                signatureHash = Base64.encodeToString(digest, Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
        // An empty result is shorter than 8 bytes, so openEncryptedStream then fails with
        // InvalidKeyException and readStoredKey returns null.
        return signatureHash;
    }

    // Key files are decrypted with the signature hash as password
    private String readStoredKey(String keyFileName) {
        String key = null;
        try {
            ObjectInputStream ois = openEncryptedStream(keyFileName, getSignatureHash(), false);
            key = (String) ois.readObject();
        } catch (Throwable e) {
            // Catching Throwable turns every failure, including an object of the wrong type from
            // readObject, into a null return that getDecryptionKey treats as a missing key file.
            e.printStackTrace();
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public List<String> getJokeNames(String categoryName) {
        // An unknown category gives null here, and the next line then throws NullPointerException.
        String[] files = categoryFiles.get(categoryName);
        // The list lives in an asset named after element 1 with its extension replaced:
        // "animals.txt" becomes "animals.xml".
        String listFile = stripExtension(files[1]) + ".xml";
        List<String> jokes = null;
        try {
            // Decrypts and reads the whole list on every call, including each search keystroke;
            // nothing is cached.
            ObjectInputStream ois = openEncryptedStream(listFile, getDecryptionKey(), true);
            jokes = (List<String>) ois.readObject();
            ois.close();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // Null if reading failed.
        return jokes;
    }

    /**
     * Matching is a case-insensitive substring test; a search that is blank or only whitespace
     * keeps every joke.
     */
    public List<JokeItem> searchJokes(String categoryName, String searchString) {
        searchString = searchString.toLowerCase();
        List<String> jokes = getJokeNames(categoryName);
        List<JokeItem> matchingJokes = new ArrayList<JokeItem>();
        // index counts every joke, matched or not, so each JokeItem records its position in the
        // full list. For ["A cat", "Dog", "cat nap"] and the search "Cat", the results carry
        // indexes 0 and 2, which JokesDisplayerActivity uses as page numbers.
        int index = 0;
        for (String joketext : jokes) {
            boolean match = false;
            // The test for emptiness trims, but the match uses the untrimmed lowercase string, so
            // a query with surrounding spaces only matches text that contains those spaces.
            // JokesListActivity trims before calling.
            if (searchString.trim().length() > 0) {
                if (joketext.toLowerCase().indexOf(searchString) != -1) {
                    match = true;
                }
            } else {
                match = true;
            }
            if (match) {
                JokeItem ji = new JokeItem();
                ji.setText(joketext);
                ji.setIndex(index);
                matchingJokes.add(ji);
            }
            ++index;
        }
        return matchingJokes;
    }

    /**
     * Returns the internal sorted array itself, not a copy.
     */
    public String[] getCategories() {
        return categories;
    }

    /**
     * Returns the item count, files[0] of the category entry, and throws NullPointerException for
     * an unknown name.
     */
    public String getCategoryItemCount(String category) {
        String[] files = categoryFiles.get(category);
        return files[0];
    }
}
